/*
 * Declares the typed views and two bindable variables, a ComplainItem and a Constants, for the
 * activity_ethics_test_home layout, plus static factories that inflate or bind that layout. The
 * setters are abstract and left to the implementation class. The getters here just return the
 * protected fields that the setters write. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default one.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.model.ComplainItem;
import com.syberex.R;
import com.utility.Constants;

public abstract class ActivityEthicsTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout downloadCertificateLay;

  @NonNull
  public final LinearLayout managerViewLay;

  @NonNull
  public final LinearLayout sampleQuestionLay;

  @NonNull
  public final LinearLayout startTestLay;

  /**
   * Written only by the subclass's setStatusDashboard; stays null until set, and null may also be
   * set explicitly.
   */
  @Bindable
  protected ComplainItem mStatusDashboard;

  /**
   * Written only by setConstant in the subclass; null until set.
   */
  @Bindable
  protected Constants mConstant;

  /**
   * Views arrive ordered alphabetically by field name, and the subclass must match this order.
   * Four parameters share the LinearLayout type, so a swap between them would still compile but
   * bind the wrong views.
   */
  protected ActivityEthicsTestHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LinearLayout downloadCertificateLay,
      LinearLayout managerViewLay, LinearLayout sampleQuestionLay, LinearLayout startTestLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.downloadCertificateLay = downloadCertificateLay;
    this.managerViewLay = managerViewLay;
    this.sampleQuestionLay = sampleQuestionLay;
    this.startTestLay = startTestLay;
  }

  /**
   * Abstract so the implementation decides what setting the value triggers; in the implementation
   * shown it only stores the value.
   */
  public abstract void setStatusDashboard(@Nullable ComplainItem statusDashboard);

  @Nullable
  public ComplainItem getStatusDashboard() {
    return mStatusDashboard;
  }

  public abstract void setConstant(@Nullable Constants constant);

  @Nullable
  public Constants getConstant() {
    return mConstant;
  }

  @NonNull
  public static ActivityEthicsTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEthicsTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityEthicsTestHomeBinding>inflateInternal(inflater, R.layout.activity_ethics_test_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEthicsTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEthicsTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityEthicsTestHomeBinding>inflateInternal(inflater, R.layout.activity_ethics_test_home, null, false, component);
  }

  public static ActivityEthicsTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEthicsTestHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ethics_test_home tree.
    return (ActivityEthicsTestHomeBinding)bind(component, view, R.layout.activity_ethics_test_home);
  }
}
