/*
 * Exposes the nine views of my_courier_task_fragment that have ids as public final fields, holds
 * the view model reference and provides static inflate and bind helpers for that layout. The
 * default-component overloads feed DataBindingUtil.getDefaultComponent() into deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.my_courier_task_fragment. The subclass fills the fields by passing views in constructor
 * order and implements setViewModel. getViewModel returns whatever was last set, or null.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrafen.viewmodel.MyCourierTaskViewModel;
import com.syberex.R;

/**
 * Base binding for my_courier_task_fragment: the courier type choice, the count and the Pending,
 * Approve and Reject tiles of the HOD's tasks. viewModel is stored only.
 */
public abstract class MyCourierTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout approveLay;

  @NonNull
  public final TextView approveTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatSpinner courierTypeSp;

  @NonNull
  public final LinearLayout pendingLay;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout rejectLay;

  @NonNull
  public final TextView rejectTv;

  @Bindable
  protected MyCourierTaskViewModel mViewModel;

  /**
   * The subclass passes the views in this (alphabetical) field order, not in slot order.
   */
  protected MyCourierTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout approveLay, TextView approveTv, TextView countTv, AppCompatSpinner courierTypeSp, LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv, LinearLayout rejectLay, TextView rejectTv) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given: the @NonNull annotations are a promise from the caller, not a
    // check made here.
    this.approveLay = approveLay;
    this.approveTv = approveTv;
    this.countTv = countTv;
    this.courierTypeSp = courierTypeSp;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.rejectLay = rejectLay;
    this.rejectTv = rejectTv;
  }

  /**
   * setVariable reaches this after casting when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable MyCourierTaskViewModel viewModel);

  @Nullable
  public MyCourierTaskViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static MyCourierTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater takes root's layout parameters for the new root view and attaches it only
    // when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourierTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<MyCourierTaskFragmentBinding>inflateInternal(inflater, R.layout.my_courier_task_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourierTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the one-argument form always returns a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourierTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout parameters are applied, and the caller must
    // add the root view to a container.
    return ViewDataBinding.<MyCourierTaskFragmentBinding>inflateInternal(inflater, R.layout.my_courier_task_fragment, null, false, component);
  }

  public static MyCourierTaskFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the bindings made by the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a my_courier_task_fragment layout, because the result is cast to this binding type.
   */
  @Deprecated
  public static MyCourierTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view using this layout id.
    return (MyCourierTaskFragmentBinding)bind(component, view, R.layout.my_courier_task_fragment);
  }
}
