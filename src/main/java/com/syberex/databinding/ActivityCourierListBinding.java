/*
 * Abstract binding type for the activity_courier_list layout. It exposes the layout's views as
 * final fields and holds one bindable MyCourierTaskViewModel, whose setter a subclass supplies.
 * The static inflate and bind methods pass R.layout.activity_courier_list to ViewDataBinding,
 * which builds the matching concrete subclass and fills these fields through the protected
 * constructor. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.viewmodel.MyCourierTaskViewModel;
import com.syberex.R;

public abstract class ActivityCourierListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RelativeLayout locationLay;
    @NonNull
    public final TextView locationLevel;
    @NonNull
    public final AppCompatSpinner locationSp;
    @NonNull
    public final RecyclerView myComplainRv;
    @Bindable
    protected MyCourierTaskViewModel mViewModel;

    /**
     * Receives views the subclass has already cast, in this fixed order. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ActivityCourierListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , TextView countTv
        , RelativeLayout locationLay
        , TextView locationLevel
        , AppCompatSpinner locationSp
        , RecyclerView myComplainRv
    ) {
        // Must run first; the base class keeps the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.countTv = countTv;
        this.locationLay = locationLay;
        this.locationLevel = locationLevel;
        this.locationSp = locationSp;
        this.myComplainRv = myComplainRv;
    }
    /**
     * Each implementation decides whether setting the model marks bits dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MyCourierTaskViewModel viewModel);
    @Nullable
    public MyCourierTaskViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static ActivityCourierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, so root must then be
        // non-null.
        return (ActivityCourierListBinding)ViewDataBinding.<ActivityCourierListBinding>inflateInternal(inflater, R.layout.activity_courier_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourierListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourierListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container's layout params are applied to the root view.
        return (ActivityCourierListBinding)ViewDataBinding.<ActivityCourierListBinding>inflateInternal(inflater, R.layout.activity_courier_list, null, false, component);
    }
    public static ActivityCourierListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourierListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the given view.
        return (ActivityCourierListBinding)bind(component, view, R.layout.activity_courier_list);
    }
}
