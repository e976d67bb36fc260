/*
 * Declares the typed view handles and bindable variables for the activity_result layout: a back
 * icon, a question container and four text views, plus a TestSampleViewModel and a Constants
 * value. Every static inflate and bind factory funnels into ViewDataBinding.inflateInternal or
 * bind with the activity_result layout id. The overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so a subclass decides what
 * assigning a variable does, while the getters return the protected fields.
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

import com.jaldedor.viewmodel.TestSampleViewModel;
import com.utility.Constants;

public abstract class ActivityResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.LinearLayout questionLay;
    @NonNull
    public final android.widget.TextView resultInfoTv;
    @NonNull
    public final android.widget.TextView scoreTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tryAgainTv;
    // variables
    @Bindable
    protected Constants mConstant;
    @Bindable
    protected TestSampleViewModel mViewModel;

    /**
     * Takes views the subclass has already located in the inflated hierarchy. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected ActivityResultBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.ImageView backIv
            , @NonNull android.widget.LinearLayout questionLay
            , @NonNull android.widget.TextView resultInfoTv
            , @NonNull android.widget.TextView scoreTv
            , @NonNull android.widget.TextView titleTv
            , @NonNull android.widget.TextView tryAgainTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.questionLay = questionLay;
        this.resultInfoTv = resultInfoTv;
        this.scoreTv = scoreTv;
        this.titleTv = titleTv;
        this.tryAgainTv = tryAgainTv;
    }

    /**
     * Abstract so the concrete binding controls whether assignment schedules a view update.
     */
    public abstract void setViewModel(@Nullable TestSampleViewModel ViewModel);
    @Nullable
    public TestSampleViewModel getViewModel() {
        return mViewModel;
    }

    //getters and setters
    public abstract void setConstant(@Nullable Constants Constant);
    @Nullable
    public Constants getConstant() {
        return mConstant;
    }

    /**
     * root supplies the layout params, and attachToRoot decides whether the inflated tree is also
     * added to root.
     */
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic call returns the binding typed to this class, so no cast is needed here,
        // unlike the parentless overload.
        return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, com.syberex.R.layout.activity_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityResultBinding) ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, com.syberex.R.layout.activity_result,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityResultBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy instead of inflating a new one. The cast assumes the
        // view was inflated from activity_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityResultBinding) bind(bindingComponent, view, com.syberex.R.layout.activity_result);
    }
}
