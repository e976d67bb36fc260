/*
 * Gives typed, final references to the views of township_home_fragment and a slot for the fmsHome
 * variable, which only the concrete subclass writes, through setFmsHome. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.township_home_fragment. Every bind
 * overload ends in ViewDataBinding's bind with the same layout id. The overloads that take no
 * component fill in DataBindingUtil's default component. The concrete subclass fills the view
 * fields once, through the protected constructor, from the slot array it builds when the layout is
 * mapped.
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

import com.norlero.fragment.TownshipHomeFragment;
import com.syberex.R;

/**
 * Typed holder for the views of layout township_home_fragment: the date filter, the total and the
 * Pending and Closed tiles. fmsHome is stored only; no view is bound to it.
 */
public abstract class TownshipHomeFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView totalTv;

  /**
   * Read by getFmsHome and written only by the subclass's setFmsHome, so it stays null until that
   * is called.
   */
  @Bindable
  protected TownshipHomeFragment mFmsHome;

  /**
   * The subclass passes the views in this (alphabetical) field order, not in slot order.
   */
  protected TownshipHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv, LinearLayout endDateLay, TextView endDateTv, LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv, LinearLayout startDateLay, TextView startDateTv, TextView totalTv) {
    // The concrete subclass passes 0 as the local field count, since it tracks no observable
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.closedLay = closedLay;
    this.closedTv = closedTv;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.totalTv = totalTv;
  }

  /**
   * Abstract so the subclass decides what setting the value does; the subclass only stores it.
   */
  public abstract void setFmsHome(@Nullable TownshipHomeFragment fmsHome);

  @Nullable
  public TownshipHomeFragment getFmsHome() {
    return mFmsHome;
  }

  @NonNull
  public static TownshipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<TownshipHomeFragmentBinding>inflateInternal(inflater, R.layout.township_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TownshipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the LayoutInflater applies no parent layout
    // parameters to the inflated root.
    return ViewDataBinding.<TownshipHomeFragmentBinding>inflateInternal(inflater, R.layout.township_home_fragment, null, false, component);
  }

  public static TownshipHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a township_home_fragment layout, because the result is cast to this binding type.
   */
  @Deprecated
  public static TownshipHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TownshipHomeFragmentBinding)bind(component, view, R.layout.township_home_fragment);
  }
}
