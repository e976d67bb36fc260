/*
 * Declares the view references and the two bound variables, an idea Item and a User, for the idea
 * search row layout, plus static factories to inflate that layout or bind an existing view. The
 * concrete subclass assigns the view fields through the constructor and stores each variable in
 * its protected field when the matching setter runs.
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
import com.syberex.ui.idea.ideamodel.Item;
import com.syberex.ui.model.User;

public abstract class SingleItemIdeaSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView titleTv;

  /**
   * Set by the subclass in setIdeaModel; getIdeaModel returns it and it may be null.
   */
  @Bindable
  protected Item mIdeaModel;

  /**
   * Set by the subclass in setUser; it is held separately from the idea item.
   */
  @Bindable
  protected User mUser;

  /**
   * Keeps each passed view as a public final field for direct access by callers.
   */
  protected SingleItemIdeaSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTv, TextView departmentTv, TextView nameTv,
      LinearLayout singleItemLay, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.departmentTv = departmentTv;
    this.nameTv = nameTv;
    this.singleItemLay = singleItemLay;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the item and schedule a rebind of the text views that depend on it.
   */
  public abstract void setIdeaModel(@Nullable Item ideaModel);

  @Nullable
  public Item getIdeaModel() {
    return mIdeaModel;
  }

  /**
   * Implementations store the user and schedule a rebind of the view that depends on it.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static SingleItemIdeaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemIdeaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleItemIdeaSearchLayoutBinding>inflateInternal(inflater, R.layout.single_item_idea_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemIdeaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemIdeaSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the root to a container.
    return ViewDataBinding.<SingleItemIdeaSearchLayoutBinding>inflateInternal(inflater, R.layout.single_item_idea_search_layout, null, false, component);
  }

  public static SingleItemIdeaSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemIdeaSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, which assumes the view was inflated from single_item_idea_search_layout.
    return (SingleItemIdeaSearchLayoutBinding)bind(component, view, R.layout.single_item_idea_search_layout);
  }
}
