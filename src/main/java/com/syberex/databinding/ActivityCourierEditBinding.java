/*
 * Declares the typed view handle for the courier edit screen, which is built from
 * R.layout.activity_courier_edit. It exposes the screen's spinners, edit texts, labels and layouts
 * as public final fields, and bindable variables hold the same Courier and CourierDetailViewModel
 * types as the detail screen. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds or wraps the tree and returns a concrete subclass as this type.
 * The abstract setters leave it to that subclass to decide how the stored values reach the views.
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

import com.cyrafen.model.Courier;
import com.cyrafen.viewmodel.CourierDetailViewModel;
import com.syberex.R;

public abstract class ActivityCourierEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awlLay;

  @NonNull
  public final EditText awlNumberEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView deliveryReasonLevelTv;

  @NonNull
  public final EditText deliveryRemarkEt;

  @NonNull
  public final LinearLayout deliveryStatusEditLay;

  @NonNull
  public final AppCompatSpinner deliveryStatusSp;

  @NonNull
  public final TextView deliveryStatusSubmitTv;

  @NonNull
  public final LinearLayout fmsEditLay;

  @NonNull
  public final EditText fmsReasonEt;

  @NonNull
  public final TextView fmsReasonLevelTv;

  @NonNull
  public final AppCompatSpinner fmsStatusSp;

  @NonNull
  public final TextView fmsSubmitTv;

  @NonNull
  public final LinearLayout myTaskEditLay;

  @NonNull
  public final TextView myTaskSubmitTv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TextView reasonLevelTv;

  @NonNull
  public final AppCompatSpinner statusSp;

  @NonNull
  public final EditText ticketNumberEt;

  @NonNull
  public final TextView topTitleTv;

  @NonNull
  public final EditText weightNumberEt;

  /**
   * Held for the subclass. It uses the same Courier type as the detail binding, so one record can
   * be handed to either screen.
   */
  @Bindable
  protected Courier mCourierDetail;

  @Bindable
  protected CourierDetailViewModel mViewModel;

  /**
   * Parameter order fixes which argument lands in which field. Several arguments share a type, for
   * example six EditTexts and three spinners, so a swapped order would still compile but would
   * wire the wrong views.
   */
  protected ActivityCourierEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awlLay, EditText awlNumberEt, ImageView backIv, TextView deliveryReasonLevelTv,
      EditText deliveryRemarkEt, LinearLayout deliveryStatusEditLay, AppCompatSpinner deliveryStatusSp,
      TextView deliveryStatusSubmitTv, LinearLayout fmsEditLay, EditText fmsReasonEt,
      TextView fmsReasonLevelTv, AppCompatSpinner fmsStatusSp, TextView fmsSubmitTv,
      LinearLayout myTaskEditLay, TextView myTaskSubmitTv, EditText reasonEt, TextView reasonLevelTv,
      AppCompatSpinner statusSp, EditText ticketNumberEt, TextView topTitleTv, EditText weightNumberEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awlLay = awlLay;
    this.awlNumberEt = awlNumberEt;
    this.backIv = backIv;
    this.deliveryReasonLevelTv = deliveryReasonLevelTv;
    this.deliveryRemarkEt = deliveryRemarkEt;
    this.deliveryStatusEditLay = deliveryStatusEditLay;
    this.deliveryStatusSp = deliveryStatusSp;
    this.deliveryStatusSubmitTv = deliveryStatusSubmitTv;
    this.fmsEditLay = fmsEditLay;
    this.fmsReasonEt = fmsReasonEt;
    this.fmsReasonLevelTv = fmsReasonLevelTv;
    this.fmsStatusSp = fmsStatusSp;
    this.fmsSubmitTv = fmsSubmitTv;
    this.myTaskEditLay = myTaskEditLay;
    this.myTaskSubmitTv = myTaskSubmitTv;
    this.reasonEt = reasonEt;
    this.reasonLevelTv = reasonLevelTv;
    this.statusSp = statusSp;
    this.ticketNumberEt = ticketNumberEt;
    this.topTitleTv = topTitleTv;
    this.weightNumberEt = weightNumberEt;
  }

  /**
   * Implemented by the subclass; the getter below only returns the last stored value.
   */
  public abstract void setCourierDetail(@Nullable Courier courierDetail);

  @Nullable
  public Courier getCourierDetail() {
    return mCourierDetail;
  }

  /**
   * Implemented by the subclass, which stores the model for the layout's expressions to use.
   */
  public abstract void setViewModel(@Nullable CourierDetailViewModel viewModel);

  @Nullable
  public CourierDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and with attachToRoot
   * true the new tree is also added to it.
   */
  @NonNull
  public static ActivityCourierEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourierEditBinding>inflateInternal(inflater, R.layout.activity_courier_edit, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, the form used for an Activity content view.
   */
  @NonNull
  public static ActivityCourierEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attachment means the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ActivityCourierEditBinding>inflateInternal(inflater, R.layout.activity_courier_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_courier_edit; the layout id is passed so the base
   * lookup can pair the view with this binding type.
   */
  @NonNull
  public static ActivityCourierEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityCourierEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourierEditBinding)bind(component, view, R.layout.activity_courier_edit);
  }
}
