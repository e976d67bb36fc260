/*
 * Declares typed view handles and the inflate and bind entry points for
 * single_item_ethics_manager_layout, leaving the ManagerData setter to a subclass. Each inflate or
 * bind overload passes this layout's id to the library, with the default component unless one is
 * given. The object returned is SingleItemEthicsManagerLayoutBindingImpl, which writes ManagerData
 * values into the text views.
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

import com.jaldedor.model.ManagerData;
import com.syberex.R;

public abstract class SingleItemEthicsManagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView noOfAttemptTv;
    @NonNull
    public final TextView percentageTv;
    @NonNull
    public final TextView sectorTv;
    @NonNull
    public final LinearLayout singleItemLay;
    @NonNull
    public final TextView userNameTv;
    /**
     * Only the subclass setter writes this field. It is null until setManageData is called, and
     * getManageData returns whatever was last stored, null included.
     */
    @Bindable
    protected ManagerData mManageData;

    /**
     * The fields are final and filled once here from the views the subclass found, so they stay
     * tied to the inflated hierarchy for the binding's lifetime.
     */
    protected SingleItemEthicsManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTv, TextView levelTv, TextView locationTv, TextView noOfAttemptTv, TextView percentageTv, TextView sectorTv, LinearLayout singleItemLay, TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.levelTv = levelTv;
        this.locationTv = locationTv;
        this.noOfAttemptTv = noOfAttemptTv;
        this.percentageTv = percentageTv;
        this.sectorTv = sectorTv;
        this.singleItemLay = singleItemLay;
        this.userNameTv = userNameTv;
    }

    /**
     * SingleItemEthicsManagerLayoutBindingImpl stores the value and schedules a rebind; the views
     * change only when that rebind runs, not inside this call.
     */
    public abstract void setManageData(@Nullable ManagerData ManageData);

    @Nullable
    public ManagerData getManageData() {
        return mManageData;
    }

    @NonNull
    public static SingleItemEthicsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null if none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemEthicsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<SingleItemEthicsManagerLayoutBinding>inflateInternal(inflater, R.layout.single_item_ethics_manager_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SingleItemEthicsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemEthicsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<SingleItemEthicsManagerLayoutBinding>inflateInternal(inflater, R.layout.single_item_ethics_manager_layout, null, false, component);
    }

    public static SingleItemEthicsManagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleItemEthicsManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout and returns its binding.
        return (SingleItemEthicsManagerLayoutBinding)bind(component, view, R.layout.single_item_ethics_manager_layout);
    }
}
