/*
 * Declares the nine view fields and the Shuttle variable of the shuttle row layout, plus static
 * helpers that inflate R.layout.single_item_shuttle_layout or bind a view already inflated from
 * it. The overloads without a component use the default component and forward to the overloads
 * that take one. Those call the ViewDataBinding inflate and bind routines. The concrete subclass
 * implements setShuttle and writes the Shuttle's values into the views.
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

import com.syberex.R;
import com.garlano.model.Shuttle;

public abstract class SingleItemShuttleLayoutBinding extends ViewDataBinding {
    /**
     * Each field holds a view passed in by the subclass; of these, only holidayTv, locationTv,
     * pernerNoTv and quarterNoTv receive Shuttle values in SingleItemShuttleLayoutBindingImpl, and
     * the rest are reached by id alone.
     */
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
     * Holds the last Shuttle passed to setShuttle; getShuttle returns it, and it is null until
     * set.
     */
    @Bindable
    protected Shuttle mShuttle;
    /**
     * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
     * exactly that order; eight are TextViews, so a swap among them would still compile.
     */
    protected SingleItemShuttleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * The implementation schedules a rebind rather than updating the views at once.
     */
    public abstract void setShuttle(@Nullable Shuttle shuttle);
    @Nullable
    public Shuttle getShuttle() {
        return mShuttle;
    }
    @NonNull
    public static SingleItemShuttleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemShuttleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleItemShuttleLayoutBinding>inflateInternal(inflater, R.layout.single_item_shuttle_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SingleItemShuttleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemShuttleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached row that has no parent layout parameters.
        return ViewDataBinding.<SingleItemShuttleLayoutBinding>inflateInternal(inflater, R.layout.single_item_shuttle_layout, null, false, component);
    }
    @NonNull
    public static SingleItemShuttleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemShuttleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (SingleItemShuttleLayoutBinding)bind(component, view, R.layout.single_item_shuttle_layout);
    }
}
