/*
 * Exposes typed handles to the views of single_item_wellenor_complain_layout along with static
 * inflate and bind entry points, leaving setComplain to a subclass. Every inflate overload ends in
 * inflateInternal with this layout's id, and every bind overload ends in the library's bind with
 * the same id. When no component is passed, DataBindingUtil's default component is used.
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
 * Holds the views of single_item_wellenor_complain_layout. It takes the same ComplainItem type as the
 * fms layout but has no complainNatureTv.
 */
public abstract class SingleItemWellenorComplainLayoutBinding extends ViewDataBinding {

    /**
     * Ten handles in all, nine TextViews and the row's LinearLayout, each fixed once at
     * construction.
     */
    @NonNull
    public final TextView buildingTv;
    @NonNull
    public final TextView closedTv;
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
     * Holds the last value passed to setComplain; it is null until then, or after null is passed.
     */
    @Bindable
    protected ComplainItem mComplain;

    /**
     * The parameters are in alphabetical order by field name and must line up with the subclass's
     * super call, because two swapped TextViews would compile and bind the wrong view.
     */
    protected SingleItemWellenorComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buildingTv, TextView closedTv, TextView completedTv, TextView floorTv, TextView openTv, TextView pendingTv, TextView ratingTv, LinearLayout singleItemLay, TextView ticketTv, TextView wipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingTv = buildingTv;
        this.closedTv = closedTv;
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
     * Declared without a body. Nothing in this class writes mComplain, so getComplain returns null
     * unless a subclass sets it.
     */
    public abstract void setComplain(@Nullable ComplainItem Complain);

    @Nullable
    public ComplainItem getComplain() {
        return mComplain;
    }

    @NonNull
    public static SingleItemWellenorComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemWellenorComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SingleItemWellenorComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_wellenor_complain_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SingleItemWellenorComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleItemWellenorComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so parent layout parameters are not applied to the row.
        return ViewDataBinding.<SingleItemWellenorComplainLayoutBinding>inflateInternal(inflater, R.layout.single_item_wellenor_complain_layout, null, false, component);
    }

    public static SingleItemWellenorComplainLayoutBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleItemWellenorComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of single_item_wellenor_complain_layout.
        return (SingleItemWellenorComplainLayoutBinding)bind(component, view, R.layout.single_item_wellenor_complain_layout);
    }
}
