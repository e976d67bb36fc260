/*
 * Declares what the kaizen detail binding shares: the backIv view, two bindable variables, and the
 * inflate and bind overloads for R.layout.activity_kaizen_detail. The variables are written only
 * through the abstract setters and read back unchanged through the getters. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.syberex.ui.kaizen.KaizenDetailViewModel;
import com.syberex.ui.kaizen.model.modelrest.Kaizen;

/**
 * Holds the views of activity_kaizen_detail. Only the back arrow has an id; the detail rows are
 * bound in the subclass.
 */
public abstract class ActivityKaizenDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Read through getTaskDetail. It stays null until setTaskDetail is called.
   */
  @Bindable
  protected Kaizen mTaskDetail;

  /**
   * Read through getViewModel. It stays null until setViewModel is called.
   */
  @Bindable
  protected KaizenDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityKaizenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
  }

  /**
   * The subclass stores the value and marks the detail rows dirty, so they refill on the next
   * binding pass.
   */
  public abstract void setTaskDetail(@Nullable Kaizen taskDetail);

  @Nullable
  public Kaizen getTaskDetail() {
    return mTaskDetail;
  }

  /**
   * The subclass only stores this value and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable KaizenDetailViewModel viewModel);

  @Nullable
  public KaizenDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKaizenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaizenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only sized by it.
    return ViewDataBinding.<ActivityKaizenDetailBinding>inflateInternal(inflater, R.layout.activity_kaizen_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaizenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaizenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view for the caller to attach.
    return ViewDataBinding.<ActivityKaizenDetailBinding>inflateInternal(inflater, R.layout.activity_kaizen_detail, null, false, component);
  }

  public static ActivityKaizenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaizenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_kaizen_detail.
    return (ActivityKaizenDetailBinding)bind(component, view, R.layout.activity_kaizen_detail);
  }
}
