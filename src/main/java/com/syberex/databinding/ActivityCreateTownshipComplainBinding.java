/*
 * Declares the typed view holder for the township create-complaint layout: nine widget fields,
 * each final and set once by the constructor, plus a bindable slot for the view model. The static
 * inflate and bind methods are the entry points. They ask the data binding library for a binding
 * of layout activity_create_township_complain and return it as this type, so callers get the
 * subclass that implements setCreateComplainViewModel. The getter only reads the field that this
 * setter fills.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.viewmodel.CreateTownshipComplainViewModel;
import com.syberex.R;

public abstract class ActivityCreateTownshipComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText contactNoEt;

  @NonNull
  public final AppCompatSpinner departmentSp;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final EditText nocEt;

  @NonNull
  public final EditText quarterNoEt;

  @NonNull
  public final TextView submitTv;

  /**
   * Stays null until the subclass setter stores a model, and the getter returns it unchanged.
   */
  @Bindable
  protected CreateTownshipComplainViewModel mCreateComplainViewModel;

  /**
   * The view arguments arrive in this exact order, so a subclass must pass each widget in the
   * matching position. locationSp and departmentSp are both AppCompatSpinner, so swapping them
   * still compiles but binds the wrong spinner.
   */
  protected ActivityCreateTownshipComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImageTv, ImageView backIv, EditText contactNoEt,
      AppCompatSpinner departmentSp, ImageView docIv, AppCompatSpinner locationSp,
      EditText nocEt, EditText quarterNoEt, TextView submitTv) {
    // _localFieldCount goes to the parent unchanged, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTv = addImageTv;
    this.backIv = backIv;
    this.contactNoEt = contactNoEt;
    this.departmentSp = departmentSp;
    this.docIv = docIv;
    this.locationSp = locationSp;
    this.nocEt = nocEt;
    this.quarterNoEt = quarterNoEt;
    this.submitTv = submitTv;
  }

  public abstract void setCreateComplainViewModel(
      @Nullable CreateTownshipComplainViewModel createComplainViewModel);

  @Nullable
  public CreateTownshipComplainViewModel getCreateComplainViewModel() {
    return mCreateComplainViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * only sized by it.
   */
  @NonNull
  public static ActivityCreateTownshipComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTownshipComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTownshipComplainBinding>inflateInternal(inflater, R.layout.activity_create_township_complain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  public static ActivityCreateTownshipComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTownshipComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTownshipComplainBinding>inflateInternal(inflater, R.layout.activity_create_township_complain, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_township_complain layout. The cast
   * below holds because the lookup is made with that layout id.
   */
  public static ActivityCreateTownshipComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTownshipComplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateTownshipComplainBinding)bind(component, view, R.layout.activity_create_township_complain);
  }
}
