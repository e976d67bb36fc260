/*
 * Gives typed access to the views of the f_m_s_team_task_fragment layout and holds one bindable
 * view-model variable. Callers get an instance through the static inflate or bind methods. Each
 * non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which hands this layout's resource id to ViewDataBinding. A concrete subclass
 * passes the views to the constructor and implements setViewModel, and getViewModel reads back the
 * mViewModel field that the subclass writes.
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

import com.cyrafen.viewmodel.FMSTeamTaskViewModel;
import com.syberex.R;

public abstract class FMSTeamTaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout approvedLay;

  @NonNull
  public final TextView approvedTv;

  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final LinearLayout domesticLay;

  @NonNull
  public final TextView domesticTv;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final LinearLayout fastLay;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final LinearLayout internationalLay;

  @NonNull
  public final TextView internationalTv;

  @NonNull
  public final LinearLayout normalLay;

  @NonNull
  public final TextView normalTv;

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
  public final TextView totalTv;

  @Bindable
  protected FMSTeamTaskViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields; many share a type (approvedLay and
   * dateLay are both LinearLayout), so a subclass that swaps two of them still compiles but wires
   * the wrong view.
   */
  protected FMSTeamTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout approvedLay, TextView approvedTv, ImageView clearFilterIv,
      LinearLayout dateLay, LinearLayout domesticLay, TextView domesticTv,
      LinearLayout endDateLay, TextView endDateTv, LinearLayout fastLay, TextView fastTv,
      LinearLayout internationalLay, TextView internationalTv, LinearLayout normalLay,
      TextView normalTv, LinearLayout pendingLay, TextView pendingTv, ImageView refreshIv,
      LinearLayout startDateLay, TextView startDateTv, TextView totalTv) {
    // Java requires the superclass call first; it stores the component and root and prepares
    // tracking for _localFieldCount observable fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedLay = approvedLay;
    this.approvedTv = approvedTv;
    this.clearFilterIv = clearFilterIv;
    this.dateLay = dateLay;
    this.domesticLay = domesticLay;
    this.domesticTv = domesticTv;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.fastLay = fastLay;
    this.fastTv = fastTv;
    this.internationalLay = internationalLay;
    this.internationalTv = internationalTv;
    this.normalLay = normalLay;
    this.normalTv = normalTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.totalTv = totalTv;
  }

  /**
   * Abstract so that the concrete binding decides what storing a view model does to its
   * pending-binding state; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable FMSTeamTaskViewModel viewModel);

  @Nullable
  public FMSTeamTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FMSTeamTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FMSTeamTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class the library builds, and the generic
    // argument types the result as this class; the component may be null.
    return ViewDataBinding.<FMSTeamTaskFragmentBinding>inflateInternal(inflater, R.layout.f_m_s_team_task_fragment, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: the overload below inflates with a null root and attachToRoot false,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FMSTeamTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FMSTeamTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMSTeamTaskFragmentBinding>inflateInternal(inflater, R.layout.f_m_s_team_task_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_m_s_team_task_fragment instead of inflating a new one,
   * again through the default component.
   */
  @NonNull
  public static FMSTeamTaskFragmentBinding bind(@NonNull View view) {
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
  public static FMSTeamTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id; the cast assumes the
    // result belongs to this layout.
    return (FMSTeamTaskFragmentBinding)bind(component, view, R.layout.f_m_s_team_task_fragment);
  }
}
