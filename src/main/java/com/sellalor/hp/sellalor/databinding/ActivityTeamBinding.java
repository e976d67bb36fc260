/*
 * Abstract binding for the team screen layout: it exposes the layout's views as public final
 * fields and holds two bindable variables, a TeamViewModel and a TeamEventHandler, whose setters a
 * concrete subclass supplies. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_team; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.TeamEventHandler;
import com.sellalor.hp.sellalor.controllers.viewmodel.TeamViewModel;

public abstract class ActivityTeamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout LLMap;
    @NonNull
    public final com.sellalor.hp.sellalor.widgets.TypefaceEditText edSearch;
    @NonNull
    public final android.widget.ImageView imgFilter;
    @NonNull
    public final android.widget.ImageView imgReject;
    @NonNull
    public final android.widget.LinearLayout ivTeamsBackIcon;
    @NonNull
    public final android.widget.LinearLayout l2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final com.sellalor.hp.sellalor.widgets.TypefaceTextView tvDate;

    /**
     * Protected so the subclass setters can write them directly; the getters below only read them
     * back.
     */
    @Bindable
    protected TeamViewModel mViewModel;
    @Bindable
    protected TeamEventHandler mEvent;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks; the views arrive already found, in this fixed parameter order.
     */
    protected ActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout LLMap
        , com.sellalor.hp.sellalor.widgets.TypefaceEditText edSearch
        , android.widget.ImageView imgFilter
        , android.widget.ImageView imgReject
        , android.widget.LinearLayout ivTeamsBackIcon
        , android.widget.LinearLayout l2
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , com.sellalor.hp.sellalor.widgets.TypefaceTextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLMap = LLMap;
        this.edSearch = edSearch;
        this.imgFilter = imgFilter;
        this.imgReject = imgReject;
        this.ivTeamsBackIcon = ivTeamsBackIcon;
        this.l2 = l2;
        this.recycler = recycler;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvDate = tvDate;
    }
    public abstract void setViewModel(@Nullable TeamViewModel ViewModel);
    @Nullable
    public TeamViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable TeamEventHandler Event);
    @Nullable
    public TeamEventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding typed through the type
        // parameter.
        return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, null, false, component);
    }
    @NonNull
    public static ActivityTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return (ActivityTeamBinding)bind(component, view, R.layout.activity_team);
    }
}
