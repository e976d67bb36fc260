/*
 * Declares the binding for the my_action_fragment layout: final references to its ten views, among
 * them a RecyclerView and three status layouts, plus one bindable MyActionViewModel. The static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout resource. The abstract setter is left to a subclass, which
 * decides how the view model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soldafen.viewmodel.MyActionViewModel;
import com.syberex.R;

public abstract class MyActionFragmentBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backIv;

	@NonNull
	public final LinearLayout completedLay;

	@NonNull
	public final TextView completedTv;

	@NonNull
	public final TextView countTv;

	@NonNull
	public final LinearLayout inProgressLay;

	@NonNull
	public final TextView inProgressTv;

	@NonNull
	public final RecyclerView myComplainRv;

	@NonNull
	public final LinearLayout notStartedLay;

	@NonNull
	public final TextView notStartedTv;

	@NonNull
	public final ImageView refreshIv;

	/**
	 * Holds the value last passed to setViewModel. The getter returns it without copying.
	 */
	@Bindable
	protected MyActionViewModel mViewModel;

	/**
	 * The subclass must pass the views in this exact order; a mismatch would assign the wrong
	 * views, or fail at the subclass's casts.
	 */
	protected MyActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
			LinearLayout completedLay, TextView completedTv, TextView countTv, LinearLayout inProgressLay,
			TextView inProgressTv, RecyclerView myComplainRv, LinearLayout notStartedLay, TextView notStartedTv,
			ImageView refreshIv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backIv = backIv;
		this.completedLay = completedLay;
		this.completedTv = completedTv;
		this.countTv = countTv;
		this.inProgressLay = inProgressLay;
		this.inProgressTv = inProgressTv;
		this.myComplainRv = myComplainRv;
		this.notStartedLay = notStartedLay;
		this.notStartedTv = notStartedTv;
		this.refreshIv = refreshIv;
	}

	/**
	 * An implementation stores the view model and schedules a rebind.
	 */
	public abstract void setViewModel (@Nullable MyActionViewModel viewModel);

	@Nullable
	public MyActionViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static MyActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default binding component registered with DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.my_action_fragment and attaches it to root only when attachToRoot is
		// true.
		return ViewDataBinding.<MyActionFragmentBinding>inflateInternal(inflater, R.layout.my_action_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static MyActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent, so the returned root view is detached and its layout params are
		// not resolved against a container.
		return ViewDataBinding.<MyActionFragmentBinding>inflateInternal(inflater, R.layout.my_action_fragment, null, false, component);
	}

	@NonNull
	public static MyActionFragmentBinding bind(@NonNull View view) {
		// Binds a view that was already inflated from this layout, without inflating.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the base result, so the view must come from my_action_fragment.
		return (MyActionFragmentBinding)bind(component, view, R.layout.my_action_fragment);
	}
}
