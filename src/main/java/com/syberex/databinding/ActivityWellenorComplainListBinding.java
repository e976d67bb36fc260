/*
 * Gives callers typed access to the complaint list screen's six views and its view model. All four
 * static inflate overloads and both bind overloads use the fixed layout id
 * R.layout.activity_wellenor_complain_list. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. After
 * inflating, a caller sets the view model through setViewModel so the list gets its adapter.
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

import com.wellenor.viewmodel.FMSAllComplainViewModel;
import com.syberex.R;

/**
 * Binding for activity_wellenor_complain_list. It exposes the id'd views and one bindable
 * FMSAllComplainViewModel, whose setter is left to the subclass.
 */
public abstract class ActivityWellenorComplainListBinding extends ViewDataBinding {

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
    protected FMSAllComplainViewModel mViewModel;

    /**
     * Stores the view references only. The count of watched local fields comes from the subclass,
     * which passes 0.
     */
    protected ActivityWellenorComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, TextView countTv, RelativeLayout locationLay, TextView locationLevel,
        AppCompatSpinner locationSp, RecyclerView myComplainRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.countTv = countTv;
        this.locationLay = locationLay;
        this.locationLevel = locationLevel;
        this.locationSp = locationSp;
        this.myComplainRv = myComplainRv;
    }

    /**
     * The subclass stores the model in mViewModel, marks it dirty and requests a rebind.
     * mViewModel is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable FMSAllComplainViewModel viewModel);

    @Nullable
    public FMSAllComplainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWellenorComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWellenorComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWellenorComplainListBinding>inflateInternal(inflater, R.layout.activity_wellenor_complain_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWellenorComplainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWellenorComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached, so the caller attaches it,
        // for example with setContentView.
        return ViewDataBinding.<ActivityWellenorComplainListBinding>inflateInternal(inflater, R.layout.activity_wellenor_complain_list, null, false, component);
    }

    /**
     * The view must be the root of activity_wellenor_complain_list, since the layout id is fixed
     * here.
     */
    public static ActivityWellenorComplainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWellenorComplainListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding created for that layout is of this type.
        return (ActivityWellenorComplainListBinding)bind(component, view, R.layout.activity_wellenor_complain_list);
    }
}
