/*
 * Abstract binding base for activity_manager_data that exposes the back ImageView and the
 * RecyclerView as public final fields and keeps a bindable ManagerDataViewModel. The subclass
 * finds the views and passes them through the constructor. The static inflate and bind overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to deprecated variants, which
 * hand R.layout.activity_manager_data to ViewDataBinding.inflateInternal or bind. Callers assign
 * the model through setViewModel, so the subclass can mark it dirty and rebind the list.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedor.viewmodel.ManagerDataViewModel;
import com.syberex.R;

/**
 * Base type for the activity_manager_data layout: a back button and the list of team results,
 * whose adapter comes from a ManagerDataViewModel.
 */
public abstract class ActivityManagerDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView myComplainRv;

  /**
   * Assign this through setViewModel so the list's adapter is rebound.
   */
  @Bindable
  protected ManagerDataViewModel mViewModel;

  /**
   * The views are stored as given, so the subclass must pass them from their matching slots in its
   * bindings array.
   */
  protected ActivityManagerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView myComplainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.myComplainRv = myComplainRv;
  }

  /**
   * Implementations assign mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ManagerDataViewModel viewModel);

  @Nullable
  public ManagerDataViewModel getViewModel() {
    // Returns the last model set, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityManagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, though root still supplies its
    // layout params.
    return ViewDataBinding.<ActivityManagerDataBinding>inflateInternal(inflater, R.layout.activity_manager_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityManagerDataBinding>inflateInternal(inflater, R.layout.activity_manager_data, null, false, component);
  }

  public static ActivityManagerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_manager_data layout, because the result is cast to
    // this type.
    return (ActivityManagerDataBinding)bind(component, view, R.layout.activity_manager_data);
  }
}
