/*
 * Holds typed, final references to the views of township_my_complain_fragment and to the view
 * model variable. The concrete subclass writes that variable through setViewModel and then uses it
 * to set myComplainRv's adapter. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.township_my_complain_fragment, and all bind overloads end in ViewDataBinding's bind
 * with that id. Overloads that take no component use DataBindingUtil's default one. The view
 * fields are set once, in the protected constructor, from the slot array the subclass builds.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.viewmodel.FMSMyComplainViewModel;
import com.syberex.R;

/**
 * Base binding for township_my_complain_fragment: the Pending and Closed tiles, the date filter
 * and the list of the user's own requests.
 */
public abstract class TownshipMyComplainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout closedLay;

  @NonNull
  public final TextView closedTv;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final TextView endDateTv;

  /**
   * This is the only view whose content the subclass binds; its adapter comes from the view model.
   */
  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final LinearLayout pendingLay;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout startDateLay;

  @NonNull
  public final TextView startDateTv;

  /**
   * Written by the subclass's setViewModel before it marks the binding dirty. Read by getViewModel
   * and by the subclass's binding pass.
   */
  @Bindable
  protected FMSMyComplainViewModel mViewModel;

  /**
   * The subclass passes the views in this (alphabetical) field order, not in slot order.
   */
  protected TownshipMyComplainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv, LinearLayout endDateLay, TextView endDateTv, RecyclerView myComplainRv, LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv, LinearLayout startDateLay, TextView startDateTv) {
    // The subclass passes 0 here, as it observes no fields of the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.closedLay = closedLay;
    this.closedTv = closedTv;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.myComplainRv = myComplainRv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
  }

  public abstract void setViewModel(@Nullable FMSMyComplainViewModel viewModel);

  @Nullable
  public FMSMyComplainViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static TownshipMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates township_my_complain_fragment into root, attaching it only if attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<TownshipMyComplainFragmentBinding>inflateInternal(inflater, R.layout.township_my_complain_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TownshipMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<TownshipMyComplainFragmentBinding>inflateInternal(inflater, R.layout.township_my_complain_fragment, null, false, component);
  }

  public static TownshipMyComplainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a township_my_complain_fragment layout, because the result is cast to this binding type.
   */
  @Deprecated
  public static TownshipMyComplainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TownshipMyComplainFragmentBinding)bind(component, view, R.layout.township_my_complain_fragment);
  }
}
