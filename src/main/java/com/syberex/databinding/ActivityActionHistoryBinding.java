/*
 * Declares the action-history layout's views and its bindable view model, and offers static
 * methods that inflate or bind that layout. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload calls inflateInternal with R.layout.activity_action_history, and bind works the same
 * way. A subclass must implement setViewModel, and getViewModel returns whatever that setter last
 * stored in mViewModel, which may be null.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.R;
import com.syberex.ui.idea.actionhistory.ActionHistoryViewModel;

/**
 * Base binding for activity_action_history. It exposes the layout's views by id and holds the
 * view model whose adapter lists the workflow steps.
 */
public abstract class ActivityActionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView myIdeaRv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ActionHistoryViewModel mViewModel;

  /**
   * The three views come from the subclass's mapBindings call; being final, they cannot be swapped
   * after construction.
   */
  protected ActivityActionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView myIdeaRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.myIdeaRv = myIdeaRv;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ActionHistoryViewModel viewModel);

  @Nullable
  public ActionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionHistoryBinding>inflateInternal(inflater, R.layout.activity_action_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityActionHistoryBinding>inflateInternal(inflater, R.layout.activity_action_history, null, false, component);
  }

  public static ActivityActionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_action_history.
    return (ActivityActionHistoryBinding)bind(component, view, R.layout.activity_action_history);
  }
}
