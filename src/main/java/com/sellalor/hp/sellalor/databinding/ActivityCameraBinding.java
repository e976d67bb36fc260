/*
 * Gives typed access to the camera layout's views and keeps the click handler. Instances come from
 * the inflate or bind helpers, which all end in ViewDataBinding with R.layout.activity_camera.
 * ActivityCameraBindingImpl then fills the view fields and implements setEvent. Clicks read mEvent
 * at the moment they happen, so a new handler applies from the next click on.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;

/**
 * Binding for activity_camera: the preview surface, the three camera buttons and the event
 * handler variable.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imCamSwitch;
    @NonNull
    public final ImageView imCancel;
    @NonNull
    public final ImageView imCapture;
    /**
     * The preview surface. CameraEventHandler detaches and re-adds it to its parent, so it must
     * sit in a ViewGroup.
     */
    @NonNull
    public final TextureView viewfinder;
    /**
     * Click callbacks read this field when the click happens.
     */
    @Bindable
    protected CameraEventHandler mEvent;

    /**
     * ActivityCameraBindingImpl passes bindings slots 2, 1, 3 and 4 for the switch, cancel,
     * capture and preview views. It passes 0 as _localFieldCount because it observes no fields.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCamSwitch,
                                    ImageView imCancel, ImageView imCapture, TextureView viewfinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imCamSwitch = imCamSwitch;
        this.imCancel = imCancel;
        this.imCapture = imCapture;
        this.viewfinder = viewfinder;
    }

    /**
     * ActivityCameraBindingImpl stores the handler, sets dirty bit 0x1, notifies id 14 and
     * requests a rebind.
     */
    public abstract void setEvent(@Nullable CameraEventHandler Event);

    /**
     * Null until setEvent has stored a handler.
     */
    @Nullable
    public CameraEventHandler getEvent() {
        return mEvent;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root in
     * a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
    }

    public static ActivityCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to ActivityCameraBinding, so view must have been inflated from
     * R.layout.activity_camera.
     */
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCameraBinding) bind(component, view, R.layout.activity_camera);
    }
}
