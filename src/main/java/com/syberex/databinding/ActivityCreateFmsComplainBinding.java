/*
 * Declares the typed view-holder for the activity_create_fms_complain layout: fourteen public
 * final view references, stored once by the constructor, plus a bindable view-model slot named
 * createComplainViewModel. All the static inflate and bind factories reach the ViewDataBinding
 * helpers with that layout id, the same pattern as the courier request binding.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.viewmodel.CreateFMSComplainViewModel;
import com.syberex.R;

public abstract class ActivityCreateFmsComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatSpinner buildingSp;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final AppCompatSpinner complainNatureSp;

  @NonNull
  public final EditText contactNoEt;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final AppCompatSpinner floorSp;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView selfTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final AutoCompleteTextView userNameEt;

  @NonNull
  public final EditText workStationEt;

  /**
   * Named createComplainViewModel rather than viewModel, so its setter and getter carry that name.
   * It stays null until the setter is called.
   */
  @Bindable
  protected CreateFMSComplainViewModel mCreateComplainViewModel;

  /**
   * Parameters follow the alphabetical field order, so the implementation class must pass views in
   * exactly this order.
   */
  protected ActivityCreateFmsComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImageTv, ImageView backIv, AppCompatSpinner buildingSp,
      EditText commentEt, AppCompatSpinner complainNatureSp, EditText contactNoEt, ImageView docIv,
      AppCompatSpinner floorSp, AppCompatSpinner locationSp, TextView otherTv, TextView selfTv,
      TextView submitTv, AutoCompleteTextView userNameEt, EditText workStationEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTv = addImageTv;
    this.backIv = backIv;
    this.buildingSp = buildingSp;
    this.commentEt = commentEt;
    this.complainNatureSp = complainNatureSp;
    this.contactNoEt = contactNoEt;
    this.docIv = docIv;
    this.floorSp = floorSp;
    this.locationSp = locationSp;
    this.otherTv = otherTv;
    this.selfTv = selfTv;
    this.submitTv = submitTv;
    this.userNameEt = userNameEt;
    this.workStationEt = workStationEt;
  }

  /**
   * Abstract here; the concrete subclass decides what setting the value does.
   */
  public abstract void setCreateComplainViewModel(
      @Nullable CreateFMSComplainViewModel createComplainViewModel);

  @Nullable
  public CreateFMSComplainViewModel getCreateComplainViewModel() {
    return mCreateComplainViewModel;
  }

  /**
   * Fetches the default component on each call and delegates, so both non-deprecated inflate forms
   * end in inflateInternal with this layout id.
   */
  @NonNull
  public static ActivityCreateFmsComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFmsComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFmsComplainBinding>inflateInternal(inflater, R.layout.activity_create_fms_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFmsComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFmsComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a window or
    // container itself.
    return ViewDataBinding.<ActivityCreateFmsComplainBinding>inflateInternal(inflater, R.layout.activity_create_fms_complain, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the view is expected to be the inflated root
   * of this layout.
   */
  public static ActivityCreateFmsComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFmsComplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, so the result is cast to
    // this type.
    return (ActivityCreateFmsComplainBinding)bind(component, view, R.layout.activity_create_fms_complain);
  }
}
