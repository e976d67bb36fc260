/*
 * Declares the typed view fields for the activity_email_service_bot layout, together with the
 * static entry points that create a binding or attach one to existing views. Every inflate
 * overload ends in inflateInternal with R.layout.activity_email_service_bot, and every bind
 * overload ends in ViewDataBinding.bind with that same layout id. The shorter overloads fill in
 * DataBindingUtil's default component. The fields are final and set once in the protected
 * constructor, so callers read views from the binding instead of searching the tree with
 * findViewById.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract so that the layout's implementation class supplies the constructor that locates the
 * views; callers see only these fields and the static factories.
 */
public abstract class ActivityEmailServiceBotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final LinearLayout chatBoxLay;

  /**
   * Holds the view whose id is layout rather than layout_2; the implementation passes slot 36
   * here.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, which lets this view play an animated
   * GIF rather than a still image.
   */
  @NonNull
  public final GifImageView loaderGif;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView monthIv;

  @NonNull
  public final TextView monthTimeTv;

  /**
   * The only EditText among the fields, so it is the sole text input this binding exposes.
   */
  @NonNull
  public final EditText msgEt;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView paySlipTv;

  @NonNull
  public final LinearLayout selectMonthLay;

  @NonNull
  public final TextView selectMonthTv;

  @NonNull
  public final LinearLayout selectSubjectLay;

  @NonNull
  public final TextView selectSubjectTv;

  @NonNull
  public final LinearLayout selectYearLay;

  @NonNull
  public final TextView selectYearTv;

  @NonNull
  public final LinearLayout selectedMonthLay;

  @NonNull
  public final TextView selectedMonthTimeTv;

  @NonNull
  public final TextView selectedMonthTv;

  @NonNull
  public final LinearLayout selectedServiceLay;

  @NonNull
  public final TextView selectedServiceTv;

  @NonNull
  public final LinearLayout selectedYearLay;

  @NonNull
  public final TextView selectedYearTimeTv;

  @NonNull
  public final TextView selectedYearTv;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView serviceTimeTv;

  @NonNull
  public final TextView stackupTv;

  @NonNull
  public final RelativeLayout subjectLay;

  @NonNull
  public final TextView subjectTimeTv;

  @NonNull
  public final LinearLayout thanksLay;

  @NonNull
  public final TextView thanksTimeTv;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final TextView timeCardTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView yearIv;

  @NonNull
  public final TextView yearTimeTv;

  @NonNull
  public final TextView ytdStatementTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0. The view parameters are ordered alphabetically by field name, and the
   * implementation must pass views in the same order. Many share a type, such as TextView or
   * LinearLayout, so two swapped arguments would still compile but bind the wrong views.
   */
  protected ActivityEmailServiceBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RelativeLayout backLay, LinearLayout chatBoxLay, LinearLayout layout_2,
      GifImageView loaderGif, ImageView logoIv, ImageView monthIv, TextView monthTimeTv,
      EditText msgEt, TextView onlineTv, TextView paySlipTv, LinearLayout selectMonthLay,
      TextView selectMonthTv, LinearLayout selectSubjectLay, TextView selectSubjectTv,
      LinearLayout selectYearLay, TextView selectYearTv, LinearLayout selectedMonthLay,
      TextView selectedMonthTimeTv, TextView selectedMonthTv, LinearLayout selectedServiceLay,
      TextView selectedServiceTv, LinearLayout selectedYearLay, TextView selectedYearTimeTv,
      TextView selectedYearTv, ImageView sendIv, TextView serviceTimeTv, TextView stackupTv,
      RelativeLayout subjectLay, TextView subjectTimeTv, LinearLayout thanksLay,
      TextView thanksTimeTv, TextView thanksTv, TextView timeCardTv, TextView titleTv,
      ImageView yearIv, TextView yearTimeTv, TextView ytdStatementTv) {
    // ViewDataBinding stores the component, root and field count, so it must be set up before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backLay = backLay;
    this.chatBoxLay = chatBoxLay;
    this.layout_2 = layout_2;
    this.loaderGif = loaderGif;
    this.logoIv = logoIv;
    this.monthIv = monthIv;
    this.monthTimeTv = monthTimeTv;
    this.msgEt = msgEt;
    this.onlineTv = onlineTv;
    this.paySlipTv = paySlipTv;
    this.selectMonthLay = selectMonthLay;
    this.selectMonthTv = selectMonthTv;
    this.selectSubjectLay = selectSubjectLay;
    this.selectSubjectTv = selectSubjectTv;
    this.selectYearLay = selectYearLay;
    this.selectYearTv = selectYearTv;
    this.selectedMonthLay = selectedMonthLay;
    this.selectedMonthTimeTv = selectedMonthTimeTv;
    this.selectedMonthTv = selectedMonthTv;
    this.selectedServiceLay = selectedServiceLay;
    this.selectedServiceTv = selectedServiceTv;
    this.selectedYearLay = selectedYearLay;
    this.selectedYearTimeTv = selectedYearTimeTv;
    this.selectedYearTv = selectedYearTv;
    this.sendIv = sendIv;
    this.serviceTimeTv = serviceTimeTv;
    this.stackupTv = stackupTv;
    this.subjectLay = subjectLay;
    this.subjectTimeTv = subjectTimeTv;
    this.thanksLay = thanksLay;
    this.thanksTimeTv = thanksTimeTv;
    this.thanksTv = thanksTv;
    this.timeCardTv = timeCardTv;
    this.titleTv = titleTv;
    this.yearIv = yearIv;
    this.yearTimeTv = yearTimeTv;
    this.ytdStatementTv = ytdStatementTv;
  }

  @NonNull
  public static ActivityEmailServiceBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailServiceBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent: when attachToRoot is true the new view is added to
    // root, otherwise root only supplies layout parameters. The generic cast holds only when the
    // layout resolves to this binding type.
    return ViewDataBinding.<ActivityEmailServiceBotBinding>inflateInternal(inflater, R.layout.activity_email_service_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailServiceBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component but routes through the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailServiceBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityEmailServiceBotBinding>inflateInternal(inflater, R.layout.activity_email_service_bot, null, false, component);
  }

  public static ActivityEmailServiceBotBinding bind(@NonNull View view) {
    // Used when the views already exist, such as a layout set by setContentView, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailServiceBotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is cast inside ViewDataBinding.bind, and the result is cast to this type,
    // which holds only when view is the root of an activity_email_service_bot tree.
    return (ActivityEmailServiceBotBinding)bind(component, view, R.layout.activity_email_service_bot);
  }
}
