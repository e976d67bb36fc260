/*
 * Abstract binding for one team list item: it exposes the item's views as public final fields and
 * holds a bindable TeamModule and TeamEventHandler, leaving their setters to a subclass. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_teams_item, with the
 * overloads without a component passing DataBindingUtil's default one.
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

public abstract class ActivityTeamsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout LL1;
    @NonNull
    public final android.widget.LinearLayout LL11;
    @NonNull
    public final android.widget.LinearLayout cardView;
    @NonNull
    public final com.sellalor.hp.sellalor.widgets.CircularImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout linearParent;

    /**
     * Protected so the subclass setters write them directly; getData and getEvent return whatever
     * was last stored.
     */
    @Bindable
    protected com.sellalor.hp.sellalor.model.TeamModule mData;
    @Bindable
    protected TeamEventHandler mEvent;

    /**
     * The views arrive already found, in this fixed order, and are kept in final fields for the
     * binding's lifetime.
     */
    protected ActivityTeamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout LL1
        , android.widget.LinearLayout LL11
        , android.widget.LinearLayout cardView
        , com.sellalor.hp.sellalor.widgets.CircularImageView ivImage
        , android.widget.LinearLayout linearParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LL1 = LL1;
        this.LL11 = LL11;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.linearParent = linearParent;
    }
    /**
     * A subclass must store the item and schedule a rebind so the row reflects it.
     */
    public abstract void setData(@Nullable com.sellalor.hp.sellalor.model.TeamModule Data);
    @Nullable
    public com.sellalor.hp.sellalor.model.TeamModule getData() {
        return mData;
    }
    public abstract void setEvent(@Nullable TeamEventHandler Event);
    @Nullable
    public TeamEventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityTeamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this item layout and returns its binding; with attachToRoot false, as a list
        // adapter would pass, root only supplies layout parameters.
        return ViewDataBinding.<ActivityTeamsItemBinding>inflateInternal(inflater, R.layout.activity_teams_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<ActivityTeamsItemBinding>inflateInternal(inflater, R.layout.activity_teams_item, null, false, component);
    }
    @NonNull
    public static ActivityTeamsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeamsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this item layout rather than
        // inflating a new one.
        return (ActivityTeamsItemBinding)bind(component, view, R.layout.activity_teams_item);
    }
}
