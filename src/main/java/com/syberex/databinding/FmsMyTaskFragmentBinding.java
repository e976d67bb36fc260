/*
 * Declares the typed view references and the view model slot for the fms_my_task_fragment layout,
 * along with static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fms_my_task_fragment. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the six views through the constructor and implements setViewModel.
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

import com.dalbenor.viewmodel.FMSAllComplainViewModel;
import com.syberex.R;

public abstract class FmsMyTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout sectorLay;

  @NonNull
  public final TextView sectorTv;

  /**
   * Holds the last view model passed to setViewModel; getViewModel returns it, and it stays null
   * until one is set.
   */
  @Bindable
  protected FMSAllComplainViewModel mViewModel;

  /**
   * The subclass passes the views already cast, in this parameter order. _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected FmsMyTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, RecyclerView myComplainRv, ImageView refreshIv,
      LinearLayout sectorLay, TextView sectorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.myComplainRv = myComplainRv;
    this.refreshIv = refreshIv;
    this.sectorLay = sectorLay;
    this.sectorTv = sectorTv;
  }

  /**
   * The implementation stores the value in mViewModel, sets a dirty bit and requests a rebind, so
   * the adapter is updated on the next pass.
   */
  public abstract void setViewModel(@Nullable FMSAllComplainViewModel viewModel);

  @Nullable
  public FMSAllComplainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FmsMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmsMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FmsMyTaskFragmentBinding)ViewDataBinding.<FmsMyTaskFragmentBinding>inflateInternal(inflater, R.layout.fms_my_task_fragment, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FmsMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmsMyTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToParent false, the returned view is attached nowhere, so the
    // caller must add getRoot() to a container itself.
    return (FmsMyTaskFragmentBinding)ViewDataBinding.<FmsMyTaskFragmentBinding>inflateInternal(inflater, R.layout.fms_my_task_fragment, null, false, _bindingComponent);
  }

  public static FmsMyTaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmsMyTaskFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from fms_my_task_fragment instead of inflating a new one.
    return (FmsMyTaskFragmentBinding)bind(_bindingComponent, view, R.layout.fms_my_task_fragment);
  }
}
