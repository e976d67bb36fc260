/*
 * Typed view handle for the attendance_filter_activity layout. It exposes the month and year rows
 * and spinners, the dialog root, the cancel icon and the send-request text, plus a bindable
 * AttendanceEventHandler. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed. A concrete subclass implements setEvent.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.AttendanceEventHandler;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class AttendanceFilterActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLMonth;
    @NonNull
    public final LinearLayout LLYear;
    @NonNull
    public final RelativeLayout filterDialog;
    @NonNull
    public final ImageView ivCancelDialog;
    @NonNull
    public final Spinner setMonthSpinner;
    @NonNull
    public final Spinner setYearSpinner;
    @NonNull
    public final TypefaceTextView tvSendRequest;
    /**
     * Holds the handler that the subclass's click callbacks read at the moment of each click.
     */
    @Bindable
    protected AttendanceEventHandler mEvent;

    /**
     * Receives views the subclass constructor has already located; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected AttendanceFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout LLMonth,
                                              LinearLayout LLYear, RelativeLayout filterDialog, ImageView ivCancelDialog,
                                              Spinner setMonthSpinner, Spinner setYearSpinner, TypefaceTextView tvSendRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLMonth = LLMonth;
        this.LLYear = LLYear;
        this.filterDialog = filterDialog;
        this.ivCancelDialog = ivCancelDialog;
        this.setMonthSpinner = setMonthSpinner;
        this.setYearSpinner = setYearSpinner;
        this.tvSendRequest = tvSendRequest;
    }

    public abstract void setEvent(@Nullable AttendanceEventHandler Event);

    @Nullable
    public AttendanceEventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static AttendanceFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttendanceFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceFilterActivityBinding>inflateInternal(inflater, R.layout.attendance_filter_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttendanceFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<AttendanceFilterActivityBinding>inflateInternal(inflater, R.layout.attendance_filter_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from attendance_filter_activity instead of inflating a new
     * one.
     */
    public static AttendanceFilterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceFilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceFilterActivityBinding) bind(component, view, R.layout.attendance_filter_activity);
    }
}
