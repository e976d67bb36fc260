/*
 * Declares the binding for the vehicle request list item, holding four named views and the
 * VehicleRequest it shows, stored in a field named mComplain. Static inflate and bind methods
 * resolve to layout single_item_vehicle_request_layout through ViewDataBinding. The short
 * overloads use DataBindingUtil's default component. Subclasses implement setComplain to store the
 * request and schedule a rebind.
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
import com.teldatro.model.VehicleRequest;

public abstract class SingleItemVehicleRequestLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buildingTv;
    public final TextView floorTv;
    @NonNull
    public final LinearLayout singleItemLay;
    public final TextView ticketTv;
    /**
     * Typed as VehicleRequest. It is null until setComplain runs, and getComplain returns it as
     * last stored.
     */
    @Bindable
    protected VehicleRequest mComplain;
    /**
     * Views come in alphabetical field order. Three of them are TextViews, so passing them in the
     * wrong order still compiles and only shows up as swapped text.
     */
    protected SingleItemVehicleRequestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buildingTv, TextView floorTv, LinearLayout singleItemLay, TextView ticketTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingTv = buildingTv;
        this.floorTv = floorTv;
        this.singleItemLay = singleItemLay;
        this.ticketTv = ticketTv;
    }
    public abstract void setComplain(@Nullable VehicleRequest complain);
    @Nullable
    public VehicleRequest getComplain() {
        return mComplain;
    }
    /**
     * With attachToRoot false, the caller adds the returned root view; root only lends layout
     * params.
     */
    public static SingleItemVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SingleItemVehicleRequestLayoutBinding>inflateInternal(inflater, R.layout.single_item_vehicle_request_layout, root, attachToRoot, bindingComponent);
    }
    public static SingleItemVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, the form to use when the caller places the view itself.
        return ViewDataBinding.<SingleItemVehicleRequestLayoutBinding>inflateInternal(inflater, R.layout.single_item_vehicle_request_layout, null, false, bindingComponent);
    }
    public static SingleItemVehicleRequestLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemVehicleRequestLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from single_item_vehicle_request_layout.
        return (SingleItemVehicleRequestLayoutBinding)bind(bindingComponent, view, R.layout.single_item_vehicle_request_layout);
    }
}
