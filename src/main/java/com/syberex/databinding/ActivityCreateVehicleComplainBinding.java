/*
 * Declares the typed view holder for the vehicle create-complaint layout: 29 widget fields, each
 * final and assigned once by the constructor, plus a bindable slot for the view model. The static
 * inflate methods build activity_create_vehicle_complain, and the bind methods wrap an already
 * inflated root. Both return this abstract type, so callers reach a subclass that implements
 * setCreateComplainViewModel. The getter reads back whatever that setter last stored.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;
import com.teldatro.viewmodel.CreateVehicleComplainViewModel;

public abstract class ActivityCreateVehicleComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final EditText arrivalDepartureDetailsEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText cashEt;

  /**
   * One of four AppCompatSpinner fields. This class sets no adapter or items on any of them and
   * only holds the reference.
   */
  @NonNull
  public final AppCompatSpinner companySp;

  @NonNull
  public final EditText contactNoEt;

  @NonNull
  public final EditText costCenterEt;

  /**
   * dateIv and timeIv share the ImageView type, and dateTv and timeTv share TextView, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final EditText designationEt;

  @NonNull
  public final ImageView docIv;

  /**
   * Typed as EditText, not AutoCompleteTextView. pernerNoActv is the only field of the
   * autocomplete type.
   */
  @NonNull
  public final EditText emailIdActv;

  @NonNull
  public final EditText glAccountEt;

  /**
   * gmrRb, otherRb and workingCompanyRg are held as three separate references. The constructor
   * assigns each one on its own.
   */
  @NonNull
  public final RadioButton gmrRb;

  @NonNull
  public final EditText likelyPlacesEt;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final AppCompatSpinner modelOfVehicleSp;

  @NonNull
  public final RadioButton otherRb;

  /**
   * An AutoCompleteTextView shows suggestions only from an adapter the caller sets, and nothing
   * here sets one.
   */
  @NonNull
  public final AutoCompleteTextView pernerNoActv;

  @NonNull
  public final EditText placeWhereVehicleRequiredEt;

  @NonNull
  public final EditText specialCommentEt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final EditText vehicleRequestedByEt;

  @NonNull
  public final EditText vehicleRequiredEt;

  @NonNull
  public final AppCompatSpinner vehicleTypeSp;

  @NonNull
  public final RadioGroup workingCompanyRg;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected CreateVehicleComplainViewModel mCreateComplainViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, with 29 views after the count.
   * Many share a type (18 EditText fields among them), so a subclass that passes two of them in
   * swapped order still compiles but fills the wrong fields.
   */
  protected ActivityCreateVehicleComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImageTv, EditText arrivalDepartureDetailsEt,
      ImageView backIv, EditText cashEt, AppCompatSpinner companySp, EditText contactNoEt,
      EditText costCenterEt, ImageView dateIv, TextView dateTv, EditText designationEt,
      ImageView docIv, EditText emailIdActv, EditText glAccountEt, RadioButton gmrRb,
      EditText likelyPlacesEt, AppCompatSpinner locationSp, AppCompatSpinner modelOfVehicleSp,
      RadioButton otherRb, AutoCompleteTextView pernerNoActv,
      EditText placeWhereVehicleRequiredEt, EditText specialCommentEt, TextView submitTv,
      ImageView timeIv, TextView timeTv, EditText userNameEt, EditText vehicleRequestedByEt,
      EditText vehicleRequiredEt, AppCompatSpinner vehicleTypeSp, RadioGroup workingCompanyRg) {
    // The count goes to the parent unchanged. Each view parameter is then copied to the field of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTv = addImageTv;
    this.arrivalDepartureDetailsEt = arrivalDepartureDetailsEt;
    this.backIv = backIv;
    this.cashEt = cashEt;
    this.companySp = companySp;
    this.contactNoEt = contactNoEt;
    this.costCenterEt = costCenterEt;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.designationEt = designationEt;
    this.docIv = docIv;
    this.emailIdActv = emailIdActv;
    this.glAccountEt = glAccountEt;
    this.gmrRb = gmrRb;
    this.likelyPlacesEt = likelyPlacesEt;
    this.locationSp = locationSp;
    this.modelOfVehicleSp = modelOfVehicleSp;
    this.otherRb = otherRb;
    this.pernerNoActv = pernerNoActv;
    this.placeWhereVehicleRequiredEt = placeWhereVehicleRequiredEt;
    this.specialCommentEt = specialCommentEt;
    this.submitTv = submitTv;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.userNameEt = userNameEt;
    this.vehicleRequestedByEt = vehicleRequestedByEt;
    this.vehicleRequiredEt = vehicleRequiredEt;
    this.vehicleTypeSp = vehicleTypeSp;
    this.workingCompanyRg = workingCompanyRg;
  }

  /**
   * Abstract here, so what storing the model triggers depends only on the implementing subclass.
   */
  public abstract void setCreateComplainViewModel(
      @Nullable CreateVehicleComplainViewModel createComplainViewModel);

  /**
   * Returns null until setCreateComplainViewModel has stored a model.
   */
  @Nullable
  public CreateVehicleComplainViewModel getCreateComplainViewModel() {
    return mCreateComplainViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static ActivityCreateVehicleComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVehicleComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call keyed on the layout id, and the result is
    // typed as this class.
    return ViewDataBinding.<ActivityCreateVehicleComplainBinding>inflateInternal(inflater, R.layout.activity_create_vehicle_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVehicleComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateVehicleComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateVehicleComplainBinding>inflateInternal(inflater, R.layout.activity_create_vehicle_complain, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_vehicle_complain layout.
   */
  public static ActivityCreateVehicleComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateVehicleComplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the binding by this same layout id.
    return (ActivityCreateVehicleComplainBinding)bind(component, view, R.layout.activity_create_vehicle_complain);
  }
}
