/*
 * Ties the my_kaizen_fragment layout to a MyKaizenViewModel through final references to five of
 * its views and a bindable view-model slot. A concrete subclass supplies setViewModel and the work
 * that pushes view-model data into those views. Instances come from the static factories: inflate
 * builds a new view tree from the layout resource, and bind wraps a tree already built from that
 * layout. Each overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil's default component.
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

import com.syberex.R;
import com.syberex.ui.kaizen.MyKaizenViewModel;

public abstract class MyKaizenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView myIdeaRv;

  @NonNull
  public final LinearLayout sectorLay;

  @NonNull
  public final TextView sectorTv;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected MyKaizenViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the tree; _localFieldCount goes to the
   * parent, where it sizes the table of watched observable fields.
   */
  protected MyKaizenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, RecyclerView myIdeaRv, LinearLayout sectorLay,
      TextView sectorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.myIdeaRv = myIdeaRv;
    this.sectorLay = sectorLay;
    this.sectorTv = sectorTv;
  }

  public abstract void setViewModel(@Nullable MyKaizenViewModel viewModel);

  @Nullable
  public MyKaizenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyKaizenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyKaizenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<MyKaizenFragmentBinding>inflateInternal(inflater, R.layout.my_kaizen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyKaizenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyKaizenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return ViewDataBinding.<MyKaizenFragmentBinding>inflateInternal(inflater, R.layout.my_kaizen_fragment, null, false, component);
  }

  public static MyKaizenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyKaizenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from my_kaizen_fragment.
    return (MyKaizenFragmentBinding)bind(component, view, R.layout.my_kaizen_fragment);
  }
}
