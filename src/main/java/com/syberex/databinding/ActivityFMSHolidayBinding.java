/*
 * Keeps the four views of the holiday layout as final public fields and holds the bindable view
 * model that a subclass stores. Each static inflate and bind method fills in
 * DataBindingUtil.getDefaultComponent() when no component is given, then passes
 * R.layout.activity_f_m_s_holiday to ViewDataBinding, so each one returns a binding for that
 * single layout.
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

import com.sollario.viewmodel.FMSHolidayViewModel;

/**
 * Base type for R.layout.activity_f_m_s_holiday: a location spinner, back and refresh icons and
 * the holiday list, plus one bindable viewModel.
 */
public abstract class ActivityFMSHolidayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner locationSp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myComplainRv;
    @NonNull
    public final android.widget.ImageView refreshIv;
    /**
     * Protected and non-final so the subclass setter can replace it; getViewModel returns it as
     * stored and may return null.
     */
    @Bindable
    protected FMSHolidayViewModel mViewModel;

    /**
     * The views arrive in the order backIv, locationSp, myComplainRv, refreshIv, and the subclass
     * must pass its binding slots in that order.
     */
    protected ActivityFMSHolidayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.ImageView backIv
            , @NonNull androidx.appcompat.widget.AppCompatSpinner locationSp
            , @NonNull androidx.recyclerview.widget.RecyclerView myComplainRv
            , @NonNull android.widget.ImageView refreshIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.locationSp = locationSp;
        this.myComplainRv = myComplainRv;
        this.refreshIv = refreshIv;
    }

    /**
     * The subclass stores the value and schedules the rebind that updates the list adapter.
     */
    public abstract void setViewModel(@Nullable FMSHolidayViewModel ViewModel);
    @Nullable
    public FMSHolidayViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityFMSHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFMSHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFMSHolidayBinding>inflateInternal(inflater, com.syberex.R.layout.activity_f_m_s_holiday, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFMSHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFMSHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false leave the inflated root detached, for the caller to attach.
        return ViewDataBinding.<ActivityFMSHolidayBinding>inflateInternal(inflater, com.syberex.R.layout.activity_f_m_s_holiday,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFMSHolidayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFMSHolidayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_f_m_s_holiday.
        return (ActivityFMSHolidayBinding) bind(bindingComponent, view, com.syberex.R.layout.activity_f_m_s_holiday);
    }
}
