/*
 * Exposes typed references to the details screen's views plus two bindable values, a UserDetails
 * record and a DetailsViewModel, whose setters a concrete subclass must implement. Instances come
 * from the inflate overloads, which end in inflateInternal with R.layout.activity_details, or from
 * bind on an already inflated view. The view fields are final and set once in the constructor. The
 * two variables hold null until the subclass setters store them.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.CircularImageView;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

/**
 * Base binding for R.layout.activity_details: the views with ids and the two bindable variables,
 * data and viewModel, bound by a concrete subclass.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
    /**
     * A separate view from LLFirstIteam below; the two names differ by one letter.
     */
    @NonNull
    public final LinearLayout LLFirestIteam;
    @NonNull
    public final LinearLayout LLFirstIteam;
    @NonNull
    public final LinearLayout LLMAP;
    @NonNull
    public final LinearLayout LLMAPPunchout;
    @NonNull
    public final LinearLayout LLMonthView;
    @NonNull
    public final LinearLayout LLSecondIteam;
    /**
     * Declared as a LinearLayout, not an image view, so code using it gets container methods.
     */
    @NonNull
    public final LinearLayout ivBackIcon;
    /**
     * Draws its image clipped to a centred circle; the punch-out image below uses the same view
     * type.
     */
    @NonNull
    public final CircularImageView ivImagePunchIn;
    @NonNull
    public final CircularImageView ivImagePunchOut;
    @NonNull
    public final ImageView ivRegulation;
    @NonNull
    public final LinearLayout l2;
    @NonNull
    public final ImageView mapPunchIn;
    @NonNull
    public final ImageView mapPunchOut;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TypefaceTextView tvClose;
    @NonNull
    public final TypefaceTextView tvClosePunchOut;

    @Bindable
    protected UserDetails mData;

    @Bindable
    protected DetailsViewModel mViewModel;

    /**
     * The subclass supplies views in this parameter order; each argument lands in the field of the
     * same name.
     */
    protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout LLFirestIteam, LinearLayout LLFirstIteam, LinearLayout LLMAP,
                                     LinearLayout LLMAPPunchout, LinearLayout LLMonthView, LinearLayout LLSecondIteam,
                                     LinearLayout ivBackIcon, CircularImageView ivImagePunchIn, CircularImageView ivImagePunchOut,
                                     ImageView ivRegulation, LinearLayout l2, ImageView mapPunchIn, ImageView mapPunchOut,
                                     ScrollView scroll, TypefaceTextView tvClose, TypefaceTextView tvClosePunchOut) {
        super(_bindingComponent, _root, _localFieldCount);
        // Many parameters share the LinearLayout type, so a caller that swaps two of them still
        // compiles and leaves the fields pointing at the wrong views.
        this.LLFirestIteam = LLFirestIteam;
        this.LLFirstIteam = LLFirstIteam;
        this.LLMAP = LLMAP;
        this.LLMAPPunchout = LLMAPPunchout;
        this.LLMonthView = LLMonthView;
        this.LLSecondIteam = LLSecondIteam;
        this.ivBackIcon = ivBackIcon;
        this.ivImagePunchIn = ivImagePunchIn;
        this.ivImagePunchOut = ivImagePunchOut;
        this.ivRegulation = ivRegulation;
        this.l2 = l2;
        this.mapPunchIn = mapPunchIn;
        this.mapPunchOut = mapPunchOut;
        this.scroll = scroll;
        this.tvClose = tvClose;
        this.tvClosePunchOut = tvClosePunchOut;
    }

    /**
     * Abstract: storing the value and scheduling a rebind are left to the concrete binding.
     */
    public abstract void setData(@Nullable UserDetails data);

    /**
     * Returns the last value the subclass stored in mData, or null before that.
     */
    @Nullable
    public UserDetails getData() {
        return mData;
    }

    /**
     * Abstract like setData; the signature accepts a null model.
     */
    public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

    @Nullable
    public DetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but the explicit binding component is passed straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to ActivityDetailsBinding, so view must come from
     * R.layout.activity_details.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailsBinding) bind(component, view, R.layout.activity_details);
    }
}
