/*
 * Declares the binding for the idea_status_dashboard_fragment layout, with final references to
 * sixteen of its views and two bindable variables: the dashboard fragment and a Constants object.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that one layout resource. The views and the variable values behind the
 * getters are supplied by a subclass, which implements the two abstract setters. Views with IDs
 * get public fields here, so callers can reach them without calling findViewById.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.syberex.ui.idea.IdeaStatusDashboardFragment;
import com.utility.Constants;

public abstract class IdeaStatusDashboardFragmentBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout approvedTillDateLay;

	@NonNull
	public final TextView approvedTillDateTv;

	@NonNull
	public final ImageView backIv;

	@NonNull
	public final LinearLayout forwardedUnderReviewLay;

	@NonNull
	public final TextView futuristicTv;

	@NonNull
	public final TextView ideaTillDateTv;

	@NonNull
	public final LinearLayout implementedLay;

	@NonNull
	public final TextView implementedTv;

	@NonNull
	public final LinearLayout kaizenLay;

	@NonNull
	public final LinearLayout rejectedLay;

	@NonNull
	public final TextView rejectedTv;

	@NonNull
	public final TextView totalTv;

	@NonNull
	public final LinearLayout underImplementationLay;

	@NonNull
	public final TextView underImplementationTv;

	@NonNull
	public final LinearLayout underReviewLay;

	@NonNull
	public final TextView underReviewTv;

	/**
	 * Holds the value last passed to setStatusDashboard. The getter only reads it, so a null here
	 * means no dashboard has been set yet or null was set.
	 */
	@Bindable
	protected IdeaStatusDashboardFragment mStatusDashboard;

	/**
	 * Holds the value last passed to setConstant. The getter returns it unchanged.
	 */
	@Bindable
	protected Constants mConstant;

	/**
	 * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
	 * base class how many observable fields it tracks.
	 */
	protected IdeaStatusDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout approvedTillDateLay, TextView approvedTillDateTv, ImageView backIv,
			LinearLayout forwardedUnderReviewLay, TextView futuristicTv, TextView ideaTillDateTv,
			LinearLayout implementedLay, TextView implementedTv, LinearLayout kaizenLay, LinearLayout rejectedLay,
			TextView rejectedTv, TextView totalTv, LinearLayout underImplementationLay, TextView underImplementationTv,
			LinearLayout underReviewLay, TextView underReviewTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.approvedTillDateLay = approvedTillDateLay;
		this.approvedTillDateTv = approvedTillDateTv;
		this.backIv = backIv;
		this.forwardedUnderReviewLay = forwardedUnderReviewLay;
		this.futuristicTv = futuristicTv;
		this.ideaTillDateTv = ideaTillDateTv;
		this.implementedLay = implementedLay;
		this.implementedTv = implementedTv;
		this.kaizenLay = kaizenLay;
		this.rejectedLay = rejectedLay;
		this.rejectedTv = rejectedTv;
		this.totalTv = totalTv;
		this.underImplementationLay = underImplementationLay;
		this.underImplementationTv = underImplementationTv;
		this.underReviewLay = underReviewLay;
		this.underReviewTv = underReviewTv;
	}

	/**
	 * An implementation stores the value in mStatusDashboard and schedules a rebind. It does not
	 * bind views itself.
	 */
	public abstract void setStatusDashboard (@Nullable IdeaStatusDashboardFragment statusDashboard);

	@Nullable
	public IdeaStatusDashboardFragment getStatusDashboard() {
		return mStatusDashboard;
	}

	public abstract void setConstant (@Nullable Constants constant);

	@Nullable
	public Constants getConstant() {
		return mConstant;
	}

	/**
	 * Uses DataBindingUtil's default component, so no custom binding adapters are supplied unless
	 * one was registered globally.
	 */
	@NonNull
	public static IdeaStatusDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static IdeaStatusDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.idea_status_dashboard_fragment under root and builds the binding for
		// it. When attachToRoot is true the inflated view is also added to root.
		return ViewDataBinding.<IdeaStatusDashboardFragmentBinding>inflateInternal(inflater, R.layout.idea_status_dashboard_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static IdeaStatusDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the deprecated overload below with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static IdeaStatusDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the layout's root view is
		// returned detached and its layout params are not resolved against any parent.
		return ViewDataBinding.<IdeaStatusDashboardFragmentBinding>inflateInternal(inflater, R.layout.idea_status_dashboard_fragment, null, false, component);
	}

	@NonNull
	public static IdeaStatusDashboardFragmentBinding bind(@NonNull View view) {
		// For a view that was already inflated from this layout, such as a fragment's view. No
		// inflation happens here.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static IdeaStatusDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// The result of the base bind call is cast to this type, so it is only meaningful for
		// views of this layout.
		return (IdeaStatusDashboardFragmentBinding)bind(component, view, R.layout.idea_status_dashboard_fragment);
	}
}
