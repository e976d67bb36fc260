/*
 * Holds typed references to the views of the vehicle_my_task_fragment layout, namely two icons, a
 * count label, a list and a labelled row, and offers static inflate and bind entry points for that
 * layout. The constructor stores each view once. Callers then pass a VehicleAllComplainViewModel
 * to setViewModel, which the subclass uses to set the list's adapter.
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

import com.syberex.R;
import com.teldatro.viewmodel.VehicleAllComplainViewModel;

/**
 * Abstract because setViewModel comes from the subclass.
 */
public abstract class VehicleMyTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  /**
   * Its adapter is installed by the subclass from the view model on each rebind.
   */
  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout sectorLay;

  @NonNull
  public final TextView sectorTv;

  /**
   * Model last given to setViewModel, or null before any call.
   */
  @Bindable
  protected VehicleAllComplainViewModel mViewModel;

  /**
   * The view parameters are positional, and the subclass passes them in this order.
   */
  protected VehicleMyTaskFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView countTv, RecyclerView myComplainRv,
      ImageView refreshIv, LinearLayout sectorLay, TextView sectorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.myComplainRv = myComplainRv;
    this.refreshIv = refreshIv;
    this.sectorLay = sectorLay;
    this.sectorTv = sectorTv;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so the list shows the new model's
   * adapter.
   */
  public abstract void setViewModel(@Nullable VehicleAllComplainViewModel viewModel);

  @Nullable
  public VehicleAllComplainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The root is attached only when attachToParent is true.
   */
  @NonNull
  public static VehicleMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the vehicle_my_task_fragment layout id and returns the binding for its root.
    return ViewDataBinding.<VehicleMyTaskFragmentBinding>inflateInternal(inflater, R.layout.vehicle_my_task_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static VehicleMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<VehicleMyTaskFragmentBinding>inflateInternal(inflater, R.layout.vehicle_my_task_fragment, null, false, component);
  }

  @NonNull
  public static VehicleMyTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleMyTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vehicle_my_task_fragment. The binding is looked up by that
    // layout id and then cast.
    return (VehicleMyTaskFragmentBinding)bind(component, view, R.layout.vehicle_my_task_fragment);
  }
}
