/*
 * Gives typed access to eleven views of single_item_atr_layout (nine TextViews, an ImageView and
 * the LinearLayout singleItemLay) plus a bindable slot for an Atr model. A concrete subclass
 * implements setAtr and the work that moves Atr data into the views. Instances come from the
 * static factories: inflate builds a new tree from the layout resource, and bind wraps a tree
 * already built from it. Each overload without a component forwards to one that passes
 * DataBindingUtil's default component.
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

import com.soldafen.model.Atr;
import com.syberex.R;

public abstract class SingleItemAtrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedPercentLevel;

  @NonNull
  public final TextView holidayTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView notationIv;

  @NonNull
  public final TextView pernerNoTv;

  @NonNull
  public final TextView quarterNoTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView startDateLevelTv;

  @NonNull
  public final TextView statusLevel;

  @NonNull
  public final TextView targetDateLevelTv;

  @NonNull
  public final TextView titleLevelTv;

  /**
   * Written by the subclass's setAtr and returned unchanged by getAtr; null until an Atr is set.
   */
  @Bindable
  protected Atr mAtr;

  /**
   * Nine of the eleven parameters are TextViews in alphabetical order of field name, so a swapped
   * argument still compiles and wires a field to the wrong view.
   */
  protected SingleItemAtrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedPercentLevel, TextView holidayTv, TextView locationTv, ImageView notationIv,
      TextView pernerNoTv, TextView quarterNoTv, LinearLayout singleItemLay,
      TextView startDateLevelTv, TextView statusLevel, TextView targetDateLevelTv,
      TextView titleLevelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedPercentLevel = completedPercentLevel;
    this.holidayTv = holidayTv;
    this.locationTv = locationTv;
    this.notationIv = notationIv;
    this.pernerNoTv = pernerNoTv;
    this.quarterNoTv = quarterNoTv;
    this.singleItemLay = singleItemLay;
    this.startDateLevelTv = startDateLevelTv;
    this.statusLevel = statusLevel;
    this.targetDateLevelTv = targetDateLevelTv;
    this.titleLevelTv = titleLevelTv;
  }

  public abstract void setAtr(@Nullable Atr atr);

  @Nullable
  public Atr getAtr() {
    return mAtr;
  }

  @NonNull
  public static SingleItemAtrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemAtrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<SingleItemAtrLayoutBinding>inflateInternal(inflater, R.layout.single_item_atr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemAtrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemAtrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds an unattached tree, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<SingleItemAtrLayoutBinding>inflateInternal(inflater, R.layout.single_item_atr_layout, null, false, component);
  }

  public static SingleItemAtrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemAtrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from single_item_atr_layout.
    return (SingleItemAtrLayoutBinding)bind(component, view, R.layout.single_item_atr_layout);
  }
}
