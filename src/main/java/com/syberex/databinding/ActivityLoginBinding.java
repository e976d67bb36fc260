/*
 * Abstract binding base for the activity_login layout that keeps the bindable LoginViewModel
 * reference and supplies static factories to inflate or attach the layout. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which hands R.layout.activity_login to ViewDataBinding.inflateInternal or bind.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasavik.LoginViewModel;
import com.syberex.R;

/**
 * Base binding for activity_login. No view has an id, so there are no view fields; the subclass
 * binds the two fields and the login button to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Read through getLoginViewModel. It stays null until setLoginViewModel is called.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityLoginBindingImpl passes 2, for emailAddress and password.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and
   * leaves the fields empty.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, though root still supplies
    // its layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the XML root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout, because the result is cast
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
