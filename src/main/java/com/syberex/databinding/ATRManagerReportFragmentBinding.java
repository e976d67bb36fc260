/*
 * Exposes four views of the manager report layout and one bindable ATRManagerReportViewModel. Its
 * setter is abstract, so storing the model and scheduling the rebind belong to a concrete
 * subclass. Creation goes through the inflate and bind overloads. Each ends in ViewDataBinding
 * with R.layout.a_t_r_manager_report_fragment and DataBindingUtil's default component unless one
 * is passed.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldafen.viewmodel.ATRManagerReportViewModel;
import com.syberex.R;

/**
 * Typed view holder for R.layout.a_t_r_manager_report_fragment: the statusSp filter, the count and
 * the myComplainRv list, whose adapter comes from the view model.
 */
public abstract class ATRManagerReportFragmentBinding extends ViewDataBinding {

	@NonNull
	public final TextView countTv;

	@NonNull
	public final RecyclerView myComplainRv;

	@NonNull
	public final ImageView refreshIv;

	@NonNull
	public final AppCompatSpinner statusSp;

	/**
	 * Assign this through setViewModel so the change is registered for rebinding.
	 */
	@Bindable
	protected ATRManagerReportViewModel mViewModel;

	/**
	 * The four view types all differ, so a misordered typed call fails to compile. A subclass
	 * casting from an Object[] would instead fail at runtime with ClassCastException.
	 */
	protected ATRManagerReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView countTv, RecyclerView myComplainRv, ImageView refreshIv, AppCompatSpinner statusSp) {
		super(_bindingComponent, _root, _localFieldCount);
		this.countTv = countTv;
		this.myComplainRv = myComplainRv;
		this.refreshIv = refreshIv;
		this.statusSp = statusSp;
	}

	/**
	 * Abstract; the field above stays null until an implementation stores the model.
	 */
	public abstract void setViewModel (@Nullable ATRManagerReportViewModel viewModel);

	/**
	 * Returns null before any model is stored.
	 */
	@Nullable
	public ATRManagerReportViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * attachToRoot decides whether the inflated view is added to root.
	 */
	@NonNull
	public static ATRManagerReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ATRManagerReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ATRManagerReportFragmentBinding>inflateInternal(inflater, R.layout.a_t_r_manager_report_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static ATRManagerReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * No parent and no attaching: the caller must add the returned root to a hierarchy itself.
	 */
	@Deprecated
	@NonNull
	public static ATRManagerReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ATRManagerReportFragmentBinding>inflateInternal(inflater, R.layout.a_t_r_manager_report_fragment, null, false, component);
	}

	@NonNull
	public static ATRManagerReportFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast requires view to come from R.layout.a_t_r_manager_report_fragment.
	 */
	@Deprecated
	@NonNull
	public static ATRManagerReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		return (ATRManagerReportFragmentBinding)bind(component, view, R.layout.a_t_r_manager_report_fragment);
	}
}
