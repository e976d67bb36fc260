/*
 * Gives callers typed access to the widgets of the create-complaint layout it names and to its
 * view model, which is typed as CreateFMSComplainViewModel. The inflate overloads build that
 * layout from a LayoutInflater, and the bind overloads wrap a view that already exists. Each goes
 * through the data binding library, using the default component unless a component is passed in. A
 * subclass supplies the setter that fills mCreateComplainViewModel, which the getter then returns.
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

import com.wellenor.viewmodel.CreateFMSComplainViewModel;
import com.syberex.R;

/**
 * Typed holder for every view with an id in activity_create_wellenor_complain, plus the view model.
 * Each field is final and set once by the constructor.
 */
public abstract class ActivityCreateWellenorComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final ImageView backIv;

  /**
   * One of five AppCompatSpinner fields, with categorySp, floorSp, locationSp and subCategorySp.
   * This class puts no items in any of them.
   */
  @NonNull
  public final AppCompatSpinner buildingSp;

  @NonNull
  public final AppCompatSpinner categorySp;

  @NonNull
  public final EditText commentEt;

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
  public final AppCompatSpinner subCategorySp;

  @NonNull
  public final TextView submitTv;

  /**
   * Typed AutoCompleteTextView despite the Et suffix. Code that expects an EditText still works,
   * because AutoCompleteTextView extends EditText.
   */
  @NonNull
  public final AutoCompleteTextView userNameEt;

  @NonNull
  public final EditText workStationEt;

  /**
   * Null until the subclass setter stores a model, and the getter returns it unchanged.
   */
  @Bindable
  protected CreateFMSComplainViewModel mCreateComplainViewModel;

  /**
   * Parameter order is alphabetical by field name. The five spinners share one type, so swapping
   * buildingSp and floorSp in a subclass call would compile but mix them up.
   */
  protected ActivityCreateWellenorComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImageTv, ImageView backIv, AppCompatSpinner buildingSp,
      AppCompatSpinner categorySp, EditText commentEt, EditText contactNoEt, ImageView docIv,
      AppCompatSpinner floorSp, AppCompatSpinner locationSp, TextView otherTv, TextView selfTv,
      AppCompatSpinner subCategorySp, TextView submitTv, AutoCompleteTextView userNameEt,
      EditText workStationEt) {
    // The local field count goes to the parent before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTv = addImageTv;
    this.backIv = backIv;
    this.buildingSp = buildingSp;
    this.categorySp = categorySp;
    this.commentEt = commentEt;
    this.contactNoEt = contactNoEt;
    this.docIv = docIv;
    this.floorSp = floorSp;
    this.locationSp = locationSp;
    this.otherTv = otherTv;
    this.selfTv = selfTv;
    this.subCategorySp = subCategorySp;
    this.submitTv = submitTv;
    this.userNameEt = userNameEt;
    this.workStationEt = workStationEt;
  }

  /**
   * Abstract, so the effect of setting the model is decided by the implementing subclass.
   */
  public abstract void setCreateComplainViewModel(
      @Nullable CreateFMSComplainViewModel createComplainViewModel);

  @Nullable
  public CreateFMSComplainViewModel getCreateComplainViewModel() {
    return mCreateComplainViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. The default component is
   * filled in here.
   */
  @NonNull
  public static ActivityCreateWellenorComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWellenorComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One library call both inflates by layout id and builds the binding, and the result is
    // returned typed as this class.
    return ViewDataBinding.<ActivityCreateWellenorComplainBinding>inflateInternal(inflater, R.layout.activity_create_wellenor_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateWellenorComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateWellenorComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateWellenorComplainBinding>inflateInternal(inflater, R.layout.activity_create_wellenor_complain, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_wellenor_complain layout.
   */
  public static ActivityCreateWellenorComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWellenorComplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the binding class from this same layout id.
    return (ActivityCreateWellenorComplainBinding)bind(component, view, R.layout.activity_create_wellenor_complain);
  }
}
