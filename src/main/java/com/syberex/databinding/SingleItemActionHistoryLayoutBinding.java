/*
 * Ties the single_item_action_history_layout layout to one action-history Item through final
 * references to six TextViews, the LinearLayout singleItemLay and a bindable Item slot. A concrete
 * subclass implements setActionhistory and turns the Item into the texts shown. Instances come
 * from the static factories: inflate builds a new tree from the layout resource, and bind wraps a
 * tree already built from that layout. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component.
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
import com.syberex.ui.idea.actionhistory.model.Item;

public abstract class SingleItemActionHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDateTv;

  @NonNull
  public final TextView actionStatusTv;

  @NonNull
  public final TextView activityStatusTv;

  @NonNull
  public final TextView assignToTv;

  @NonNull
  public final TextView ideaStatusTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout singleItemLay;

  /**
   * Holds the Item whose data the subclass formats into the TextViews; null until setActionhistory
   * runs, and returned as is by getActionhistory.
   */
  @Bindable
  protected Item mActionhistory;

  /**
   * The six TextViews share one type, so arguments passed in the wrong order would compile and
   * fill the wrong fields. Parameters follow the field names alphabetically.
   */
  protected SingleItemActionHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDateTv, TextView actionStatusTv,
      TextView activityStatusTv, TextView assignToTv, TextView ideaStatusTv, TextView remarkTv,
      LinearLayout singleItemLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDateTv = actionDateTv;
    this.actionStatusTv = actionStatusTv;
    this.activityStatusTv = activityStatusTv;
    this.assignToTv = assignToTv;
    this.ideaStatusTv = ideaStatusTv;
    this.remarkTv = remarkTv;
    this.singleItemLay = singleItemLay;
  }

  public abstract void setActionhistory(@Nullable Item actionhistory);

  @Nullable
  public Item getActionhistory() {
    return mActionhistory;
  }

  @NonNull
  public static SingleItemActionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemActionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the new tree joins it only when attachToRoot
    // is true.
    return ViewDataBinding.<SingleItemActionHistoryLayoutBinding>inflateInternal(inflater, R.layout.single_item_action_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemActionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemActionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SingleItemActionHistoryLayoutBinding>inflateInternal(inflater, R.layout.single_item_action_history_layout, null, false, component);
  }

  public static SingleItemActionHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemActionHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from single_item_action_history_layout.
    return (SingleItemActionHistoryLayoutBinding)bind(component, view, R.layout.single_item_action_history_layout);
  }
}
