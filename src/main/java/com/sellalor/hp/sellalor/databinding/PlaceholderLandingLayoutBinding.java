/*
 * Holds typed references to the views of the placeholder_landing_layout resource, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * factory forms without a component pass DataBindingUtil's default component to the deprecated
 * forms. Those call ViewDataBinding.inflateInternal, or the base class bind, with this layout's
 * resource id. The concrete subclass fills the final view fields once in its constructor, so they
 * can be read as soon as any factory returns. No bindable variables are declared, so this binding
 * only exposes views.
 */
package com.sellalor.hp.sellalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.widgets.TypefaceTextView;

public abstract class PlaceholderLandingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imEntireMonth;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPunchIN;

  @NonNull
  public final LinearLayout llPunchOut;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout mainCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TypefaceTextView tvEntire;

  @NonNull
  public final TypefaceTextView tvMyTeam;

  @NonNull
  public final TypefaceTextView tvRequestRegularization;

  @NonNull
  public final TypefaceTextView tvViewGeo;

  /**
   * Each view argument is stored as passed. _localFieldCount goes to the base class as the number
   * of observable fields it must track, and the concrete subclass passes zero.
   */
  protected PlaceholderLandingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imEntireMonth, LinearLayout llDate, LinearLayout llPunchIN,
      LinearLayout llPunchOut, LinearLayout llTime, LinearLayout llUserName,
      RelativeLayout mainCard, ShimmerFrameLayout shimmerViewContainer,
      TypefaceTextView tvEntire, TypefaceTextView tvMyTeam, TypefaceTextView tvRequestRegularization,
      TypefaceTextView tvViewGeo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imEntireMonth = imEntireMonth;
    this.llDate = llDate;
    this.llPunchIN = llPunchIN;
    this.llPunchOut = llPunchOut;
    this.llTime = llTime;
    this.llUserName = llUserName;
    this.mainCard = mainCard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEntire = tvEntire;
    this.tvMyTeam = tvMyTeam;
    this.tvRequestRegularization = tvRequestRegularization;
    this.tvViewGeo = tvViewGeo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static PlaceholderLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceholderLandingLayoutBinding>inflateInternal(inflater, R.layout.placeholder_landing_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent until it is
   * added to one.
   */
  @NonNull
  public static PlaceholderLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceholderLandingLayoutBinding>inflateInternal(inflater, R.layout.placeholder_landing_layout, null, false, component);
  }

  /**
   * Expects the root of a view hierarchy inflated from placeholder_landing_layout, since the base
   * bind is given that layout id to match against.
   */
  @NonNull
  public static PlaceholderLandingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderLandingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlaceholderLandingLayoutBinding)bind(component, view, R.layout.placeholder_landing_layout);
  }
}
