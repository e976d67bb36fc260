/*
 * Declares the typed view handle for the courier detail screen. The constructor takes each view
 * the screen exposes and keeps it in a public final field. Two bindable variables hold the courier
 * record and the view model, which a concrete subclass pushes into the views. The static inflate
 * and bind methods pass R.layout.activity_courier_detail to ViewDataBinding, which builds or wraps
 * the view tree and returns the concrete subclass as this type. Callers inflate or bind first and
 * then call setCourierDetail; the getters only return whatever was last stored.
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

import com.cyrafen.model.Courier;
import com.cyrafen.viewmodel.CourierDetailViewModel;
import com.syberex.R;

public abstract class ActivityCourierDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView courierIdTv;

  @NonNull
  public final TextView deliveryStatusTv;

  @NonNull
  public final LinearLayout domesticLay;

  @NonNull
  public final TextView employeeDepartmentTv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView employeeSectorTv;

  @NonNull
  public final LinearLayout fmsBtnLay;

  @NonNull
  public final TextView fmsStatusTv;

  @NonNull
  public final TextView hodStatusTv;

  @NonNull
  public final LinearLayout internationalLay;

  @NonNull
  public final TextView ticketNoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Written only through the subclass setter, which also marks the binding dirty; assigning the
   * field directly would change no view until some other change forces a pass.
   */
  @Bindable
  protected Courier mCourierDetail;

  @Bindable
  protected CourierDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches. The
   * view arguments arrive already resolved from the layout and are stored unchanged.
   */
  protected ActivityCourierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView courierIdTv, TextView deliveryStatusTv, LinearLayout domesticLay,
      TextView employeeDepartmentTv, TextView employeeNameTv, TextView employeeSectorTv,
      LinearLayout fmsBtnLay, TextView fmsStatusTv, TextView hodStatusTv,
      LinearLayout internationalLay, TextView ticketNoTv, TextView titleTv, TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.courierIdTv = courierIdTv;
    this.deliveryStatusTv = deliveryStatusTv;
    this.domesticLay = domesticLay;
    this.employeeDepartmentTv = employeeDepartmentTv;
    this.employeeNameTv = employeeNameTv;
    this.employeeSectorTv = employeeSectorTv;
    this.fmsBtnLay = fmsBtnLay;
    this.fmsStatusTv = fmsStatusTv;
    this.hodStatusTv = hodStatusTv;
    this.internationalLay = internationalLay;
    this.ticketNoTv = ticketNoTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * The implementation stores the record and schedules the pass that copies its values into the
   * views; null is accepted.
   */
  public abstract void setCourierDetail(@Nullable Courier courierDetail);

  @Nullable
  public Courier getCourierDetail() {
    return mCourierDetail;
  }

  public abstract void setViewModel(@Nullable CourierDetailViewModel viewModel);

  @Nullable
  public CourierDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The parent only supplies layout params unless attachToRoot
   * is true, in which case the new tree is also added to it.
   */
  @NonNull
  public static ActivityCourierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourierDetailBinding>inflateInternal(inflater, R.layout.activity_courier_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the form used for an Activity content view.
   */
  @NonNull
  public static ActivityCourierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourierDetailBinding>inflateInternal(inflater, R.layout.activity_courier_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_courier_detail; the layout id is passed
   * so the base lookup can pair the view with this binding type.
   */
  @NonNull
  public static ActivityCourierDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourierDetailBinding)bind(component, view, R.layout.activity_courier_detail);
  }
}
