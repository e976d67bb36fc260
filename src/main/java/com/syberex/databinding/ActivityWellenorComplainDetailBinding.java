/*
 * Declares the typed view fields and the two bindable variables for the Wellenor complaint detail
 * layout, along with the static entry points that inflate the layout or attach to it. The
 * constructor receives each resolved view from a subclass and stores it in a final field, so the
 * view references never change after construction. Every inflate overload ends in inflateInternal
 * with this layout resource, and both bind overloads end in ViewDataBinding's bind with the same
 * resource. The variants without a component argument use DataBindingUtil's default component, and
 * the getters return the protected variable fields as they currently stand.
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
import com.wellenor.viewmodel.FMSComplainDetailViewModel;
import com.syberex.R;

/**
 * Base binding for activity_wellenor_complain_detail. It exposes each id-bearing view as a final
 * field and holds the two bindable variables, whose setters subclasses implement.
 */
public abstract class ActivityWellenorComplainDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor from the view the subclass
   * resolved.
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
  public final TextView categoryTv;

  @NonNull
  public final TextView eUCommentLevelTv;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final TextView employeeBusinessTv;

  @NonNull
  public final TextView employeeDepartmentTv;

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
  public final TextView subCategoryTv;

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

  @Bindable
  protected ComplainItem mComplainDetail;

  @Bindable
  protected FMSComplainDetailViewModel mViewModel;

  /**
   * View parameters come in ASCII order of field name, and callers must pass them in exactly this
   * order; _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityWellenorComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner acceptSp, AppCompatSpinner asigneeStatusSp,
      TextView asigneeSubmitTv, AutoCompleteTextView assignToEt, TextView assignToLevelTv,
      TextView assignToTv, TextView assignedToLevelTv, EditText assigneeCommentEt,
      LinearLayout assigneeEditLay, ImageView backIv, TextView buildingTv, TextView categoryTv,
      TextView eUCommentLevelTv, LinearLayout editLay, TextView employeeBusinessTv,
      TextView employeeDepartmentTv, TextView employeeSectorTv, EditText endUserCommentEt,
      TextView endUserCommentLevelTv, TextView endUserCommentTv, RatingBar endUserRatingBar,
      TextView endUserRatingLevelTv, EditText feedbackEt, LinearLayout feedbackLay,
      TextView feedbackLevelTv, TextView floorTv, EditText fmsTeamCommentEt, RatingBar ratingBar,
      AppCompatSpinner statusSp, TextView subCategoryTv, TextView submitFeedbackTv,
      TextView submitTv, TextView ticketNoTv, TextView titleTv, TextView topTitleTv) {
    // Runs before any field here is assigned, so the superclass holds the root and the field count
    // first.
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
    this.categoryTv = categoryTv;
    this.eUCommentLevelTv = eUCommentLevelTv;
    this.editLay = editLay;
    this.employeeBusinessTv = employeeBusinessTv;
    this.employeeDepartmentTv = employeeDepartmentTv;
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
    this.subCategoryTv = subCategoryTv;
    this.submitFeedbackTv = submitFeedbackTv;
    this.submitTv = submitTv;
    this.ticketNoTv = ticketNoTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * Abstract, so the subclass decides how the item is stored and whether a rebind follows.
   */
  public abstract void setComplainDetail(@Nullable ComplainItem ComplainDetail);

  @Nullable
  public ComplainItem getComplainDetail() {
    // Returns the current field without triggering any binding work.
    return mComplainDetail;
  }

  public abstract void setViewModel(@Nullable FMSComplainDetailViewModel ViewModel);

  @Nullable
  public FMSComplainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWellenorComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellenorComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding; with attachToRoot
    // true the tree is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityWellenorComplainDetailBinding>inflateInternal(inflater, R.layout.activity_wellenor_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWellenorComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWellenorComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWellenorComplainDetailBinding>inflateInternal(inflater, R.layout.activity_wellenor_complain_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_wellenor_complain_detail layout.
   */
  public static ActivityWellenorComplainDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when attaching to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWellenorComplainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, which is given this layout resource, to this
    // type.
    return (ActivityWellenorComplainDetailBinding)bind(component, view, R.layout.activity_wellenor_complain_detail);
  }
}
