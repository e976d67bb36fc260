/*
 * Describes the feedback layout's back icon, text field and submit view as final fields, and holds
 * a bindable TestFeedbackViewModel for the subclass. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_feedback, using DataBindingUtil.getDefaultComponent()
 * when the caller gives no component.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.viewmodel.TestFeedbackViewModel;
import com.syberex.R;

/**
 * Base type for the activity_feedback layout: a back button, the feedback text and the submit
 * button, with a TestFeedbackViewModel variable.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final TextView submitTv;

  /**
   * Written only through the subclass setter and read back unchanged by getViewModel; null until
   * set.
   */
  @Bindable
  protected TestFeedbackViewModel mViewModel;

  /**
   * The views come from the subclass's slot array and are final, so they cannot be replaced later.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText feedbackEt, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.feedbackEt = feedbackEt;
    this.submitTv = submitTv;
  }

  /**
   * The subclass only stores the value, because no layout expression reads it.
   */
  public abstract void setViewModel(@Nullable TestFeedbackViewModel viewModel);

  @Nullable
  public TestFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root view, for the caller to attach.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
