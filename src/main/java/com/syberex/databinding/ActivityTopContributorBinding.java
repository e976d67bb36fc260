/*
 * Declares the views and the bindable view-model field for the top-contributor layout, plus static
 * factories that inflate or bind that layout and return the concrete binding. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the versions that
 * call inflateInternal with R.layout.activity_top_contributor. The three views are fixed by the
 * constructor, and only the view model changes later, through the abstract setter.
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
import com.syberex.ui.home.TopContributorsViewModel;

public abstract class ActivityTopContributorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView myIdeaRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Read back by getTopContributorViewModel and written by the concrete setter, which also marks
   * it dirty.
   */
  @Bindable
  protected TopContributorsViewModel mTopContributorViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The three views are
   * stored as passed and cannot be reassigned.
   */
  protected ActivityTopContributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView myIdeaRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.myIdeaRv = myIdeaRv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setTopContributorViewModel(
      @Nullable TopContributorsViewModel topContributorViewModel);

  @Nullable
  public TopContributorsViewModel getTopContributorViewModel() {
    return mTopContributorViewModel;
  }

  @NonNull
  public static ActivityTopContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityTopContributorBinding>inflateInternal(inflater, R.layout.activity_top_contributor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityTopContributorBinding>inflateInternal(inflater, R.layout.activity_top_contributor, null, false, component);
  }

  public static ActivityTopContributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopContributorBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a hierarchy inflated from activity_top_contributor, and
    // the result is cast to this type.
    return (ActivityTopContributorBinding)bind(component, view, R.layout.activity_top_contributor);
  }
}
