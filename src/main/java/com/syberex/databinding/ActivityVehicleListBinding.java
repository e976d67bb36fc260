/*
 * Declares the typed binding for activity_vehicle_list. It keeps six views as public final fields
 * and one bindable view model. The inflate and bind factories hand the layout id to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default one.
 * setViewModel is abstract, so a concrete subclass decides how the value reaches the views.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldatro.viewmodel.VehicleAllComplainViewModel;
import com.syberex.R;

/**
 * Base binding for activity_vehicle_list. It exposes six views by id and one bindable view model.
 */
public abstract class ActivityVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RelativeLayout locationLay;

  @NonNull
  public final TextView locationLevel;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final RecyclerView myComplainRv;

  /**
   * getViewModel returns this field as stored, which is null until it is assigned.
   */
  @Bindable
  protected VehicleAllComplainViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable fields a subclass can
   * watch. Each view is assigned once here.
   */
  protected ActivityVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, RelativeLayout locationLay, TextView locationLevel,
      AppCompatSpinner locationSp, RecyclerView myComplainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.locationLay = locationLay;
    this.locationLevel = locationLevel;
    this.locationSp = locationSp;
    this.myComplainRv = myComplainRv;
  }

  public abstract void setViewModel(@Nullable VehicleAllComplainViewModel viewModel);

  @Nullable
  public VehicleAllComplainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the matching
    // binding.
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root it returns is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, R.layout.activity_vehicle_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_vehicle_list layout, because the result is cast to
   * this binding type.
   */
  public static ActivityVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (ActivityVehicleListBinding)bind(component, view, R.layout.activity_vehicle_list);
  }
}
