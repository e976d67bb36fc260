/*
 * Declares the typed view handles and the bindable ShuttleServicesViewModel slot for the
 * activity_shuttle_services layout. Its views are a back icon, a refresh icon, a horizontal scroll
 * container holding two AppCompatSpinners, and a RecyclerView. The static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with that layout's id. Those
 * without a component use DataBindingUtil's default component. setViewModel is abstract, so the
 * concrete binding decides how assignment updates the views, while getViewModel returns the
 * protected field.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.viewmodel.ShuttleServicesViewModel;

public abstract class ActivityShuttleServicesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backIv;
    /**
     * Horizontal scroller exposed so callers can scroll or inspect it directly.
     */
    @NonNull
    public final android.widget.HorizontalScrollView hsv;
    /**
     * One of two spinners exposed here; the other is shuttleTypeSp.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner locationTypeSp;
    /**
     * Holds the result list; this binding declares no adapter field for it, so any adapter comes
     * from the concrete binding or the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myComplainRv;
    @NonNull
    public final android.widget.ImageView refreshIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner shuttleTypeSp;
    // variables
    @Bindable
    protected ShuttleServicesViewModel mViewModel;

    /**
     * Stores the six already-located views in final fields after the base class records the root
     * and field count.
     */
    protected ActivityShuttleServicesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.ImageView backIv
            , @NonNull android.widget.HorizontalScrollView hsv
            , @NonNull androidx.appcompat.widget.AppCompatSpinner locationTypeSp
            , @NonNull androidx.recyclerview.widget.RecyclerView myComplainRv
            , @NonNull android.widget.ImageView refreshIv
            , @NonNull androidx.appcompat.widget.AppCompatSpinner shuttleTypeSp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.hsv = hsv;
        this.locationTypeSp = locationTypeSp;
        this.myComplainRv = myComplainRv;
        this.refreshIv = refreshIv;
        this.shuttleTypeSp = shuttleTypeSp;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and request a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable ShuttleServicesViewModel ViewModel);
    @Nullable
    public ShuttleServicesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root supplies layout params, and attachToRoot decides whether
     * the inflated tree is added to it.
     */
    public static ActivityShuttleServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShuttleServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShuttleServicesBinding>inflateInternal(inflater, com.syberex.R.layout.activity_shuttle_services, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShuttleServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the returned layout is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShuttleServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root's layout params are not resolved against
        // any container.
        return (ActivityShuttleServicesBinding) ViewDataBinding.<ActivityShuttleServicesBinding>inflateInternal(inflater, com.syberex.R.layout.activity_shuttle_services,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityShuttleServicesBinding bind(@NonNull View view) {
        // Wraps an already inflated hierarchy; the cast assumes the view was inflated from
        // activity_shuttle_services.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShuttleServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShuttleServicesBinding) bind(bindingComponent, view, com.syberex.R.layout.activity_shuttle_services);
    }
}
