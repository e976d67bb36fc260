/*
 * Declares the binding for the activity_fms_complain_detail layout: public final references to its
 * spinners, edit fields, rating bars, text views and layouts, plus two bindable variables, the
 * complaint item and the view model. The protected constructor copies into the fields the views
 * that a subclass resolves from the layout. The subclass implements the two abstract setters, and
 * the getters return whatever was stored. The static inflate and bind methods are the entry
 * points; each overload that takes no binding component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which works on
 * R.layout.activity_fms_complain_detail.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.model.ComplainItem;
import com.dalbenor.viewmodel.FMSComplainDetailViewModel;
import com.syberex.R;

/**
 * Abstract because storing the two variables and binding them to views are left to a subclass;
 * callers obtain instances through inflate or bind.
 */
public abstract class ActivityFmsComplainDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and being final it cannot be
   * reassigned afterwards.
   */
  @NonNull
  public final AppCompatSpinner acceptSp;

  @NonNull
  public final AppCompatSpinner asigneeStatusSp;

  @NonNull
  public final TextView asigneeSubmitTv;

  @NonNull
  public final AutoCompleteTextView assignToEt;

  @NonNull
  public final TextView assignToLevelTv;

  @NonNull
  public final TextView assignToTv;

  @NonNull
  public final TextView assignedToLevelTv;

  @NonNull
  public final EditText assigneeCommentEt;

  @NonNull
  public final LinearLayout assigneeEditLay;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView buildingTv;

  @NonNull
  public final TextView eUCommentLevelTv;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final TextView employeeBusinessTv;

  @NonNull
  public final TextView employeeDepartmentTv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView employeeSectorTv;

  @NonNull
  public final EditText endUserCommentEt;

  @NonNull
  public final TextView endUserCommentLevelTv;

  @NonNull
  public final TextView endUserCommentTv;

  @NonNull
  public final RatingBar endUserRatingBar;

  @NonNull
  public final TextView endUserRatingLevelTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final LinearLayout feedbackLay;

  @NonNull
  public final TextView feedbackLevelTv;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final EditText fmsTeamCommentEt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatSpinner statusSp;

  @NonNull
  public final TextView submitFeedbackTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView ticketNoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Null until setComplainDetail stores a value; getComplainDetail returns it unchanged.
   */
  @Bindable
  protected ComplainItem mComplainDetail;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected FMSComplainDetailViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * each view in the field of the same name, so the caller must pass the views in exactly this
   * parameter order.
   */
  protected ActivityFmsComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acceptSp, AppCompatSpinner asigneeStatusSp, TextView asigneeSubmitTv,
      AutoCompleteTextView assignToEt, TextView assignToLevelTv, TextView assignToTv,
      TextView assignedToLevelTv, EditText assigneeCommentEt, LinearLayout assigneeEditLay,
      ImageView backIv, TextView buildingTv, TextView eUCommentLevelTv, LinearLayout editLay,
      TextView employeeBusinessTv, TextView employeeDepartmentTv, TextView employeeNameTv,
      TextView employeeSectorTv, EditText endUserCommentEt, TextView endUserCommentLevelTv,
      TextView endUserCommentTv, RatingBar endUserRatingBar, TextView endUserRatingLevelTv,
      EditText feedbackEt, LinearLayout feedbackLay, TextView feedbackLevelTv, TextView floorTv,
      EditText fmsTeamCommentEt, RatingBar ratingBar, AppCompatSpinner statusSp,
      TextView submitFeedbackTv, TextView submitTv, TextView ticketNoTv, TextView titleTv,
      TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptSp = acceptSp;
    this.asigneeStatusSp = asigneeStatusSp;
    this.asigneeSubmitTv = asigneeSubmitTv;
    this.assignToEt = assignToEt;
    this.assignToLevelTv = assignToLevelTv;
    this.assignToTv = assignToTv;
    this.assignedToLevelTv = assignedToLevelTv;
    this.assigneeCommentEt = assigneeCommentEt;
    this.assigneeEditLay = assigneeEditLay;
    this.backIv = backIv;
    this.buildingTv = buildingTv;
    this.eUCommentLevelTv = eUCommentLevelTv;
    this.editLay = editLay;
    this.employeeBusinessTv = employeeBusinessTv;
    this.employeeDepartmentTv = employeeDepartmentTv;
    this.employeeNameTv = employeeNameTv;
    this.employeeSectorTv = employeeSectorTv;
    this.endUserCommentEt = endUserCommentEt;
    this.endUserCommentLevelTv = endUserCommentLevelTv;
    this.endUserCommentTv = endUserCommentTv;
    this.endUserRatingBar = endUserRatingBar;
    this.endUserRatingLevelTv = endUserRatingLevelTv;
    this.feedbackEt = feedbackEt;
    this.feedbackLay = feedbackLay;
    this.feedbackLevelTv = feedbackLevelTv;
    this.floorTv = floorTv;
    this.fmsTeamCommentEt = fmsTeamCommentEt;
    this.ratingBar = ratingBar;
    this.statusSp = statusSp;
    this.submitFeedbackTv = submitFeedbackTv;
    this.submitTv = submitTv;
    this.ticketNoTv = ticketNoTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * Implemented by the subclass, which is expected to assign mComplainDetail so that
   * getComplainDetail sees the value.
   */
  public abstract void setComplainDetail(@Nullable ComplainItem complainDetail);

  @Nullable
  public ComplainItem getComplainDetail() {
    return mComplainDetail;
  }

  /**
   * Implemented by the subclass, which is expected to assign mViewModel so that getViewModel sees
   * the value.
   */
  public abstract void setViewModel(@Nullable FMSComplainDetailViewModel viewModel);

  @Nullable
  public FMSComplainDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout using the default binding component; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityFmsComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {{@link #inflate(LayoutInflater, ViewGroup, boolean), DataBindingUtil.getDefaultComponent()}}
   */
  @NonNull
  @Deprecated
  public static ActivityFmsComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout's resource id and returns the binding for the new view,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityFmsComplainDetailBinding>inflateInternal(inflater, R.layout.activity_fms_complain_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFmsComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {{@link #inflate(LayoutInflater), DataBindingUtil.getDefaultComponent()}}
   */
  @NonNull
  @Deprecated
  public static ActivityFmsComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means no parent supplies layout params during inflation.
    return ViewDataBinding.<ActivityFmsComplainDetailBinding>inflateInternal(inflater, R.layout.activity_fms_complain_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default binding component.
   */
  public static ActivityFmsComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {{@link #bind(View), DataBindingUtil.getDefaultComponent()}}
   */
  @Deprecated
  public static ActivityFmsComplainDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands this layout's resource id to ViewDataBinding.bind and casts the result to this binding
    // type.
    return (ActivityFmsComplainDetailBinding)bind(bindingComponent, view, R.layout.activity_fms_complain_detail);
  }
}
