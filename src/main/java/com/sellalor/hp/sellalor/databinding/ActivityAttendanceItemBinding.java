/*
 * Abstract binding for the activity_attendance_item layout. It exposes the layout's four id'd
 * views as final fields and holds two bindable variables: an AttendanceModuleNew row and an
 * AttendanceEventHandler. The static inflate and bind factories all pass
 * R.layout.activity_attendance_item to ViewDataBinding, which produces the concrete
 * implementation. That implementation fills the fields and implements the abstract setters, while
 * the getters only return the stored variables.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class ActivityAttendanceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout ivImageNew;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TypefaceTextView tvDay;

  /**
   * Written by the implementation's setData, which also marks the binding dirty; null until set
   * and may be set to null.
   */
  @Bindable
  protected AttendanceModuleNew mData;

  @Bindable
  protected AttendanceEventHandler mEvent;

  protected ActivityAttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, LinearLayout ivImageNew, LinearLayout linearParent,
      TypefaceTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImageNew = ivImageNew;
    this.linearParent = linearParent;
    this.tvDay = tvDay;
  }

  /**
   * Abstract, so each call's effect on the views depends on the implementation's rebind logic.
   */
  public abstract void setData(@Nullable AttendanceModuleNew data);

  @Nullable
  public AttendanceModuleNew getData() {
    return mData;
  }

  public abstract void setEvent(@Nullable AttendanceEventHandler event);

  @Nullable
  public AttendanceEventHandler getEvent() {
    return mEvent;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated row is added to
   * root.
   */
  @NonNull
  public static ActivityAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the non-deprecated form supplies
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceItemBinding>inflateInternal(inflater, R.layout.activity_attendance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is not attached anywhere and
   * gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceItemBinding>inflateInternal(inflater, R.layout.activity_attendance_item, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an activity_attendance_item layout
   * because the result is cast to this type.
   */
  @NonNull
  public static ActivityAttendanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttendanceItemBinding)bind(component, view, R.layout.activity_attendance_item);
  }
}
