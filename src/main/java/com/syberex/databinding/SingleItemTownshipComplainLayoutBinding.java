/*
 * Declares the binding for the township complaint list item, holding its five named views and the
 * TownshipComplain shown in them. All static inflate and bind methods resolve to layout
 * single_item_township_complain_layout through ViewDataBinding. The short overloads supply
 * DataBindingUtil's default component. Subclasses implement setComplain to store the complaint and
 * schedule a rebind.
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

import com.norlero.model.TownshipComplain;
import com.syberex.R;

public abstract class SingleItemTownshipComplainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buildingTv;
    public final TextView floorTv;
    @NonNull
    public final LinearLayout singleItemLay;
    public final TextView statusTv;
    public final TextView ticketTv;
    /**
     * Null until setComplain runs. getComplain returns whatever was last stored, including null.
     */
    @Bindable
    protected TownshipComplain mComplain;
    /**
     * Parameters follow alphabetical field order. Subclasses must pass each view in its position:
     * all but singleItemLay are TextViews, so a swap would still compile.
     */
    protected SingleItemTownshipComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buildingTv, TextView floorTv, LinearLayout singleItemLay, TextView statusTv, TextView ticketTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingTv = buildingTv;
        this.floorTv = floorTv;
        this.singleItemLay = singleItemLay;
        this.statusTv = statusTv;
        this.ticketTv = ticketTv;
    }
    public abstract void setComplain(@Nullable TownshipComplain complain);
    @Nullable
    public TownshipComplain getComplain() {
        return mComplain;
    }
    /**
     * With attachToRoot false, the caller must add the returned root to root.
     */
    public static SingleItemTownshipComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTownshipComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SingleItemTownshipComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_township_complain_layout, root, attachToRoot, bindingComponent);
    }
    public static SingleItemTownshipComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTownshipComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the item root gets no parent layout params at
        // inflation.
        return ViewDataBinding.<SingleItemTownshipComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_township_complain_layout, null, false, bindingComponent);
    }
    public static SingleItemTownshipComplainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleItemTownshipComplainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from single_item_township_complain_layout.
        return (SingleItemTownshipComplainLayoutBinding)bind(bindingComponent, view, R.layout.single_item_township_complain_layout);
    }
}
