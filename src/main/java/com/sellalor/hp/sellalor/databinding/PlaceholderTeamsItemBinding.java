/*
 * Provides typed view references and two bindable variables for the placeholder_teams_item layout:
 * a TeamModule item and a TeamEventHandler. Static factories inflate the layout or bind an
 * existing view. setData and setEvent are abstract so the concrete class can store each value,
 * mark it dirty and schedule a rebind, while the getters here just return the stored fields. The
 * factory forms without a component pass DataBindingUtil's default component to the deprecated
 * forms, which hand the layout id to the base class.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.TeamEventHandler;
import com.sellalor.hp.sellalor.model.TeamModule;
import com.sellalor.hp.sellalor.widgets.CircularImageView;

public abstract class PlaceholderTeamsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LL11;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CircularImageView ivImage;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * Written only by the subclass's setData. It may be null, and getData returns it unchanged.
   */
  @Bindable
  protected TeamModule mData;

  /**
   * Written by setEvent. While it is null no click listener is built, so the root ends up with a
   * null listener.
   */
  @Bindable
  protected TeamEventHandler mEvent;

  /**
   * Stores the views as passed. In the concrete subclass, linearParent is the root view taken from
   * slot 0.
   */
  protected PlaceholderTeamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL1, LinearLayout LL11, LinearLayout cardView, CircularImageView ivImage,
      LinearLayout linearParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.LL11 = LL11;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.linearParent = linearParent;
  }

  public abstract void setData(@Nullable TeamModule data);

  @Nullable
  public TeamModule getData() {
    return mData;
  }

  public abstract void setEvent(@Nullable TeamEventHandler event);

  @Nullable
  public TeamEventHandler getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PlaceholderTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderTeamsItemBinding>inflateInternal(inflater, R.layout.placeholder_teams_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceholderTeamsItemBinding>inflateInternal(inflater, R.layout.placeholder_teams_item, null, false, component);
  }

  /**
   * Expects a view inflated from placeholder_teams_item. Both variables read null until setData or
   * setEvent is called.
   */
  @NonNull
  public static PlaceholderTeamsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderTeamsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceholderTeamsItemBinding)bind(component, view, R.layout.placeholder_teams_item);
  }
}
