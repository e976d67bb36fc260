/*
 * Holds typed references to the views of the vehicle_home_fragment layout and offers static
 * inflate and bind entry points that return a concrete binding for it. Each inflate or bind call
 * resolves the views once, and the constructor stores them in public final fields, so callers
 * reach them without findViewById. After obtaining the binding, callers pass in the fragment and a
 * Constants object through setFmsHome and setConstant, which the subclass implements. The getters
 * return whatever was last stored in the two protected @Bindable fields.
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

import com.syberex.R;
import com.utility.Constants;
import com.teldatro.fragment.VehicleHomeFragment;

/**
 * Abstract so that the variable setters come from the subclass that maps the views. Each view
 * field is assigned once, in the constructor.
 */
public abstract class VehicleHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookedLay;

  @NonNull
  public final TextView bookedTv;

  @NonNull
  public final LinearLayout cancelLay;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout dateLay;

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

  @NonNull
  public final LinearLayout waitingLay;

  @NonNull
  public final TextView waitingTv;

  /**
   * Last fragment given to setFmsHome, or null before any call. It is protected so the subclass
   * setter can write it.
   */
  @Bindable
  protected VehicleHomeFragment mFmsHome;

  /**
   * Last value given to setConstant, or null before any call.
   */
  @Bindable
  protected Constants mConstant;

  /**
   * The view parameters are positional, so the subclass must pass them in exactly this order. Each
   * one is stored unchanged in the field of the same name.
   */
  protected VehicleHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookedLay, TextView bookedTv, LinearLayout cancelLay, TextView cancelTv,
      ImageView clearFilterIv, LinearLayout dateLay, LinearLayout endDateLay, TextView endDateTv,
      LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv, LinearLayout startDateLay,
      TextView startDateTv, TextView totalTv, LinearLayout waitingLay, TextView waitingTv) {
    // Records the component, the root view and the number of observed local fields before the
    // fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookedLay = bookedLay;
    this.bookedTv = bookedTv;
    this.cancelLay = cancelLay;
    this.cancelTv = cancelTv;
    this.clearFilterIv = clearFilterIv;
    this.dateLay = dateLay;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.totalTv = totalTv;
    this.waitingLay = waitingLay;
    this.waitingTv = waitingTv;
  }

  public abstract void setFmsHome(@Nullable VehicleHomeFragment fmsHome);

  @Nullable
  public VehicleHomeFragment getFmsHome() {
    return mFmsHome;
  }

  /**
   * Uses DataBindingUtil's default component. The inflated root is added to parent only when
   * attachToParent is true; otherwise parent just supplies layout parameters.
   */
  @NonNull
  public static VehicleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the vehicle_home_fragment layout id and returns the binding created
    // for its root, typed by the explicit type argument.
    return ViewDataBinding.<VehicleHomeFragmentBinding>inflateInternal(inflater, R.layout.vehicle_home_fragment, parent, attachToParent, component);
  }

  /**
   * Overload for callers that have no container; it delegates with the default component.
   */
  @NonNull
  public static VehicleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<VehicleHomeFragmentBinding>inflateInternal(inflater, R.layout.vehicle_home_fragment, null, false, component);
  }

  /**
   * Wraps a root view that is already inflated instead of creating new views, using the default
   * component.
   */
  @NonNull
  public static VehicleHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of vehicle_home_fragment. The binding is looked up by
    // that layout id and then cast to this type.
    return (VehicleHomeFragmentBinding)bind(component, view, R.layout.vehicle_home_fragment);
  }

  public abstract void setConstant(@Nullable Constants constant);

  /**
   * Returns the stored reference as is; it is null until setConstant has been called.
   */
  @Nullable
  public Constants getConstant() {
    return mConstant;
  }
}
