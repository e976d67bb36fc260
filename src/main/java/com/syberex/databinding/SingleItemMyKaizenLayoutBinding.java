/*
 * Declares the view fields and the Kaizen variable for the my-kaizen row layout, plus static
 * helpers that inflate that layout or attach to a view already inflated from it. Each helper
 * without a component argument forwards to its overload with the default component. That overload
 * calls the ViewDataBinding inflate or bind routine with R.layout.single_item_my_kaizen_layout.
 * The concrete subclass supplies setMyKaizen and the view updates.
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
import com.syberex.ui.kaizen.model.modelrest.Kaizen;

public abstract class SingleItemMyKaizenLayoutBinding extends ViewDataBinding {
    /**
     * Final fields set once in the constructor from views the subclass has already looked up.
     */
    @NonNull
    public final TextView ideaCodeTv;
    @NonNull
    public final LinearLayout singleItemLay;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Written by the subclass setter, which then calls notifyPropertyChanged for it; getMyKaizen
     * returns it, or null until a value is set.
     */
    @Bindable
    protected Kaizen mMyKaizen;
    protected SingleItemMyKaizenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ideaCodeTv, LinearLayout singleItemLay, TextView statusTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ideaCodeTv = ideaCodeTv;
        this.singleItemLay = singleItemLay;
        this.statusTv = statusTv;
        this.titleTv = titleTv;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setMyKaizen(@Nullable Kaizen myKaizen);
    @Nullable
    public Kaizen getMyKaizen() {
        return mMyKaizen;
    }
    @NonNull
    public static SingleItemMyKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemMyKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleItemMyKaizenLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_kaizen_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SingleItemMyKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemMyKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached row that has no parent layout parameters.
        return ViewDataBinding.<SingleItemMyKaizenLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_kaizen_layout, null, false, component);
    }
    @NonNull
    public static SingleItemMyKaizenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleItemMyKaizenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (SingleItemMyKaizenLayoutBinding)bind(component, view, R.layout.single_item_my_kaizen_layout);
    }
}
