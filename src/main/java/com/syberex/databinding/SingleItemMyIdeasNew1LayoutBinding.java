/*
 * Declares the binding type for the single_item_my_ideas_new1_layout row: eight view references
 * and one bindable Idea. A subclass supplies setMyIdeas and the view updates. The static inflate
 * and bind overloads create an instance, and those without a component argument use
 * DataBindingUtil's default component.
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
import com.syberex.ui.idea.model.restmodel.Idea;

public abstract class SingleItemMyIdeasNew1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView expertLevelTv;

  @NonNull
  public final TextView ideaCodeTv;

  @NonNull
  public final TextView ideaDateTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the value most recently given to setMyIdeas. It is read by the subclass during binding
   * and returned by getMyIdeas.
   */
  @Bindable
  protected Idea mMyIdeas;

  /**
   * The subclass passes views positionally, so this parameter order must match its array slots
   * exactly. For example, businessTv must come first.
   */
  protected SingleItemMyIdeasNew1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessTv, TextView departmentTv, TextView expertLevelTv,
      TextView ideaCodeTv, TextView ideaDateTv, LinearLayout singleItemLay, TextView statusTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTv = businessTv;
    this.departmentTv = departmentTv;
    this.expertLevelTv = expertLevelTv;
    this.ideaCodeTv = ideaCodeTv;
    this.ideaDateTv = ideaDateTv;
    this.singleItemLay = singleItemLay;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the value and schedule a rebind. Passing null is allowed and clears the
   * item's data from the views.
   */
  public abstract void setMyIdeas(@Nullable Idea MyIdeas);

  @Nullable
  public Idea getMyIdeas() {
    // Returns the stored reference with no side effects. It is null before any call to setMyIdeas.
    return mMyIdeas;
  }

  @NonNull
  public static SingleItemMyIdeasNew1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyIdeasNew1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding class inflateInternal creates. root is used
    // for layout parameters and is attached only when attachToRoot is true.
    return ViewDataBinding.<SingleItemMyIdeasNew1LayoutBinding>inflateInternal(inflater, R.layout.single_item_my_ideas_new1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemMyIdeasNew1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyIdeasNew1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return a view with no parent.
    return ViewDataBinding.<SingleItemMyIdeasNew1LayoutBinding>inflateInternal(inflater, R.layout.single_item_my_ideas_new1_layout, null, false, component);
  }

  public static SingleItemMyIdeasNew1LayoutBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemMyIdeasNew1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from single_item_my_ideas_new1_layout.
    return (SingleItemMyIdeasNew1LayoutBinding)bind(component, view, R.layout.single_item_my_ideas_new1_layout);
  }
}
