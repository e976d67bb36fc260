/*
 * Declares the typed view references and the holiday variable for the single-item holiday layout,
 * and offers static factories that either inflate that layout or attach to a view already built
 * from it. The subclass fills the view fields through the constructor and stores the model in
 * mHoliday when setHoliday is called. All inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the layout id appears
 * in exactly three places.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollario.model.Holiday;
import com.syberex.R;

public abstract class SingleItemHolidayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView holidayLevelTv;

  @NonNull
  public final TextView holidayTv;

  @NonNull
  public final TextView locationLevel;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView pernerNoTv;

  @NonNull
  public final TextView quarterNoTv;

  @NonNull
  public final TextView resourceLevel;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView startLevel1;

  /**
   * Holds whatever the concrete binding last stored through setHoliday; getHoliday returns it and
   * may be null before any call.
   */
  @Bindable
  protected Holiday mHoliday;

  /**
   * Each view argument is kept as a final public field, so callers reach views directly without
   * findViewById; _localFieldCount is passed up unchanged to the base class.
   */
  protected SingleItemHolidayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView holidayLevelTv, TextView holidayTv, TextView locationLevel, TextView locationTv,
      TextView pernerNoTv, TextView quarterNoTv, TextView resourceLevel, LinearLayout singleItemLay,
      TextView startLevel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayLevelTv = holidayLevelTv;
    this.holidayTv = holidayTv;
    this.locationLevel = locationLevel;
    this.locationTv = locationTv;
    this.pernerNoTv = pernerNoTv;
    this.quarterNoTv = quarterNoTv;
    this.resourceLevel = resourceLevel;
    this.singleItemLay = singleItemLay;
    this.startLevel1 = startLevel1;
  }

  /**
   * The concrete subclass must store the value, mark it dirty and schedule a rebind; passing null
   * is allowed.
   */
  public abstract void setHoliday(@Nullable Holiday holiday);

  @Nullable
  public Holiday getHoliday() {
    return mHoliday;
  }

  @NonNull
  public static SingleItemHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves like the four-argument one with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleItemHolidayLayoutBinding>inflateInternal(inflater, R.layout.single_item_holiday_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a parent until it is added somewhere.
    return ViewDataBinding.<SingleItemHolidayLayoutBinding>inflateInternal(inflater, R.layout.single_item_holiday_layout, null, false, component);
  }

  public static SingleItemHolidayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemHolidayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_item_holiday_layout.
    return (SingleItemHolidayLayoutBinding)bind(component, view, R.layout.single_item_holiday_layout);
  }
}
