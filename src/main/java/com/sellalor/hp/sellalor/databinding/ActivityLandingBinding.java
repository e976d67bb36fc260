package com.sellalor.hp.sellalor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.PunchEventHandler;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

/**
 * The Class ActivityLandingBinding.
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {

/** The date model. */
    @Bindable
    protected DateModel mDateModel;
    /** The im entire month. */
    @NonNull
    public final ImageView imEntireMonth;
    /** The im punch. */
    @NonNull
    public final ImageView imPunch;
    /** The im punch error. */
    @NonNull
    public final ImageView imPunchError;
    /** The landing back img. */
    @NonNull
    public final ImageView landingBackImg;
    /** The ll date. */
    @NonNull
    public final LinearLayout llDate;
    /** The ll punch IN. */
    @NonNull
    public final LinearLayout llPunchIN;
    /** The ll punch out. */
    @NonNull
    public final LinearLayout llPunchOut;
    /** The ll shimmer. */
    @NonNull
    public final FrameLayout llShimmer;
    /** The ll time. */
    @NonNull
    public final LinearLayout llTime;
    /** The ll user name. */
    @NonNull
    public final LinearLayout llUserName;
    /** The main card. */
    @NonNull
    public final RelativeLayout mainCard;
    /** The pull to refresh. */
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    /** The punch in location. */
    @NonNull
    public final LinearLayout punchInLocation;
    /** The punch out location. */
    @NonNull
    public final LinearLayout punchOutLocation;
    /** The shimmer. */
    @NonNull
    public final PlaceholderLandingLayoutBinding shimmerContainer;
    /** The tv entire. */
    @NonNull
    public final TypefaceTextView tvEntire;
    /** The tv my team. */
    @NonNull
    public final TypefaceTextView tvMyTeam;
    /** The tv request regularization. */
    @NonNull
    public final TypefaceTextView tvRequestRegularization;
    /** The tv view geo. */
    @NonNull
    public final TypefaceTextView tvViewGeo;
    // variables
    /** The data. */
    @Bindable
    @Nullable
    protected UserDetails mData;
    /** The event. */
    @Bindable
    @Nullable
    protected PunchEventHandler mEvent;
    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @return the activity landing binding
 */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param component the component
 * @return the activity landing binding
 */
    @Deprecated
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The root element's layout params are
        // therefore not resolved against any parent.
        return (ActivityLandingBinding)androidx.databinding.ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
    }
    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @return the activity landing binding
 */
@NonNull
    public static ActivityLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @param component the component
 * @return the activity landing binding
 */
@Deprecated
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return (ActivityLandingBinding)androidx.databinding.ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
    }
    /**
 * Bind.
 *
 * @param view the view
 * @return the activity landing binding
 */
@NonNull
    public static ActivityLandingBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree, which must have been inflated from activity_landing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
 * Bind.
 *
 * @param view the view
 * @param component the component
 * @return the activity landing binding
 */
@Deprecated
    @NonNull
    public static ActivityLandingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is checked against the view's binding tag. A view tree from another layout
        // fails here, rather than filling these fields with unrelated views.
        return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
    }
    /**
 * Instantiates a new activity landing binding.
 *
 * @param _bindingComponent the binding component
 * @param _root the root
 * @param _localFieldCount the local field count
 * @param imEntireMonth the im entire month
 * @param imPunch the im punch
 * @param imPunchError the im punch error
 * @param landingBackImg the landing back img
 * @param llDate the ll date
 * @param llPunchIN the ll punch IN
 * @param llPunchOut the ll punch out
 * @param llShimmer the ll shimmer
 * @param llTime the ll time
 * @param llUserName the ll user name
 * @param mainCard the main card
 * @param pullToRefresh the pull to refresh
 * @param punchInLocation the punch in location
 * @param punchOutLocation the punch out location
 * @param shimmerContainer the shimmer container
 * @param tvEntire the tv entire
 * @param tvMyTeam the tv my team
 * @param tvRequestRegularization the tv request regularization
 * @param tvViewGeo the tv view geo
 */
protected ActivityLandingBinding(Object _bindingComponent, View _root,
    int _localFieldCount, @NonNull ImageView imEntireMonth, @NonNull ImageView imPunch,
    @NonNull ImageView imPunchError, @NonNull ImageView landingBackImg,
    @NonNull LinearLayout llDate, @NonNull LinearLayout llPunchIN,
    @NonNull LinearLayout llPunchOut, @NonNull FrameLayout llShimmer,
    @NonNull LinearLayout llTime, @NonNull LinearLayout llUserName,
    @NonNull RelativeLayout mainCard, @NonNull SwipeRefreshLayout pullToRefresh,
    @NonNull LinearLayout punchInLocation, @NonNull LinearLayout punchOutLocation,
    @NonNull PlaceholderLandingLayoutBinding shimmerContainer,
    @NonNull TypefaceTextView tvEntire, @NonNull TypefaceTextView tvMyTeam,
    @NonNull TypefaceTextView tvRequestRegularization, @NonNull TypefaceTextView tvViewGeo) {
        // _localFieldCount is the number of observable fields the subclass tracks. The base class
        // sizes its per-field listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        // These views are set once and never reassigned. They belong to the tree this binding was
        // made from.
        this.imEntireMonth = imEntireMonth;
        this.imPunch = imPunch;
        this.imPunchError = imPunchError;
        this.landingBackImg = landingBackImg;
        this.llDate = llDate;
        this.llPunchIN = llPunchIN;
        this.llPunchOut = llPunchOut;
        this.llShimmer = llShimmer;
        this.llTime = llTime;
        this.llUserName = llUserName;
        this.mainCard = mainCard;
        this.pullToRefresh = pullToRefresh;
        this.punchInLocation = punchInLocation;
        this.punchOutLocation = punchOutLocation;
        // shimmerContainer is the binding of an included layout, not a view. Its views are reached
        // through its own fields.
        this.shimmerContainer = shimmerContainer;
        this.tvEntire = tvEntire;
        this.tvMyTeam = tvMyTeam;
        this.tvRequestRegularization = tvRequestRegularization;
        this.tvViewGeo = tvViewGeo;
    }

/**
 * Setters are implemented by the subclass. The getters below return whatever was last passed in,
 * including null.
 */
public abstract void setDateModel(@Nullable DateModel dateModel);
    public abstract void setData(@Nullable UserDetails Data);
    public abstract void setEvent(@Nullable PunchEventHandler Event);

    /**
 * Gets the date model.
 *
 * @return the date model
 */
    @Nullable
    public DateModel getDateModel() {
        // Returns null until setDateModel has been called.
        return mDateModel;
    }

    /**
 * Gets the data.
 *
 * @return the data
 */
@Nullable
    public UserDetails getData() {
        // Returns null until setData has been called, or after setData(null).
        return mData;
    }

    /**
 * Gets the event.
 *
 * @return the event
 */
@Nullable
    public PunchEventHandler getEvent() {
        // Returns null until setEvent has been called, so callers must handle null.
        return mEvent;
    }

}
