/*
 * Ties the my_task_fragment2 layout to a MyTaskViewModel through final references to seven of its
 * views and a bindable view-model slot. A concrete subclass supplies setViewModel and the work
 * that moves view-model data into the views. Instances come from the static factories: inflate
 * creates a fresh tree from the layout resource, and bind wraps a tree already built from it. Each
 * overload without a component forwards to one that passes DataBindingUtil's default component.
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
import com.syberex.ui.task.MyTaskViewModel;

public abstract class MyTaskFragment2Binding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView approvedTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView myIdeaRv;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView rejectedTv;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * assigned.
   */
  @Bindable
  protected MyTaskViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. Every view except backIv and
   * myIdeaRv is a TextView, so a caller that swaps two of them still compiles and silently wires
   * the wrong fields.
   */
  protected MyTaskFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, TextView approvedTv, ImageView backIv, TextView countTv,
      RecyclerView myIdeaRv, TextView pendingTv, TextView rejectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.approvedTv = approvedTv;
    this.backIv = backIv;
    this.countTv = countTv;
    this.myIdeaRv = myIdeaRv;
    this.pendingTv = pendingTv;
    this.rejectedTv = rejectedTv;
  }

  public abstract void setViewModel(@Nullable MyTaskViewModel viewModel);

  @Nullable
  public MyTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyTaskFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTaskFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<MyTaskFragment2Binding>inflateInternal(inflater, R.layout.my_task_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static MyTaskFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTaskFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<MyTaskFragment2Binding>inflateInternal(inflater, R.layout.my_task_fragment2, null, false, component);
  }

  public static MyTaskFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTaskFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from my_task_fragment2.
    return (MyTaskFragment2Binding)bind(component, view, R.layout.my_task_fragment2);
  }
}
