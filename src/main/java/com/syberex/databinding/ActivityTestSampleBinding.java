/*
 * Declares the abstract base binding for the activity_test_sample layout. It exposes the layout's
 * views that have ids as public final fields, set once by the constructor. It holds two bindable
 * variables, a TestSampleViewModel and a Constants object, whose setters are abstract and whose
 * getters return the stored fields. Static inflate and bind factories create or look up the
 * binding through ViewDataBinding, using the default DataBindingComponent unless one is passed.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.viewmodel.TestSampleViewModel;
import com.syberex.R;
import com.utility.Constants;

/**
 * Instances come from the static factories below; the constructor is protected and meant for a
 * concrete subclass.
 */
public abstract class ActivityTestSampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final AppCompatRadioButton optionARb;

  @NonNull
  public final AppCompatRadioButton optionBRb;

  @NonNull
  public final AppCompatRadioButton optionCRb;

  @NonNull
  public final AppCompatRadioButton optionDRb;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final TextView questionNumberTv;

  @NonNull
  public final RadioGroup questionRb;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The getter returns whatever is stored here, or null if nothing was stored.
   */
  @Bindable
  protected TestSampleViewModel mViewModel;

  @Bindable
  protected Constants mConstant;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as passed, with no checks.
   */
  protected ActivityTestSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, TextView nextTv, AppCompatRadioButton optionARb,
      AppCompatRadioButton optionBRb, AppCompatRadioButton optionCRb,
      AppCompatRadioButton optionDRb, TextView previousTv, LinearLayout questionLay,
      TextView questionNumberTv, RadioGroup questionRb, TextView questionTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.nextTv = nextTv;
    this.optionARb = optionARb;
    this.optionBRb = optionBRb;
    this.optionCRb = optionCRb;
    this.optionDRb = optionDRb;
    this.previousTv = previousTv;
    this.questionLay = questionLay;
    this.questionNumberTv = questionNumberTv;
    this.questionRb = questionRb;
    this.questionTv = questionTv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract; getViewModel reads mViewModel, so it returns a value only once an implementation
   * stores one there.
   */
  public abstract void setViewModel(@Nullable TestSampleViewModel viewModel);

  @Nullable
  public TestSampleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel; getConstant reads mConstant.
   */
  public abstract void setConstant(@Nullable Constants constant);

  @Nullable
  public Constants getConstant() {
    return mConstant;
  }

  /**
   * Delegates with the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityTestSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_test_sample layout. With attachToRoot true the new view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityTestSampleBinding>inflateInternal(inflater, R.layout.activity_test_sample, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityTestSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestSampleBinding>inflateInternal(inflater, R.layout.activity_test_sample, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTestSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view by this layout's id and casts the result to this
    // type.
    return (ActivityTestSampleBinding)bind(component, view, R.layout.activity_test_sample);
  }
}
