/*
 * Declares the typed binding for activity_vehicle_complain_detail. It holds seven views as public
 * final fields and two bindable variables that callers read back through getters. Instances come
 * from the inflate and bind factories, all of which go through ViewDataBinding with the
 * activity_vehicle_complain_detail layout id. The overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how a new value reaches the views.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.teldatro.model.VehicleRequest;
import com.teldatro.viewmodel.VehicleComplainDetailViewModel;

/**
 * Base binding for activity_vehicle_complain_detail. It holds the views of the approver's edit
 * block, plus two bindable variables, complainDetail and viewModel.
 */
public abstract class ActivityVehicleComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner asigneeStatusSp;

  @NonNull
  public final LinearLayout assigneeEditLay;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText cancellationReasonEt;

  @NonNull
  public final TextView cancellationReasonLevelTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitTv;

  /**
   * getComplainDetail returns this field unchanged. It is null until something assigns it.
   */
  @Bindable
  protected VehicleRequest mComplainDetail;

  @Bindable
  protected VehicleComplainDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields a
   * subclass can watch. Each view is stored once here and never reassigned.
   */
  protected ActivityVehicleComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner asigneeStatusSp, LinearLayout assigneeEditLay,
      ImageView backIv, EditText cancellationReasonEt, TextView cancellationReasonLevelTv,
      EditText remarkEt, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asigneeStatusSp = asigneeStatusSp;
    this.assigneeEditLay = assigneeEditLay;
    this.backIv = backIv;
    this.cancellationReasonEt = cancellationReasonEt;
    this.cancellationReasonLevelTv = cancellationReasonLevelTv;
    this.remarkEt = remarkEt;
    this.submitTv = submitTv;
  }

  public abstract void setComplainDetail(@Nullable VehicleRequest complainDetail);

  @Nullable
  public VehicleRequest getComplainDetail() {
    return mComplainDetail;
  }

  public abstract void setViewModel(@Nullable VehicleComplainDetailViewModel viewModel);

  @Nullable
  public VehicleComplainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVehicleComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so custom binding adapters from a set default
    // component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityVehicleComplainDetailBinding>inflateInternal(inflater, R.layout.activity_vehicle_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload without a parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityVehicleComplainDetailBinding>inflateInternal(inflater, R.layout.activity_vehicle_complain_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_vehicle_complain_detail layout, because the result
   * is cast to this binding type.
   */
  public static ActivityVehicleComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleComplainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id. A view from a different
    // layout fails at this cast.
    return (ActivityVehicleComplainDetailBinding)bind(component, view, R.layout.activity_vehicle_complain_detail);
  }
}
