/*
 * Holds the views of the activity_atr_list layout (a back image, a count text and a RecyclerView)
 * plus a bindable MyActionViewModel. The static factories inflate or bind that layout through
 * ViewDataBinding, with the default component unless one is given. The concrete subclass
 * implements setViewModel and puts the view model's adapter on the RecyclerView during binding.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldafen.viewmodel.MyActionViewModel;
import com.syberex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAtrListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView myComplainRv;

  /**
   * Source of the list adapter. It stays null until setViewModel is called, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MyActionViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityAtrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, RecyclerView myComplainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.myComplainRv = myComplainRv;
  }

  /**
   * The implementation stores the view model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyActionViewModel viewModel);

  @Nullable
  public MyActionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityAtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtrListBinding>inflateInternal(inflater, R.layout.activity_atr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityAtrListBinding>inflateInternal(inflater, R.layout.activity_atr_list, null, false, component);
  }

  public static ActivityAtrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtrListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the layout id, so the cast narrows
    // it to this type.
    return (ActivityAtrListBinding)bind(component, view, R.layout.activity_atr_list);
  }
}
