/*
 * Abstract binding type for the activity_create_atr layout. The form it exposes has text fields,
 * two auto-complete fields, a priority spinner, start and target date rows and a submit view, plus
 * one bindable CreateATRViewModel named createAtr. Callers get an instance through the static
 * inflate or bind methods, which pass R.layout.activity_create_atr to ViewDataBinding so the
 * library builds the concrete subclass. That subclass finds the views and passes them to the
 * protected constructor in a fixed parameter order.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldafen.viewmodel.CreateATRViewModel;
import com.syberex.R;

public abstract class ActivityCreateAtrBinding extends ViewDataBinding {
    @NonNull
    public final EditText actionTitleEt;
    @NonNull
    public final AutoCompleteTextView assignToEt;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText initialDescriptionEt;
    @NonNull
    public final AutoCompleteTextView managerAtv;
    @NonNull
    public final AppCompatSpinner prioritySp;
    @NonNull
    public final ImageView startDateIv;
    @NonNull
    public final LinearLayout startDateLay;
    @NonNull
    public final TextView startDateTv;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final ImageView targetDateIv;
    @NonNull
    public final LinearLayout targetDateLay;
    @NonNull
    public final TextView targetDateTv;
    @Bindable
    protected CreateATRViewModel mCreateAtr;

    /**
     * The parameter order must match the order in which the subclass casts its slots. Swapping two
     * views of the same type, such as startDateTv and targetDateTv, would still compile but put
     * each view in the other's field.
     */
    protected ActivityCreateAtrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText actionTitleEt
        , AutoCompleteTextView assignToEt
        , ImageView backIv
        , EditText initialDescriptionEt
        , AutoCompleteTextView managerAtv
        , AppCompatSpinner prioritySp
        , ImageView startDateIv
        , LinearLayout startDateLay
        , TextView startDateTv
        , TextView submitTv
        , ImageView targetDateIv
        , LinearLayout targetDateLay
        , TextView targetDateTv
    ) {
        // Must run first; the base class keeps the component and root before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleEt = actionTitleEt;
        this.assignToEt = assignToEt;
        this.backIv = backIv;
        this.initialDescriptionEt = initialDescriptionEt;
        this.managerAtv = managerAtv;
        this.prioritySp = prioritySp;
        this.startDateIv = startDateIv;
        this.startDateLay = startDateLay;
        this.startDateTv = startDateTv;
        this.submitTv = submitTv;
        this.targetDateIv = targetDateIv;
        this.targetDateLay = targetDateLay;
        this.targetDateTv = targetDateTv;
    }
    /**
     * Each implementation decides whether setting the model marks anything dirty.
     */
    public abstract void setCreateAtr(@Nullable CreateATRViewModel createAtr);
    @Nullable
    public CreateATRViewModel getCreateAtr() {
        // Returns null until setCreateAtr has been called.
        return mCreateAtr;
    }
    @NonNull
    public static ActivityCreateAtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateAtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated form is added to root, so root must then be
        // non-null.
        return (ActivityCreateAtrBinding)ViewDataBinding.<ActivityCreateAtrBinding>inflateInternal(inflater, R.layout.activity_create_atr, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateAtrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateAtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no container's layout params apply to the root view.
        return (ActivityCreateAtrBinding)ViewDataBinding.<ActivityCreateAtrBinding>inflateInternal(inflater, R.layout.activity_create_atr, null, false, component);
    }
    public static ActivityCreateAtrBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateAtrBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the given view.
        return (ActivityCreateAtrBinding)bind(component, view, R.layout.activity_create_atr);
    }
}
