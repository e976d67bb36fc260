/*
 * Provides typed handles to the views of single_item_fms_complain_layout and the static inflate
 * and bind entry points that create its binding, leaving the ComplainItem setter to a subclass.
 * Each overload passes this layout's id to the library and fills in the default component when
 * none is given. The returned object fills the text views from the stored ComplainItem on its
 * deferred rebind.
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

import com.dalbenor.model.ComplainItem;
import com.syberex.R;

/**
 * Eleven views are exposed, complainNatureTv included. The open, pending, wip, completed and
 * closed views are held here, but SingleItemFmsComplainLayoutBindingImpl never writes them.
 */
public abstract class SingleItemFmsComplainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView buildingTv;
    @NonNull
    public final TextView closedTv;
    @NonNull
    public final TextView complainNatureTv;
    @NonNull
    public final TextView completedTv;
    @NonNull
    public final TextView floorTv;
    @NonNull
    public final TextView openTv;
    @NonNull
    public final TextView pendingTv;
    @NonNull
    public final TextView ratingTv;
    @NonNull
    public final LinearLayout singleItemLay;
    @NonNull
    public final TextView ticketTv;
    @NonNull
    public final TextView wipTv;
    /**
     * Holds the last value passed to setComplain; it is null at first and whenever null is passed.
     */
    @Bindable
    protected ComplainItem mComplain;

    /**
     * Each final field is assigned once from the views the subclass located. The parameters are in
     * alphabetical order by field name and must line up with the subclass's super call, because
     * two swapped TextViews would still compile.
     */
    protected SingleItemFmsComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buildingTv, TextView closedTv, TextView complainNatureTv, TextView completedTv, TextView floorTv, TextView openTv, TextView pendingTv, TextView ratingTv, LinearLayout singleItemLay, TextView ticketTv, TextView wipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingTv = buildingTv;
        this.closedTv = closedTv;
        this.complainNatureTv = complainNatureTv;
        this.completedTv = completedTv;
        this.floorTv = floorTv;
        this.openTv = openTv;
        this.pendingTv = pendingTv;
        this.ratingTv = ratingTv;
        this.singleItemLay = singleItemLay;
        this.ticketTv = ticketTv;
        this.wipTv = wipTv;
    }

    /**
     * SingleItemFmsComplainLayoutBindingImpl stores the item and requests a rebind; the text
     * updates later, not inside this call.
     */
    public abstract void setComplain(@Nullable ComplainItem Complain);

    @Nullable
    public ComplainItem getComplain() {
        return mComplain;
    }

    @NonNull
    public static SingleItemFmsComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemFmsComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the row
        // itself.
        return ViewDataBinding.<SingleItemFmsComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_fms_complain_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SingleItemFmsComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemFmsComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so parent layout parameters are not applied.
        return ViewDataBinding.<SingleItemFmsComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_fms_complain_layout, null, false, component);
    }

    public static SingleItemFmsComplainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleItemFmsComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout and returns its binding.
        return (SingleItemFmsComplainLayoutBinding)bind(component, view, R.layout.single_item_fms_complain_layout);
    }
}
