/*
 * Gives typed access to the views of the fms_my_complain_fragment layout, including a
 * HorizontalScrollView and a RecyclerView, together with one bindable FMSMyComplainViewModel
 * variable. Instances come from the static inflate and bind methods. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated versions, which give this layout's resource
 * id to ViewDataBinding. A concrete subclass passes every view to the constructor and implements
 * setViewModel, and getViewModel reads the shared mViewModel field.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.viewmodel.FMSMyComplainViewModel;
import com.syberex.R;

public abstract class FmsMyComplainFragmentBinding extends ViewDataBinding {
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

  /**
   * Holds the horizontal scroller as its own field, so callers can scroll it directly rather than
   * searching the tree.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout inProgressLay;

  @NonNull
  public final TextView inProgressTv;

  /**
   * Exposed so the owner can attach a layout manager and adapter; nothing in this class configures
   * it.
   */
  @NonNull
  public final RecyclerView myComplainRv;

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

  @Bindable
  protected FMSMyComplainViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, with hsv and myComplainRv sorted among
   * the others; many share a type, so swapped arguments of equal type still compile but bind the
   * wrong views.
   */
  protected FmsMyComplainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv,
      LinearLayout completedLay, TextView completedTv, LinearLayout dateLay,
      LinearLayout endDateLay, TextView endDateTv, HorizontalScrollView hsv,
      LinearLayout inProgressLay, TextView inProgressTv, RecyclerView myComplainRv,
      LinearLayout openLay, TextView openTv, LinearLayout pendingLay, TextView pendingTv,
      ImageView refreshIv, LinearLayout startDateLay, TextView startDateTv,
      LinearLayout taskCompletedLay, TextView taskCompletedTv) {
    // Must precede the assignments; it keeps the component and root and prepares tracking for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.closedLay = closedLay;
    this.closedTv = closedTv;
    this.completedLay = completedLay;
    this.completedTv = completedTv;
    this.dateLay = dateLay;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.hsv = hsv;
    this.inProgressLay = inProgressLay;
    this.inProgressTv = inProgressTv;
    this.myComplainRv = myComplainRv;
    this.openLay = openLay;
    this.openTv = openTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.taskCompletedLay = taskCompletedLay;
    this.taskCompletedTv = taskCompletedTv;
  }

  /**
   * Abstract, so the subclass defines what storing the model does to pending bindings; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable FMSMyComplainViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, or null if nothing was set.
   */
  @Nullable
  public FMSMyComplainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view joins root at once; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FmsMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FmsMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which binding the library builds, and the generic argument types it
    // as this class; a null component is accepted.
    return ViewDataBinding.<FmsMyComplainFragmentBinding>inflateInternal(inflater, R.layout.fms_my_complain_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the overload below, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static FmsMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FmsMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmsMyComplainFragmentBinding>inflateInternal(inflater, R.layout.fms_my_complain_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fms_my_complain_fragment instead of inflating again.
   */
  @NonNull
  public static FmsMyComplainFragmentBinding bind(@NonNull View view) {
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
  public static FmsMyComplainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id; the cast assumes it is of
    // this class.
    return (FmsMyComplainFragmentBinding)bind(component, view, R.layout.fms_my_complain_fragment);
  }
}
