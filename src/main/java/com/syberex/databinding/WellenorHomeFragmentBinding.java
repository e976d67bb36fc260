/*
 * Base binding for the wellenor_home_fragment layout. It holds twenty view references and two
 * bindable variables: an FMSHomeFragment and a Constants object. Its static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or bind with R.layout.wellenor_home_fragment,
 * passing DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * casts the mapped views, hands them to the constructor, and implements the two setters that fill
 * mFmsHome and mConstant.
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

import com.wellenor.fragment.FMSHomeFragment;
import com.syberex.R;
import com.utility.Constants;

public abstract class WellenorHomeFragmentBinding extends ViewDataBinding {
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

  /**
   * Holds the fragment given through setFmsHome or through setVariable with BR.fmsHome; getFmsHome
   * returns it, and it is null until set.
   */
  @Bindable
  protected FMSHomeFragment mFmsHome;

  /**
   * Holds the Constants instance given through setConstant or through setVariable with
   * BR.constant; it is null until set.
   */
  @Bindable
  protected Constants mConstant;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering these parameters
   * also means reordering the casts in its super call.
   */
  protected WellenorHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv, LinearLayout completedLay,
      TextView completedTv, LinearLayout dateLay, LinearLayout endDateLay, TextView endDateTv,
      LinearLayout openLay, TextView openTv, LinearLayout pendingLay, TextView pendingTv,
      ImageView refreshIv, LinearLayout startDateLay, TextView startDateTv,
      LinearLayout taskCompletedLay, TextView taskCompletedTv, TextView totalTv,
      LinearLayout wipLay, TextView wipTv) {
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

  public abstract void setFmsHome(@Nullable FMSHomeFragment fmsHome);

  @Nullable
  public FMSHomeFragment getFmsHome() {
    return mFmsHome;
  }

  public abstract void setConstant(@Nullable Constants constant);

  @Nullable
  public Constants getConstant() {
    return mConstant;
  }

  @NonNull
  public static WellenorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellenorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters and the root stays detached.
    return (WellenorHomeFragmentBinding)ViewDataBinding.<WellenorHomeFragmentBinding>inflateInternal(inflater, R.layout.wellenor_home_fragment, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static WellenorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellenorHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This overload inflates with a null parent and false, so the root gets no layout parameters
    // from a container until the caller adds it to one.
    return (WellenorHomeFragmentBinding)ViewDataBinding.<WellenorHomeFragmentBinding>inflateInternal(inflater, R.layout.wellenor_home_fragment, null, false, _bindingComponent);
  }

  public static WellenorHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellenorHomeFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from wellenor_home_fragment rather than creating a new one.
    return (WellenorHomeFragmentBinding)bind(_bindingComponent, view, R.layout.wellenor_home_fragment);
  }
}
