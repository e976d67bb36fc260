/*
 * Declares the binding type for the single_item_my_courier_layout row: thirteen view references
 * and one bindable Courier. A subclass supplies setCourier and the binding logic. The static
 * inflate and bind overloads build an instance, either by inflating the layout or by attaching to
 * an existing view. The versions without a component argument pass DataBindingUtil's default
 * component to the versions that take one.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrafen.model.Courier;
import com.syberex.R;

public abstract class SingleItemMyCourierLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor. The Impl class fills these fields
   * from its bindings array, and only six of them receive Courier values there.
   */
  @NonNull
  public final TextView fmsStatusLevelTv;

  @NonNull
  public final TextView fmsStatusTv;

  @NonNull
  public final TextView holidayLevelTv;

  @NonNull
  public final TextView holidayTv;

  @NonNull
  public final TextView idLevelTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView locationLevel;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView receiverNameTv;

  @NonNull
  public final TextView receiverNoLevelTv;

  @NonNull
  public final TextView receiverNoTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView startLevel1;

  /**
   * Holds the last value passed to setCourier. It is protected so the subclass can write it and
   * read it back during binding.
   */
  @Bindable
  protected Courier mCourier;

  /**
   * The views must arrive in exactly this parameter order, because the subclass passes array slots
   * positionally and a swapped argument would attach a value to the wrong view.
   */
  protected SingleItemMyCourierLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fmsStatusLevelTv, TextView fmsStatusTv, TextView holidayLevelTv,
      TextView holidayTv, TextView idLevelTv, TextView idTv, TextView locationLevel,
      TextView locationTv, TextView receiverNameTv, TextView receiverNoLevelTv,
      TextView receiverNoTv, LinearLayout singleItemLay, TextView startLevel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmsStatusLevelTv = fmsStatusLevelTv;
    this.fmsStatusTv = fmsStatusTv;
    this.holidayLevelTv = holidayLevelTv;
    this.holidayTv = holidayTv;
    this.idLevelTv = idLevelTv;
    this.idTv = idTv;
    this.locationLevel = locationLevel;
    this.locationTv = locationTv;
    this.receiverNameTv = receiverNameTv;
    this.receiverNoLevelTv = receiverNoLevelTv;
    this.receiverNoTv = receiverNoTv;
    this.singleItemLay = singleItemLay;
    this.startLevel1 = startLevel1;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null value is allowed.
   */
  public abstract void setCourier(@Nullable Courier Courier);

  @Nullable
  public Courier getCourier() {
    // Returns the stored reference and does not rebind. It is null until setCourier is called.
    return mCourier;
  }

  @NonNull
  public static SingleItemMyCourierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no component needs to be passed at the call
    // site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyCourierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<SingleItemMyCourierLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_courier_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemMyCourierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyCourierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<SingleItemMyCourierLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_courier_layout, null, false, component);
  }

  public static SingleItemMyCourierLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemMyCourierLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from single_item_my_courier_layout, because the
    // layout id passed here selects the binding class.
    return (SingleItemMyCourierLayoutBinding)bind(component, view, R.layout.single_item_my_courier_layout);
  }
}
