/*
 * Declares the binding for the my_action_task_fragment layout: final references to five views,
 * including a status spinner and a RecyclerView, plus one bindable MyActionTaskViewModel. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout resource. Storing the view model and applying it to views
 * are left to the subclass behind the abstract setter.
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

import com.soldafen.viewmodel.MyActionTaskViewModel;
import com.syberex.R;

public abstract class MyActionTaskFragmentBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backIv;

	@NonNull
	public final TextView countTv;

	@NonNull
	public final RecyclerView myComplainRv;

	@NonNull
	public final ImageView refreshIv;

	@NonNull
	public final AppCompatSpinner statusSp;

	/**
	 * Holds the value last passed to setViewModel, returned as-is by getViewModel.
	 */
	@Bindable
	protected MyActionTaskViewModel mViewModel;

	/**
	 * The subclass must pass the five views in this parameter order so each field gets the
	 * intended view.
	 */
	protected MyActionTaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView backIv, TextView countTv, RecyclerView myComplainRv, ImageView refreshIv,
			AppCompatSpinner statusSp) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backIv = backIv;
		this.countTv = countTv;
		this.myComplainRv = myComplainRv;
		this.refreshIv = refreshIv;
		this.statusSp = statusSp;
	}

	/**
	 * An implementation stores the view model and schedules a rebind.
	 */
	public abstract void setViewModel (@Nullable MyActionTaskViewModel viewModel);

	@Nullable
	public MyActionTaskViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static MyActionTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.my_action_task_fragment under root, adding it to root only when
		// attachToRoot is true.
		return ViewDataBinding.<MyActionTaskFragmentBinding>inflateInternal(inflater, R.layout.my_action_task_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static MyActionTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent the root view comes back detached and its layout params are not
		// resolved against a container.
		return ViewDataBinding.<MyActionTaskFragmentBinding>inflateInternal(inflater, R.layout.my_action_task_fragment, null, false, component);
	}

	@NonNull
	public static MyActionTaskFragmentBinding bind(@NonNull View view) {
		// Binds a view already inflated from this layout, without inflating again.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives the DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MyActionTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the base result, so the view must come from my_action_task_fragment.
		return (MyActionTaskFragmentBinding)bind(component, view, R.layout.my_action_task_fragment);
	}
}
