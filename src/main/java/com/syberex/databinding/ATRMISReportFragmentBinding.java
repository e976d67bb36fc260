/*
 * Holds the MIS report layout's list view as a final field, with static inflate and bind helpers.
 * Each helper finishes in ViewDataBinding with R.layout.a_t_r_m_i_s_report_fragment and the
 * default component unless one is passed. ATRMISReportFragmentBindingImpl supplies the list from
 * its bindings slot 1 and passes 0 as _localFieldCount.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.R;

/**
 * Typed view holder for R.layout.a_t_r_m_i_s_report_fragment. It declares no layout variables;
 * ATRMISReportFragment inflates the layout directly and sets the list's adapter itself.
 */
public abstract class ATRMISReportFragmentBinding extends ViewDataBinding {

	/**
	 * Set once from bindings slot 1, which the Impl matches by R.id.my_complain_rv.
	 */
	@NonNull
	public final RecyclerView myComplainRv;

	protected ATRMISReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView myComplainRv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.myComplainRv = myComplainRv;
	}

	/**
	 * attachToRoot decides whether the inflated view is added to root.
	 */
	@NonNull
	public static ATRMISReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ATRMISReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ATRMISReportFragmentBinding>inflateInternal(inflater, R.layout.a_t_r_m_i_s_report_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static ATRMISReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * No parent and no attaching: the caller must add the returned root to a hierarchy itself.
	 */
	@Deprecated
	@NonNull
	public static ATRMISReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ATRMISReportFragmentBinding>inflateInternal(inflater, R.layout.a_t_r_m_i_s_report_fragment, null, false, component);
	}

	@NonNull
	public static ATRMISReportFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast requires view to come from R.layout.a_t_r_m_i_s_report_fragment.
	 */
	@Deprecated
	@NonNull
	public static ATRMISReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		return (ATRMISReportFragmentBinding)bind(component, view, R.layout.a_t_r_m_i_s_report_fragment);
	}
}
