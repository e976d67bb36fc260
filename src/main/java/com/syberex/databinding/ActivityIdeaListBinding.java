/*
 * Declares the binding for the activity_idea_list layout. Four views found by id are exposed as
 * final fields. Two bindable variables are held in protected fields: an
 * IdeaStatusDashboardViewModel and a LoginViewModel.Observer, and a subclass must supply their
 * setters. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_idea_list, so the result is the binding that data binding creates for that
 * layout. Callers set the view model afterwards so that the two lists get their adapters.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavik.LoginViewModel;
import com.syberex.R;
import com.syberex.ui.idea.IdeaStatusDashboardViewModel;

public abstract class ActivityIdeaListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RecyclerView myIdeaRv;

    @NonNull
    public final RecyclerView myKaizenRv;

    @NonNull
    public final TextView titleTv;

    @Bindable
    protected IdeaStatusDashboardViewModel mIdeaListViewModel;

    @Bindable
    protected LoginViewModel.Observer mObserver;

    /**
     * Only stores the view references. The base constructor gets the component, the root and the
     * count of watched local fields, and that count is chosen by the subclass.
     */
    protected ActivityIdeaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, RecyclerView myIdeaRv, RecyclerView myKaizenRv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.myIdeaRv = myIdeaRv;
        this.myKaizenRv = myKaizenRv;
        this.titleTv = titleTv;
    }

    public abstract void setIdeaListViewModel(@Nullable IdeaStatusDashboardViewModel ideaListViewModel);

    @Nullable
    public IdeaStatusDashboardViewModel getIdeaListViewModel() {
        return mIdeaListViewModel;
    }

    public abstract void setObserver(@Nullable LoginViewModel.Observer observer);

    @Nullable
    public LoginViewModel.Observer getObserver() {
        return mObserver;
    }

    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIdeaListBinding>inflateInternal(inflater, R.layout.activity_idea_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root starts detached and
        // the caller must attach it, for example with setContentView.
        return ViewDataBinding.<ActivityIdeaListBinding>inflateInternal(inflater, R.layout.activity_idea_list, null, false, component);
    }

    public static ActivityIdeaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdeaListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_idea_list, and the result is cast to this type.
        return (ActivityIdeaListBinding)bind(component, view, R.layout.activity_idea_list);
    }
}
