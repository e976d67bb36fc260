/*
 * Declares the binding type for the task-detail screen: typed references to its views and two
 * bindable variables, a TaskDetailViewModel and an Idea for the task. A concrete subclass supplies
 * the views to the constructor and implements the two setters, which store the values that the
 * getters return. The static inflate and bind methods create that binding for layout
 * activity_task_detail, either by inflating a new view tree or by wrapping one that already
 * exists.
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
import com.syberex.ui.idea.model.restmodel.Idea;
import com.syberex.ui.task.TaskDetailViewModel;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass located, and is
   * then final.
   */
  @NonNull
  public final LinearLayout actionLay;

  @NonNull
  public final TextView actionLevelTv;

  @NonNull
  public final AppCompatSpinner actionSp;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView employeeAreaTv;

  @NonNull
  public final TextView employeeBusinessTv;

  @NonNull
  public final TextView employeeDepartmentTv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView employeeSectorTv;

  @NonNull
  public final TextView expertLevelTv;

  @NonNull
  public final ImageView historyIv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null until set.
   */
  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * Task shown on the screen, written by setTaskDetail and read by getTaskDetail.
   */
  @Bindable
  protected Idea mTaskDetail;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in the parameter order shown.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLay, TextView actionLevelTv, AppCompatSpinner actionSp, ImageView backIv,
      TextView codeTv, TextView employeeAreaTv, TextView employeeBusinessTv,
      TextView employeeDepartmentTv, TextView employeeNameTv, TextView employeeSectorTv,
      TextView expertLevelTv, ImageView historyIv, EditText remarkEt, TextView statusTv,
      TextView submitTv, TextView titleTv, TextView topTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLay = actionLay;
    this.actionLevelTv = actionLevelTv;
    this.actionSp = actionSp;
    this.backIv = backIv;
    this.codeTv = codeTv;
    this.employeeAreaTv = employeeAreaTv;
    this.employeeBusinessTv = employeeBusinessTv;
    this.employeeDepartmentTv = employeeDepartmentTv;
    this.employeeNameTv = employeeNameTv;
    this.employeeSectorTv = employeeSectorTv;
    this.expertLevelTv = expertLevelTv;
    this.historyIv = historyIv;
    this.remarkEt = remarkEt;
    this.statusTv = statusTv;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.topTitleTv = topTitleTv;
  }

  /**
   * Left abstract so the subclass can store the value and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTaskDetail(@Nullable Idea taskDetail);

  @Nullable
  public Idea getTaskDetail() {
    return mTaskDetail;
  }

  /**
   * Uses the default binding component. The root and attachToRoot arguments work as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; inflateInternal inflates activity_task_detail and
   * returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_task_detail rather than inflating a new one.
   */
  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type for callers.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
