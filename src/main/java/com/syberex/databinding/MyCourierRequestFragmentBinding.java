/*
 * Declares the views of my_courier_request_fragment that code can reach, the view model property
 * and the static ways to get a binding. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout. bind does the same for a view that is already
 * inflated. The constructor only stores the views it is given; setViewModel is left to the
 * subclass, which records mViewModel and schedules the rebind.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.viewmodel.MyCourierRequestViewModel;
import com.syberex.R;

/**
 * Base binding for my_courier_request_fragment: the courier type filter, the count and the list
 * of the user's own courier requests.
 */
public abstract class MyCourierRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatSpinner courierTypeSp;

  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final ImageView refreshIv;

  @Bindable
  protected MyCourierRequestViewModel mViewModel;

  /**
   * The subclass passes the views in this (alphabetical) field order, not in slot order.
   */
  protected MyCourierRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, AppCompatSpinner courierTypeSp, RecyclerView myComplainRv, ImageView refreshIv) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.courierTypeSp = courierTypeSp;
    this.myComplainRv = myComplainRv;
    this.refreshIv = refreshIv;
  }

  /**
   * The concrete version stores the value, sets dirty bit 0x1 and schedules the rebind that
   * replaces myComplainRv's adapter.
   */
  public abstract void setViewModel(@Nullable MyCourierRequestViewModel viewModel);

  @Nullable
  public MyCourierRequestViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  @NonNull
  public static MyCourierRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for the layout parameters of the inflated root view, and
    // attachToRoot adds that view to root only when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourierRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here by
    // the explicit generic argument.
    return ViewDataBinding.<MyCourierRequestFragmentBinding>inflateInternal(inflater, R.layout.my_courier_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourierRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourierRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view with no parent layout
    // parameters, so the caller must add it to a container itself.
    return ViewDataBinding.<MyCourierRequestFragmentBinding>inflateInternal(inflater, R.layout.my_courier_request_fragment, null, false, component);
  }

  public static MyCourierRequestFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated bindings
    // behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a my_courier_request_fragment layout, because the result is cast to this binding type.
   */
  @Deprecated
  public static MyCourierRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCourierRequestFragmentBinding)bind(component, view, R.layout.my_courier_request_fragment);
  }
}
