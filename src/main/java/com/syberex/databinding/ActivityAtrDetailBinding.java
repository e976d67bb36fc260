/*
 * Holds typed references to the views of the activity_atr_detail layout and the two bindable
 * variables that feed it, an Atr and an ATRDetailViewModel. Every static inflate and bind method
 * ends in a ViewDataBinding helper, which inflates or maps the layout and returns the binding for
 * it. The concrete subclass implements the abstract setters, marks which inputs changed and copies
 * Atr values into the text views. Callers get the binding from a factory, set the variables, and
 * the framework then refreshes the views.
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

import com.soldafen.model.Atr;
import com.soldafen.viewmodel.ATRDetailViewModel;
import com.syberex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAtrDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLay;

  @NonNull
  public final AppCompatSpinner actionStatusSp;

  @NonNull
  public final EditText actionTakenEt;

  @NonNull
  public final TextView actionTitleTv;

  @NonNull
  public final TextView assignToTv;

  @NonNull
  public final TextView assignedToLevelTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText completePercentEt;

  @NonNull
  public final TextView createdByTv;

  @NonNull
  public final TextView endUserCommentLevelTv;

  @NonNull
  public final TextView endUserCommentTv;

  @NonNull
  public final TextView feedbackLevelTv;

  @NonNull
  public final TextView percentCompletedLevelTv;

  @NonNull
  public final TextView percentCompletedTv;

  @NonNull
  public final TextView priorityTv;

  @NonNull
  public final TextView startDateLevelTv;

  @NonNull
  public final TextView targetDateLevelTv;

  @NonNull
  public final TextView targetDateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTitleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Record whose string getters supply the detail texts. It stays null until setAtr is called, and
   * getAtr returns it unchanged.
   */
  @Bindable
  protected Atr mAtr;

  /**
   * View model reference. It stays null until setViewModel is called.
   */
  @Bindable
  protected ATRDetailViewModel mViewModel;

  /**
   * Takes views the subclass has already pulled out of the mapped layout. _localFieldCount is how
   * many observable fields the subclass watches, and it is passed unchanged to ViewDataBinding.
   */
  protected ActivityAtrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLay, AppCompatSpinner actionStatusSp, EditText actionTakenEt,
      TextView actionTitleTv, TextView assignToTv, TextView assignedToLevelTv, ImageView backIv,
      EditText completePercentEt, TextView createdByTv, TextView endUserCommentLevelTv,
      TextView endUserCommentTv, TextView feedbackLevelTv, TextView percentCompletedLevelTv,
      TextView percentCompletedTv, TextView priorityTv, TextView startDateLevelTv,
      TextView targetDateLevelTv, TextView targetDateTv, TextView titleTv, TextView topTitleTv,
      TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLay = actionLay;
    this.actionStatusSp = actionStatusSp;
    this.actionTakenEt = actionTakenEt;
    this.actionTitleTv = actionTitleTv;
    this.assignToTv = assignToTv;
    this.assignedToLevelTv = assignedToLevelTv;
    this.backIv = backIv;
    this.completePercentEt = completePercentEt;
    this.createdByTv = createdByTv;
    this.endUserCommentLevelTv = endUserCommentLevelTv;
    this.endUserCommentTv = endUserCommentTv;
    this.feedbackLevelTv = feedbackLevelTv;
    this.percentCompletedLevelTv = percentCompletedLevelTv;
    this.percentCompletedTv = percentCompletedTv;
    this.priorityTv = priorityTv;
    this.startDateLevelTv = startDateLevelTv;
    this.targetDateLevelTv = targetDateLevelTv;
    this.targetDateTv = targetDateTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
    this.updateTv = updateTv;
  }

  /**
   * The implementation stores the record, sets its dirty bit and schedules a rebind, so the text
   * views pick up its values on the next pass.
   */
  public abstract void setAtr(@Nullable Atr atr);

  @Nullable
  public Atr getAtr() {
    return mAtr;
  }

  /**
   * The implementation only stores the reference and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ATRDetailViewModel viewModel);

  @Nullable
  public ATRDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component. attachToRoot follows LayoutInflater rules, so
   * passing true adds the new layout to root.
   */
  @NonNull
  public static ActivityAtrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_atr_detail with an explicit binding component and returns the
   * binding ViewDataBinding creates for it.
   */
  @NonNull
  @Deprecated
  public static ActivityAtrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtrDetailBinding>inflateInternal(inflater, R.layout.activity_atr_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAtrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAtrDetailBinding>inflateInternal(inflater, R.layout.activity_atr_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_atr_detail, using the default component.
   */
  public static ActivityAtrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the layout id, so the cast narrows
    // it to this type.
    return (ActivityAtrDetailBinding)bind(component, view, R.layout.activity_atr_detail);
  }
}
