/*
 * Declares the view references and the Kaizen variable for the single-item kaizen row, and
 * provides static factories that inflate that layout or bind a view already built from it. A
 * subclass supplies the views through the constructor and stores the model in mMyKaizen when
 * setMyKaizen runs.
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

import com.syberex.R;
import com.syberex.ui.kaizen.model.modelrest.Kaizen;

public abstract class SingleItemKaizenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView sectorTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the model the subclass last stored; getMyKaizen returns it unchanged and may be null.
   */
  @Bindable
  protected Kaizen mMyKaizen;

  /**
   * Stores each passed view as a public final field; the base class receives the component, root
   * and local field count.
   */
  protected SingleItemKaizenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView departmentTv, TextView sectorTv, LinearLayout singleItemLay,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentTv = departmentTv;
    this.sectorTv = sectorTv;
    this.singleItemLay = singleItemLay;
    this.titleTv = titleTv;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind; null is allowed.
   */
  public abstract void setMyKaizen(@Nullable Kaizen myKaizen);

  @Nullable
  public Kaizen getMyKaizen() {
    return mMyKaizen;
  }

  @NonNull
  public static SingleItemKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates single_item_kaizen_layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<SingleItemKaizenLayoutBinding>inflateInternal(inflater, R.layout.single_item_kaizen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemKaizenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no parent layout parameters apply.
    return ViewDataBinding.<SingleItemKaizenLayoutBinding>inflateInternal(inflater, R.layout.single_item_kaizen_layout, null, false, component);
  }

  public static SingleItemKaizenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemKaizenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from single_item_kaizen_layout.
    return (SingleItemKaizenLayoutBinding)bind(component, view, R.layout.single_item_kaizen_layout);
  }
}
