/*
 * Declares the view handles and bindable view-model slot for the activity_search layout: a back
 * icon, a suggestion list, an "all" text view and four filter rows, each a LinearLayout paired
 * with a TextView. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the activity_search layout id. Those without a
 * component argument pass DataBindingUtil's default component. setSearchViewModel is abstract, so
 * the concrete binding decides how a new SearchIdeaViewModel reaches the views, and
 * getSearchViewModel returns the stored field.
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

import com.syberex.ui.home.SearchIdeaViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView allTv;
    @NonNull
    public final android.widget.ImageView backIv;
    /**
     * Each filter row is a container paired with its label, as with businessLay and businessTv;
     * the sector, department and status rows follow the same pattern.
     */
    @NonNull
    public final android.widget.LinearLayout businessLay;
    @NonNull
    public final android.widget.TextView businessTv;
    @NonNull
    public final android.widget.LinearLayout departmentLay;
    @NonNull
    public final android.widget.TextView departmentTv;
    @NonNull
    public final android.widget.LinearLayout sectorLay;
    @NonNull
    public final android.widget.TextView sectorTv;
    @NonNull
    public final android.widget.LinearLayout statusLay;
    @NonNull
    public final android.widget.TextView statusTv;
    /**
     * The list whose adapter the concrete binding takes from the view model.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionRv;
    // variables
    @Bindable
    protected SearchIdeaViewModel mSearchViewModel;

    /**
     * Receives all eleven views already cast by the subclass, in this parameter order, and stores
     * them in final fields.
     */
    protected ActivitySearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.TextView allTv
            , @NonNull android.widget.ImageView backIv
            , @NonNull android.widget.LinearLayout businessLay
            , @NonNull android.widget.TextView businessTv
            , @NonNull android.widget.LinearLayout departmentLay
            , @NonNull android.widget.TextView departmentTv
            , @NonNull android.widget.LinearLayout sectorLay
            , @NonNull android.widget.TextView sectorTv
            , @NonNull android.widget.LinearLayout statusLay
            , @NonNull android.widget.TextView statusTv
            , @NonNull androidx.recyclerview.widget.RecyclerView suggestionRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTv = allTv;
        this.backIv = backIv;
        this.businessLay = businessLay;
        this.businessTv = businessTv;
        this.departmentLay = departmentLay;
        this.departmentTv = departmentTv;
        this.sectorLay = sectorLay;
        this.sectorTv = sectorTv;
        this.statusLay = statusLay;
        this.statusTv = statusTv;
        this.suggestionRv = suggestionRv;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind on assignment.
     */
    public abstract void setSearchViewModel(@Nullable SearchIdeaViewModel SearchViewModel);
    @Nullable
    public SearchIdeaViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    /**
     * root supplies the layout params, and attachToRoot decides whether the inflated tree is also
     * added to it.
     */
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.syberex.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the inflated view is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the layout root's params are not resolved against a
        // container.
        return (ActivitySearchBinding) ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.syberex.R.layout.activity_search,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Builds the binding over an existing hierarchy; the cast assumes that hierarchy came from
        // activity_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchBinding) bind(bindingComponent, view, com.syberex.R.layout.activity_search);
    }
}
