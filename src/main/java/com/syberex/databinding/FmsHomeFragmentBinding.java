/*
 * Gives typed access to the views of the fms_home_fragment layout and to two bindable variables,
 * an FMSHomeFragment and a Constants object. The static inflate and bind methods are the entry
 * points. The plain overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated versions that pass this layout's resource id to ViewDataBinding. A concrete subclass
 * supplies the views through the constructor and implements both setters, while the getters read
 * the protected fields that those setters write.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.fragment.FMSHomeFragment;
import com.syberex.R;
import com.utility.Constants;

public abstract class FmsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout closedLay;

  @NonNull
  public final TextView closedTv;

  @NonNull
  public final LinearLayout completedLay;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final LinearLayout openLay;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final LinearLayout pendingLay;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout startDateLay;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout taskCompletedLay;

  @NonNull
  public final TextView taskCompletedTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final LinearLayout wipLay;

  @NonNull
  public final TextView wipTv;

  @Bindable
  protected FMSHomeFragment mFmsHome;

  /**
   * Has its own BR.constant id and is set independently of mFmsHome, so either variable may be
   * null while the other is set.
   */
  @Bindable
  protected Constants mConstant;

  /**
   * Views arrive in the alphabetical order of the fields; ten are LinearLayout and eight are
   * TextView, so swapping two same-typed arguments compiles yet binds the wrong view, for example
   * closedTv in place of completedTv.
   */
  protected FmsHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv,
      LinearLayout completedLay, TextView completedTv, LinearLayout dateLay,
      LinearLayout endDateLay, TextView endDateTv, LinearLayout openLay, TextView openTv,
      LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv,
      LinearLayout startDateLay, TextView startDateTv, LinearLayout taskCompletedLay,
      TextView taskCompletedTv, TextView totalTv, LinearLayout wipLay, TextView wipTv) {
    // Must be the first statement; it stores the component and root and prepares change tracking
    // for _localFieldCount observable fields before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.closedLay = closedLay;
    this.closedTv = closedTv;
    this.completedLay = completedLay;
    this.completedTv = completedTv;
    this.dateLay = dateLay;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.openLay = openLay;
    this.openTv = openTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.taskCompletedLay = taskCompletedLay;
    this.taskCompletedTv = taskCompletedTv;
    this.totalTv = totalTv;
    this.wipLay = wipLay;
    this.wipTv = wipTv;
  }

  /**
   * Abstract so the concrete class decides whether storing the fragment affects pending bindings;
   * null is allowed.
   */
  public abstract void setFmsHome(@Nullable FMSHomeFragment fmsHome);

  @Nullable
  public FMSHomeFragment getFmsHome() {
    return mFmsHome;
  }

  /**
   * Like setFmsHome, the concrete class controls the effect; a null Constants is allowed.
   */
  public abstract void setConstant(@Nullable Constants constant);

  @Nullable
  public Constants getConstant() {
    return mConstant;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FmsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Please pass
   * DataBindingUtil.getDefaultComponent() or a DataBindingComponent instance.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FmsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fms_home_fragment id here decides which binding the library creates, and the generic
    // argument types it as this class; the component may be null.
    return ViewDataBinding.<FmsHomeFragmentBinding>inflateInternal(inflater, R.layout.fms_home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false through the overload below, so the returned
   * root view is detached and must be added by the caller.
   */
  @NonNull
  public static FmsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Please pass
   * DataBindingUtil.getDefaultComponent() or a DataBindingComponent instance.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FmsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmsHomeFragmentBinding>inflateInternal(inflater, R.layout.fms_home_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from fms_home_fragment rather than creating a new one.
   */
  @NonNull
  public static FmsHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Please pass
   * DataBindingUtil.getDefaultComponent() or a DataBindingComponent instance.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  @NonNull
  public static FmsHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the view using this layout id; the cast assumes it is
    // of this class.
    return (FmsHomeFragmentBinding)bind(component, view, R.layout.fms_home_fragment);
  }
}
