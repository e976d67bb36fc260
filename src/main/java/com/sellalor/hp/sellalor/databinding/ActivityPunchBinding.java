/*
 * Declares the typed binding for the activity_punch layout. Five views with ids are exposed as
 * final fields. Three bindable values, a DateModel, a UserDetails and a PunchEventHandler, are
 * held in protected fields that the concrete subclass fills through the abstract setters. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_punch, which creates the matching subclass.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.PunchEventHandler;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class ActivityPunchBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imMap;

    @NonNull
    public final LinearLayout ivNavIcon;

    @NonNull
    public final TypefaceTextView tvAddress;

    @NonNull
    public final TypefaceTextView tvCamera;

    @Bindable
    protected DateModel mDateModel;

    @Bindable
    protected UserDetails mData;

    @Bindable
    protected PunchEventHandler mEvent;

    /**
     * The subclass passes in the views after mapping the inflated tree. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ActivityPunchBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imMap, LinearLayout ivNavIcon, TypefaceTextView tvAddress, TypefaceTextView tvCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imMap = imMap;
        this.ivNavIcon = ivNavIcon;
        this.tvAddress = tvAddress;
        this.tvCamera = tvCamera;
    }

    public abstract void setDateModel(@Nullable DateModel DateModel);

    @Nullable
    public DateModel getDateModel() {
        return mDateModel;
    }

    public abstract void setData(@Nullable UserDetails Data);

    @Nullable
    public UserDetails getData() {
        return mData;
    }

    public abstract void setEvent(@Nullable PunchEventHandler Event);

    @Nullable
    public PunchEventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads pass the default component from DataBindingUtil, while the
        // deprecated ones accept a component from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPunchBinding>inflateInternal(inflater, R.layout.activity_punch,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it, so the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityPunchBinding>inflateInternal(inflater, R.layout.activity_punch, null, false, component);
    }

    public static ActivityPunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_punch layout, since the cast assumes the
        // returned binding belongs to that layout.
        return (ActivityPunchBinding) bind(component, view, R.layout.activity_punch);
    }
}
