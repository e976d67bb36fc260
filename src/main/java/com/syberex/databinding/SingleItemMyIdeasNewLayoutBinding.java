/*
 * Declares the binding type for the single_item_my_ideas_new_layout row: twelve view references
 * and two bindable values, an idea Item and a MyIdeasAdapter. Subclasses supply both setters and
 * decide how the values reach the views. Each getter returns its stored field. The static inflate
 * and bind overloads create instances, and those without a component argument pass
 * DataBindingUtil's default component to the versions that take one.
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
import com.syberex.adapter.MyIdeasAdapter;
import com.syberex.ui.idea.ideamodel.Item;

public abstract class SingleItemMyIdeasNewLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, in the order of its parameter.
   */
  @NonNull
  public final TextView approvedLineTv;

  @NonNull
  public final TextView approvedTv;

  @NonNull
  public final TextView ideaCodeTv;

  @NonNull
  public final TextView implementedLineTv;

  @NonNull
  public final TextView implementedTv;

  @NonNull
  public final TextView inImplementationLineTv;

  @NonNull
  public final TextView inImplementationTv;

  @NonNull
  public final LinearLayout singleItemLay;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView underReviewLineTv;

  @NonNull
  public final TextView underReviewTv;

  /**
   * Stores the value passed to setMyIdeaItem. It is one of two bindable values, and each is set
   * independently of the other.
   */
  @Bindable
  protected Item mMyIdeaItem;

  /**
   * Stores the value passed to setAdapter, so the layout can refer to the MyIdeasAdapter. It stays
   * null until a caller sets it.
   */
  @Bindable
  protected MyIdeasAdapter mAdapter;

  /**
   * Subclasses supply the twelve views positionally. A swapped argument would silently attach a
   * field to the wrong view.
   */
  protected SingleItemMyIdeasNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approvedLineTv, TextView approvedTv, TextView ideaCodeTv,
      TextView implementedLineTv, TextView implementedTv, TextView inImplementationLineTv,
      TextView inImplementationTv, LinearLayout singleItemLay, TextView statusTv, TextView titleTv,
      TextView underReviewLineTv, TextView underReviewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedLineTv = approvedLineTv;
    this.approvedTv = approvedTv;
    this.ideaCodeTv = ideaCodeTv;
    this.implementedLineTv = implementedLineTv;
    this.implementedTv = implementedTv;
    this.inImplementationLineTv = inImplementationLineTv;
    this.inImplementationTv = inImplementationTv;
    this.singleItemLay = singleItemLay;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.underReviewLineTv = underReviewLineTv;
    this.underReviewTv = underReviewTv;
  }

  /**
   * Implementations store the Item and request a rebind. Null is allowed.
   */
  public abstract void setMyIdeaItem(@Nullable Item MyIdeaItem);

  @Nullable
  public Item getMyIdeaItem() {
    // Returns the stored Item without rebinding.
    return mMyIdeaItem;
  }

  /**
   * Implementations store the adapter and request a rebind. Null is accepted.
   */
  public abstract void setAdapter(@Nullable MyIdeasAdapter Adapter);

  @Nullable
  public MyIdeasAdapter getAdapter() {
    // Returns the stored adapter without rebinding. It is null until setAdapter is called.
    return mAdapter;
  }

  @NonNull
  public static SingleItemMyIdeasNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyIdeasNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal builds. The row is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SingleItemMyIdeasNewLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_ideas_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleItemMyIdeasNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItemMyIdeasNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<SingleItemMyIdeasNewLayoutBinding>inflateInternal(inflater, R.layout.single_item_my_ideas_new_layout, null, false, component);
  }

  public static SingleItemMyIdeasNewLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItemMyIdeasNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from single_item_my_ideas_new_layout.
    return (SingleItemMyIdeasNewLayoutBinding)bind(component, view, R.layout.single_item_my_ideas_new_layout);
  }
}
