/*
 * Holds the views of activity_complain_list plus a bindable FMSAllComplainViewModel. The views are
 * a back image, a count text, a location row with its label and spinner, and the complaint
 * RecyclerView. Inflation and binding go through ViewDataBinding's static helpers, with the
 * default component unless one is given. The subclass implements setViewModel and moves the view
 * model's adapter onto the RecyclerView.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.viewmodel.FMSAllComplainViewModel;
import com.syberex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityComplainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RelativeLayout locationLay;

  @NonNull
  public final TextView locationLevel;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final RecyclerView myComplainRv;

  /**
   * Source of the complaint adapter. It stays null until setViewModel is called.
   */
  @Bindable
  protected FMSAllComplainViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView countTv, RelativeLayout locationLay, TextView locationLevel,
      AppCompatSpinner locationSp, RecyclerView myComplainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.countTv = countTv;
    this.locationLay = locationLay;
    this.locationLevel = locationLevel;
    this.locationSp = locationSp;
    this.myComplainRv = myComplainRv;
  }

  /**
   * The implementation stores the view model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FMSAllComplainViewModel viewModel);

  @Nullable
  public FMSAllComplainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
  }

  public static ActivityComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the layout id to this type.
    return (ActivityComplainListBinding)bind(component, view, R.layout.activity_complain_list);
  }
}
