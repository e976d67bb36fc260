/*
 * Holds typed, final references to the three views of township_my_task_fragment and to the
 * TownshipAllComplainViewModel variable. The concrete subclass writes that variable through
 * setViewModel and uses it to set myComplainRv's adapter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.township_my_task_fragment. Every bind overload
 * ends in ViewDataBinding's bind with that id. DataBindingUtil's default component is used where
 * none is given.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.viewmodel.TownshipAllComplainViewModel;
import com.syberex.R;

/**
 * Base binding for township_my_task_fragment: a count, a refresh button and the list of requests
 * waiting for the user's approval.
 */
public abstract class TownshipMyTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  /**
   * Its adapter is the one view property the subclass binds, taken from the view model's complaint
   * adapter.
   */
  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final ImageView refreshIv;

  /**
   * Set only through the subclass's setViewModel, so it is null until then.
   */
  @Bindable
  protected TownshipAllComplainViewModel mViewModel;

  /**
   * The subclass passes the views in this (alphabetical) field order, not in slot order.
   */
  protected TownshipMyTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, RecyclerView myComplainRv, ImageView refreshIv) {
    // The subclass passes 0, as it tracks no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.myComplainRv = myComplainRv;
    this.refreshIv = refreshIv;
  }

  public abstract void setViewModel(@Nullable TownshipAllComplainViewModel viewModel);

  @Nullable
  public TownshipAllComplainViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static TownshipMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the binding
    // created for the layout.
    return ViewDataBinding.<TownshipMyTaskFragmentBinding>inflateInternal(inflater, R.layout.township_my_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TownshipMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TownshipMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached, without parent
    // layout parameters.
    return ViewDataBinding.<TownshipMyTaskFragmentBinding>inflateInternal(inflater, R.layout.township_my_task_fragment, null, false, component);
  }

  public static TownshipMyTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a township_my_task_fragment layout, because the result is cast to this binding type.
   */
  @Deprecated
  public static TownshipMyTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TownshipMyTaskFragmentBinding)bind(component, view, R.layout.township_my_task_fragment);
  }
}
