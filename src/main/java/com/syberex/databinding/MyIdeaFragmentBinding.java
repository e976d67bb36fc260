/*
 * Declares the views of my_idea_fragment that code can reach, the myIdeaViewModel property and
 * static factories for the binding. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.my_idea_fragment. bind does the same for a view
 * that is already inflated. A subclass supplies the views through the constructor and implements
 * setMyIdeaViewModel. getMyIdeaViewModel returns the stored value, which is null until one is set.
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
import com.syberex.ui.idea.MyIdeaViewModel;

/**
 * Base binding for the my_idea_fragment layout. It exposes six id'd views and holds the view
 * model that supplies the list adapter.
 */
public abstract class MyIdeaFragmentBinding extends ViewDataBinding {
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
  public final TextView rejectedTv;

  @Bindable
  protected MyIdeaViewModel mMyIdeaViewModel;

  /**
   * Views arrive in alphabetical field order, so the subclass has to pick the matching slot for
   * each argument.
   */
  protected MyIdeaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, TextView approvedTv, ImageView backIv, TextView countTv,
      RecyclerView myIdeaRv, TextView rejectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.approvedTv = approvedTv;
    this.backIv = backIv;
    this.countTv = countTv;
    this.myIdeaRv = myIdeaRv;
    this.rejectedTv = rejectedTv;
  }

  /**
   * The concrete version stores the value, sets dirty bit 0x1 and schedules the rebind that sets
   * myIdeaRv's adapter.
   */
  public abstract void setMyIdeaViewModel(@Nullable MyIdeaViewModel myIdeaViewModel);

  @Nullable
  public MyIdeaViewModel getMyIdeaViewModel() {
    return mMyIdeaViewModel;
  }

  @NonNull
  public static MyIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater takes root's layout parameters for the new root view and attaches it only
    // when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<MyIdeaFragmentBinding>inflateInternal(inflater, R.layout.my_idea_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyIdeaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<MyIdeaFragmentBinding>inflateInternal(inflater, R.layout.my_idea_fragment, null, false, component);
  }

  public static MyIdeaFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the bindings made by the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyIdeaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a my_idea_fragment layout.
    return (MyIdeaFragmentBinding)bind(component, view, R.layout.my_idea_fragment);
  }
}
