/*
 * Base binding for wellenor_my_complain_fragment: twenty-one public view references, among them a
 * HorizontalScrollView and the complaint RecyclerView, plus one bindable view model. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.wellenor_my_complain_fragment, and
 * the bind overloads wrap a view already inflated from that layout. Each overload uses
 * DataBindingUtil.getDefaultComponent() where no component is passed. A concrete subclass hands
 * the mapped views to the constructor and implements setViewModel to fill mViewModel.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenor.viewmodel.FMSMyComplainViewModel;
import com.syberex.R;

/**
 * Base binding for the wellenor complaint layout. It takes the view model from com.wellenor.viewmodel, a
 * separate class from the com.dalbenor view model with the same simple name.
 */
public abstract class WellenorMyComplainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final LinearLayout closedLay;

  @NonNull
  public final TextView closedTv;

  @NonNull
  public final LinearLayout completedLay;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout inProgressLay;

  @NonNull
  public final TextView inProgressTv;

  @NonNull
  public final RecyclerView myComplainRv;

  @NonNull
  public final LinearLayout openLay;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final LinearLayout pendingLay;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final LinearLayout startDateLay;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout taskCompletedLay;

  @NonNull
  public final TextView taskCompletedTv;

  /**
   * Last value given to setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected FMSMyComplainViewModel mViewModel;

  /**
   * Parameters follow the order of the fields. A subclass must pass views cast to exactly these
   * types in this order, because each one is stored straight into its final field.
   */
  protected WellenorMyComplainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearFilterIv, LinearLayout closedLay, TextView closedTv,
      LinearLayout completedLay, TextView completedTv, LinearLayout dateLay,
      LinearLayout endDateLay, TextView endDateTv, HorizontalScrollView hsv,
      LinearLayout inProgressLay, TextView inProgressTv, RecyclerView myComplainRv,
      LinearLayout openLay, TextView openTv, LinearLayout pendingLay, TextView pendingTv,
      ImageView refreshIv, LinearLayout startDateLay, TextView startDateTv,
      LinearLayout taskCompletedLay, TextView taskCompletedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterIv = clearFilterIv;
    this.closedLay = closedLay;
    this.closedTv = closedTv;
    this.completedLay = completedLay;
    this.completedTv = completedTv;
    this.dateLay = dateLay;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.hsv = hsv;
    this.inProgressLay = inProgressLay;
    this.inProgressTv = inProgressTv;
    this.myComplainRv = myComplainRv;
    this.openLay = openLay;
    this.openTv = openTv;
    this.pendingLay = pendingLay;
    this.pendingTv = pendingTv;
    this.refreshIv = refreshIv;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.taskCompletedLay = taskCompletedLay;
    this.taskCompletedTv = taskCompletedTv;
  }

  /**
   * Implemented by a subclass; getViewModel returns whatever that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable FMSMyComplainViewModel viewModel);

  @Nullable
  public FMSMyComplainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WellenorMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, which is null when none
    // has been set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellenorMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (WellenorMyComplainFragmentBinding)ViewDataBinding.<WellenorMyComplainFragmentBinding>inflateInternal(inflater, R.layout.wellenor_my_complain_fragment, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static WellenorMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellenorMyComplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return (WellenorMyComplainFragmentBinding)ViewDataBinding.<WellenorMyComplainFragmentBinding>inflateInternal(inflater, R.layout.wellenor_my_complain_fragment, null, false, _bindingComponent);
  }

  public static WellenorMyComplainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellenorMyComplainFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view passed in is
    // expected to come from wellenor_my_complain_fragment.
    return (WellenorMyComplainFragmentBinding)bind(_bindingComponent, view, R.layout.wellenor_my_complain_fragment);
  }
}
