/*
 * Declares the typed view-holder for the activity_create_courier_request layout. It exposes one
 * public final reference per identified view and one bindable view-model slot. Callers get an
 * instance through the static inflate or bind factories, which all reach the ViewDataBinding
 * helpers with that layout id. The concrete subclass supplies the constructor arguments and
 * implements setViewModel. The view references are fixed at construction and never reassigned, so
 * code that changes widgets works through them rather than replacing them.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrafen.viewmodel.CreateCourierViewModel;
import com.syberex.R;

/**
 * Abstract, so only the implementation class builds it; that class knows which inflated view fills
 * each field, while callers hold this type.
 */
public abstract class ActivityCreateCourierRequestBinding extends ViewDataBinding {
  /**
   * The view fields are in alphabetical order, not screen order. The constructor parameters use
   * the same order, so adding a field means adding a parameter at the matching place and an
   * assignment below.
   */
  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText consigneeNameEt;

  @NonNull
  public final AppCompatSpinner courierTypeSp;

  @NonNull
  public final AppCompatSpinner courierWaySp;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final EditText departmentEt;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final AutoCompleteTextView hodActv;

  @NonNull
  public final TextView hodLevelTv;

  @NonNull
  public final EditText inAirwayBillNumberCoEt;

  @NonNull
  public final EditText inCityEt;

  @NonNull
  public final EditText inCompanyNameEt;

  @NonNull
  public final EditText inCourierNameEt;

  @NonNull
  public final ImageView inDateIv;

  @NonNull
  public final TextView inDateTv;

  @NonNull
  public final EditText inDepartmentEt;

  @NonNull
  public final EditText inFromNameEt;

  @NonNull
  public final EditText inPinCodeEt;

  @NonNull
  public final EditText inReceivedTimeEt;

  @NonNull
  public final AutoCompleteTextView inToNameEt;

  @NonNull
  public final LinearLayout incomingWayLay;

  @NonNull
  public final AppCompatRadioButton insuranceNoRb;

  @NonNull
  public final RadioGroup insuranceRg;

  @NonNull
  public final AppCompatRadioButton insuranceYesRb;

  @NonNull
  public final LinearLayout internationalOutgoingLay;

  /**
   * Fields prefixed with io sit beside several unprefixed ones, such as ioInsuranceRg beside
   * insuranceRg and ioHodActv beside hodActv. They are distinct views and must not be swapped.
   */
  @NonNull
  public final EditText ioCityEt;

  @NonNull
  public final EditText ioConsigneeAddressEt;

  @NonNull
  public final EditText ioCostCenterEt;

  @NonNull
  public final EditText ioCountryEt;

  @NonNull
  public final EditText ioDepartmentEt;

  @NonNull
  public final AutoCompleteTextView ioHodActv;

  @NonNull
  public final AppCompatRadioButton ioInsuranceNoRb;

  @NonNull
  public final RadioGroup ioInsuranceRg;

  @NonNull
  public final AppCompatRadioButton ioInsuranceYesRb;

  @NonNull
  public final EditText ioMobileEt;

  @NonNull
  public final EditText ioModeOfTransportEt;

  @NonNull
  public final EditText ioPackageEt;

  @NonNull
  public final EditText ioPinCodeEt;

  @NonNull
  public final EditText ioReceiverEmailEt;

  @NonNull
  public final EditText ioReceiverMobileNoEt;

  @NonNull
  public final AppCompatSpinner ioSenderLocationSp;

  @NonNull
  public final AutoCompleteTextView ioSenderNameEt;

  @NonNull
  public final AppCompatSpinner ioServiceTypeSp;

  @NonNull
  public final LinearLayout outgoingWayLay;

  @NonNull
  public final EditText packageEt;

  @NonNull
  public final EditText receiverAddressEt;

  @NonNull
  public final EditText receiverEmailEt;

  @NonNull
  public final EditText receiverNameEt;

  @NonNull
  public final EditText receiverPhoneEt;

  @NonNull
  public final AppCompatSpinner senderLocationSp;

  @NonNull
  public final EditText senderMobileEt;

  @NonNull
  public final EditText senderNameEt;

  @NonNull
  public final AppCompatSpinner serviceTypeSp;

  @NonNull
  public final EditText stateNameEt;

  @NonNull
  public final TextView submitTv;

  @Bindable
  protected CreateCourierViewModel mViewModel;

  /**
   * Receives views the subclass has already found and stores each in its final field.
   * _localFieldCount tells the base class how many observable objects this binding tracks; the
   * implementation passes zero.
   */
  protected ActivityCreateCourierRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImageTv, ImageView backIv, EditText consigneeNameEt,
      AppCompatSpinner courierTypeSp, AppCompatSpinner courierWaySp, ImageView dateIv,
      LinearLayout dateLay, TextView dateTv, EditText departmentEt, ImageView docIv,
      LinearLayout fragmentContainer, AutoCompleteTextView hodActv, TextView hodLevelTv,
      EditText inAirwayBillNumberCoEt, EditText inCityEt, EditText inCompanyNameEt,
      EditText inCourierNameEt, ImageView inDateIv, TextView inDateTv, EditText inDepartmentEt,
      EditText inFromNameEt, EditText inPinCodeEt, EditText inReceivedTimeEt,
      AutoCompleteTextView inToNameEt, LinearLayout incomingWayLay,
      AppCompatRadioButton insuranceNoRb, RadioGroup insuranceRg,
      AppCompatRadioButton insuranceYesRb, LinearLayout internationalOutgoingLay,
      EditText ioCityEt, EditText ioConsigneeAddressEt, EditText ioCostCenterEt,
      EditText ioCountryEt, EditText ioDepartmentEt, AutoCompleteTextView ioHodActv,
      AppCompatRadioButton ioInsuranceNoRb, RadioGroup ioInsuranceRg,
      AppCompatRadioButton ioInsuranceYesRb, EditText ioMobileEt, EditText ioModeOfTransportEt,
      EditText ioPackageEt, EditText ioPinCodeEt, EditText ioReceiverEmailEt,
      EditText ioReceiverMobileNoEt, AppCompatSpinner ioSenderLocationSp,
      AutoCompleteTextView ioSenderNameEt, AppCompatSpinner ioServiceTypeSp,
      LinearLayout outgoingWayLay, EditText packageEt, EditText receiverAddressEt,
      EditText receiverEmailEt, EditText receiverNameEt, EditText receiverPhoneEt,
      AppCompatSpinner senderLocationSp, EditText senderMobileEt, EditText senderNameEt,
      AppCompatSpinner serviceTypeSp, EditText stateNameEt, TextView submitTv) {
    // The base class keeps the root view and binding component, which later bind and rebind calls
    // rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTv = addImageTv;
    this.backIv = backIv;
    this.consigneeNameEt = consigneeNameEt;
    this.courierTypeSp = courierTypeSp;
    this.courierWaySp = courierWaySp;
    this.dateIv = dateIv;
    this.dateLay = dateLay;
    this.dateTv = dateTv;
    this.departmentEt = departmentEt;
    this.docIv = docIv;
    this.fragmentContainer = fragmentContainer;
    this.hodActv = hodActv;
    this.hodLevelTv = hodLevelTv;
    this.inAirwayBillNumberCoEt = inAirwayBillNumberCoEt;
    this.inCityEt = inCityEt;
    this.inCompanyNameEt = inCompanyNameEt;
    this.inCourierNameEt = inCourierNameEt;
    this.inDateIv = inDateIv;
    this.inDateTv = inDateTv;
    this.inDepartmentEt = inDepartmentEt;
    this.inFromNameEt = inFromNameEt;
    this.inPinCodeEt = inPinCodeEt;
    this.inReceivedTimeEt = inReceivedTimeEt;
    this.inToNameEt = inToNameEt;
    this.incomingWayLay = incomingWayLay;
    this.insuranceNoRb = insuranceNoRb;
    this.insuranceRg = insuranceRg;
    this.insuranceYesRb = insuranceYesRb;
    this.internationalOutgoingLay = internationalOutgoingLay;
    this.ioCityEt = ioCityEt;
    this.ioConsigneeAddressEt = ioConsigneeAddressEt;
    this.ioCostCenterEt = ioCostCenterEt;
    this.ioCountryEt = ioCountryEt;
    this.ioDepartmentEt = ioDepartmentEt;
    this.ioHodActv = ioHodActv;
    this.ioInsuranceNoRb = ioInsuranceNoRb;
    this.ioInsuranceRg = ioInsuranceRg;
    this.ioInsuranceYesRb = ioInsuranceYesRb;
    this.ioMobileEt = ioMobileEt;
    this.ioModeOfTransportEt = ioModeOfTransportEt;
    this.ioPackageEt = ioPackageEt;
    this.ioPinCodeEt = ioPinCodeEt;
    this.ioReceiverEmailEt = ioReceiverEmailEt;
    this.ioReceiverMobileNoEt = ioReceiverMobileNoEt;
    this.ioSenderLocationSp = ioSenderLocationSp;
    this.ioSenderNameEt = ioSenderNameEt;
    this.ioServiceTypeSp = ioServiceTypeSp;
    this.outgoingWayLay = outgoingWayLay;
    this.packageEt = packageEt;
    this.receiverAddressEt = receiverAddressEt;
    this.receiverEmailEt = receiverEmailEt;
    this.receiverNameEt = receiverNameEt;
    this.receiverPhoneEt = receiverPhoneEt;
    this.senderLocationSp = senderLocationSp;
    this.senderMobileEt = senderMobileEt;
    this.senderNameEt = senderNameEt;
    this.serviceTypeSp = serviceTypeSp;
    this.stateNameEt = stateNameEt;
    this.submitTv = submitTv;
  }

  /**
   * Implemented by the subclass, which only stores the value; passing null clears it.
   */
  public abstract void setViewModel(@Nullable CreateCourierViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if it was never called.
   */
  @Nullable
  public CreateCourierViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Reads the default component from DataBindingUtil on each call and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityCreateCourierRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with the given parent and attach flag and returns the
   * binding built for it. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateCourierRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCourierRequestBinding>inflateInternal(inflater, R.layout.activity_create_courier_request, root, attachToRoot, component);
  }

  /**
   * Delegates in two steps, ending in the overload that inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityCreateCourierRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCourierRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the returned root gets no container layout
    // params, and the caller must attach it itself.
    return ViewDataBinding.<ActivityCreateCourierRequestBinding>inflateInternal(inflater, R.layout.activity_create_courier_request, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of activity_create_courier_request.
   */
  public static ActivityCreateCourierRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCourierRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, hence the cast to
    // this type.
    return (ActivityCreateCourierRequestBinding)bind(component, view, R.layout.activity_create_courier_request);
  }
}
