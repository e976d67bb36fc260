/*
 * Abstract binding for the activity_attendance_list layout. It exposes eight id'd views as final
 * fields: the map and month containers, the attendance RecyclerView, a filter image, the back-icon
 * container, l2, a shimmer container and the employee name text. It declares three bindable
 * variables: a DateModel, a UserDetails and an AttendanceEventHandler. The static factories
 * inflate or bind activity_attendance_list through ViewDataBinding, using the default component
 * unless one is passed. The implementation supplied by data binding provides the three abstract
 * setters.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class ActivityAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLMap;

  @NonNull
  public final LinearLayout LLMonthView;

  @NonNull
  public final RecyclerView attendanceList;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout ivBackIcon;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TypefaceTextView tvEmpName;

  /**
   * Like mData and mEvent, this is null until its setter runs, and the getter returns whatever the
   * setter last stored.
   */
  @Bindable
  protected DateModel mDateModel;

  @Bindable
  protected UserDetails mData;

  @Bindable
  protected AttendanceEventHandler mEvent;

  /**
   * The view arguments are assigned to the fields in parameter order, so an implementation must
   * pass its mapped views in exactly this order.
   */
  protected ActivityAttendanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLMap, LinearLayout LLMonthView, RecyclerView attendanceList,
      ImageView imgFilter, LinearLayout ivBackIcon, LinearLayout l2,
      ShimmerFrameLayout shimmerViewContainer, TypefaceTextView tvEmpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMap = LLMap;
    this.LLMonthView = LLMonthView;
    this.attendanceList = attendanceList;
    this.imgFilter = imgFilter;
    this.ivBackIcon = ivBackIcon;
    this.l2 = l2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmpName = tvEmpName;
  }

  public abstract void setDateModel(@Nullable DateModel dateModel);

  @Nullable
  public DateModel getDateModel() {
    return mDateModel;
  }

  /**
   * Takes UserDetails, the same type AppPreferences saves and returns, so a value from
   * getUserDetails can be passed directly, including null when nothing was saved.
   */
  public abstract void setData(@Nullable UserDetails data);

  @Nullable
  public UserDetails getData() {
    return mData;
  }

  /**
   * Uses the same handler type as the item binding's setEvent, so one AttendanceEventHandler
   * instance can serve both the list screen and its rows.
   */
  public abstract void setEvent(@Nullable AttendanceEventHandler event);

  @Nullable
  public AttendanceEventHandler getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated screen is added to root.
   */
  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the non-deprecated forms supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceListBinding>inflateInternal(inflater, R.layout.activity_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, the usual form for a whole-screen layout
   * set as content later.
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceListBinding>inflateInternal(inflater, R.layout.activity_attendance_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an activity_attendance_list layout
   * because the result is cast to this type.
   */
  @NonNull
  public static ActivityAttendanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttendanceListBinding)bind(component, view, R.layout.activity_attendance_list);
  }
}
