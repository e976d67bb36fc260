/*
 * Typed view handle for the dailog_upload_image layout. It exposes the cancel icon, the circular
 * user image, the confirm and take-again texts and the root layout. It also holds three bindable
 * inputs: UserDetails, DateModel and CameraEventHandler. The static inflate and bind factories
 * resolve through ViewDataBinding with R.layout.dailog_upload_image and the default component. The
 * subclass implements the three setters, and each getter returns the last value stored.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.CircularImageView;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class DailogUploadImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imCancelDialog;
    @NonNull
    public final CircularImageView imUser;
    @NonNull
    public final TypefaceTextView tvConfirm;
    @NonNull
    public final TypefaceTextView tvTakeAgain;
    @NonNull
    public final RelativeLayout view;
    /**
     * mData supplies the punch status label, mDateModel the time and date texts, and mEvent
     * receives the dialog's clicks.
     */
    @Bindable
    protected UserDetails mData;
    @Bindable
    protected DateModel mDateModel;
    @Bindable
    protected CameraEventHandler mEvent;

    /**
     * Stores views the subclass constructor has already pulled out of its bindings array.
     */
    protected DailogUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCancelDialog,
                                       CircularImageView imUser, TypefaceTextView tvConfirm, TypefaceTextView tvTakeAgain,
                                       RelativeLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imCancelDialog = imCancelDialog;
        this.imUser = imUser;
        this.tvConfirm = tvConfirm;
        this.tvTakeAgain = tvTakeAgain;
        this.view = view;
    }

    /**
     * The subclass records the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setData(@Nullable UserDetails Data);

    @Nullable
    public UserDetails getData() {
        return mData;
    }

    public abstract void setDateModel(@Nullable DateModel DateModel);

    @Nullable
    public DateModel getDateModel() {
        return mDateModel;
    }

    public abstract void setEvent(@Nullable CameraEventHandler Event);

    @Nullable
    public CameraEventHandler getEvent() {
        return mEvent;
    }

    @NonNull
    public static DailogUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailogUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailogUploadImageBinding>inflateInternal(inflater, R.layout.dailog_upload_image, root, attachToRoot, component);
    }

    @NonNull
    public static DailogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailogUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<DailogUploadImageBinding>inflateInternal(inflater, R.layout.dailog_upload_image, null, false, component);
    }

    /**
     * Wraps a view already inflated from dailog_upload_image.
     */
    public static DailogUploadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailogUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DailogUploadImageBinding) bind(component, view, R.layout.dailog_upload_image);
    }
}
