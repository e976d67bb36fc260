/*
 * Declares the views of the township complaint detail layout and two bindable values, a complaint
 * record and a view model. Static factories inflate or bind
 * R.layout.activity_township_complain_detail and return the concrete binding. The protected
 * constructor fixes the ten views once, in the order its parameters list them. Both values change
 * through abstract setters and are read back through plain getters. The overloads without a
 * component use DataBindingUtil's default component and forward to the component-taking versions.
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

import com.norlero.model.TownshipComplain;
import com.norlero.viewmodel.TownshipComplainDetailViewModel;
import com.syberex.R;

public abstract class ActivityTownshipComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner asigneeStatusSp;

  @NonNull
  public final LinearLayout assigneeEditLay;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView employeeBusinessTv;

  @NonNull
  public final TextView employeeDepartmentTv;

  @NonNull
  public final TextView employeeSectorTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView ticketNoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * The complaint whose getters fill the text views. It may be null, and getComplainDetail returns
   * it unchanged.
   */
  @Bindable
  protected TownshipComplain mComplainDetail;

  /**
   * Held for getViewModel and stored by the concrete setter.
   */
  @Bindable
  protected TownshipComplainDetailViewModel mViewModel;

  /**
   * The subclass passes its binding slots in exactly this parameter order, so the two must stay in
   * step.
   */
  protected ActivityTownshipComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner asigneeStatusSp, LinearLayout assigneeEditLay,
      ImageView backIv, TextView employeeBusinessTv, TextView employeeDepartmentTv,
      TextView employeeSectorTv, TextView submitTv, TextView ticketNoTv, TextView titleTv,
      TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asigneeStatusSp = asigneeStatusSp;
    this.assigneeEditLay = assigneeEditLay;
    this.backIv = backIv;
    this.employeeBusinessTv = employeeBusinessTv;
    this.employeeDepartmentTv = employeeDepartmentTv;
    this.employeeSectorTv = employeeSectorTv;
    this.submitTv = submitTv;
    this.ticketNoTv = ticketNoTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * Implementations decide whether setting the record schedules a rebind.
   */
  public abstract void setComplainDetail(@Nullable TownshipComplain complainDetail);

  @Nullable
  public TownshipComplain getComplainDetail() {
    return mComplainDetail;
  }

  public abstract void setViewModel(@Nullable TownshipComplainDetailViewModel viewModel);

  @Nullable
  public TownshipComplainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTownshipComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTownshipComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTownshipComplainDetailBinding>inflateInternal(inflater, R.layout.activity_township_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTownshipComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTownshipComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTownshipComplainDetailBinding>inflateInternal(inflater, R.layout.activity_township_complain_detail, null, false, component);
  }

  public static ActivityTownshipComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTownshipComplainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_township_complain_detail.
    return (ActivityTownshipComplainDetailBinding)bind(component, view, R.layout.activity_township_complain_detail);
  }
}
