/*
 * Declares the fields for the 23 views of fragment_home and the homeViewModel slot that the
 * subclass fills and binds. The constructor receives the views already cast and stores each one in
 * a final public field. The static inflate and bind methods all resolve to R.layout.fragment_home
 * through ViewDataBinding. The shorter overloads supply DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.R;
import com.syberex.ui.home.HomeViewModel;

/**
 * Holds the views of fragment_home: the date range, the sector and business filters and the
 * count tiles, which HomeFragment drives itself, plus the header icons and the suggestion list that
 * the subclass binds to homeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout approvedTillDateLay;

  @NonNull
  public final TextView approvedTillDateTv;

  /**
   * The subclass sets a click listener on this icon and on logoutIv and searchIv, and each
   * listener calls the view model.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatSpinner businessSp;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView futuristicTv;

  @NonNull
  public final LinearLayout futuristicsLay;

  @NonNull
  public final LinearLayout implementedLay;

  @NonNull
  public final TextView implementedTv;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final LinearLayout rejectedLay;

  @NonNull
  public final TextView rejectedTv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final AppCompatSpinner sectorSp;

  @NonNull
  public final LinearLayout startDateLay;

  @NonNull
  public final TextView startDateTv;

  /**
   * Its adapter is replaced on every rebind that touches the view model, and a null view model
   * leaves it with no adapter.
   */
  @NonNull
  public final RecyclerView suggestionRv;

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
   * Read through getHomeViewModel. It stays null until setHomeViewModel is called.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The views arrive in alphabetical field order. _localFieldCount is the number of observable
   * fields, and the subclass passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout approvedTillDateLay, TextView approvedTillDateTv, ImageView backIv,
      AppCompatSpinner businessSp, LinearLayout endDateLay, TextView endDateTv,
      TextView futuristicTv, LinearLayout futuristicsLay, LinearLayout implementedLay,
      TextView implementedTv, ImageView logoutIv, LinearLayout rejectedLay, TextView rejectedTv,
      ImageView searchIv, AppCompatSpinner sectorSp, LinearLayout startDateLay,
      TextView startDateTv, RecyclerView suggestionRv, TextView totalTv,
      LinearLayout underImplementationLay, TextView underImplementationTv,
      LinearLayout underReviewLay, TextView underReviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedTillDateLay = approvedTillDateLay;
    this.approvedTillDateTv = approvedTillDateTv;
    this.backIv = backIv;
    this.businessSp = businessSp;
    this.endDateLay = endDateLay;
    this.endDateTv = endDateTv;
    this.futuristicTv = futuristicTv;
    this.futuristicsLay = futuristicsLay;
    this.implementedLay = implementedLay;
    this.implementedTv = implementedTv;
    this.logoutIv = logoutIv;
    this.rejectedLay = rejectedLay;
    this.rejectedTv = rejectedTv;
    this.searchIv = searchIv;
    this.sectorSp = sectorSp;
    this.startDateLay = startDateLay;
    this.startDateTv = startDateTv;
    this.suggestionRv = suggestionRv;
    this.totalTv = totalTv;
    this.underImplementationLay = underImplementationLay;
    this.underImplementationTv = underImplementationTv;
    this.underReviewLay = underReviewLay;
    this.underReviewTv = underReviewTv;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind, so the adapter is refreshed on
   * the next pass.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is only laid out against root and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding created for that layout, cast
    // to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither sized against a parent nor attached; the caller
    // must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout, because the result is cast to this
   * binding type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id on this view, and the cast assumes that
    // binding is of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
