/*
 * Holds typed references to the views of the activity_fms_bot layout and offers static factories
 * that produce a binding for that layout. The inflate overloads without a component fetch the
 * default one from DataBindingUtil and hand off to the overloads that take a component. Those end
 * in ViewDataBinding.inflateInternal with the layout id. The bind overloads follow the same
 * pattern for a view that already exists, ending in ViewDataBinding.bind with the same layout id.
 * The class is abstract with a protected constructor, so the object returned is always a subclass
 * instance that supplies every view once at construction.
 */
package com.syberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syberex.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields are final and public, so callers read views directly (for example binding.msgEt) instead
 * of calling findViewById. Each field is set exactly once in the constructor and never reassigned
 * afterwards.
 */
public abstract class ActivityFmsBotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout backLay;

  /**
   * Four AppCompatSpinner fields (buildingSp, complainNatureSp, floorSp, locationSp) are each
   * paired with a RelativeLayout that shares the name plus Lay. The pairing exists only in the
   * names; nothing in this class links a spinner to its container.
   */
  @NonNull
  public final AppCompatSpinner buildingSp;

  @NonNull
  public final RelativeLayout buildingSpLay;

  @NonNull
  public final LinearLayout chatBoxLay;

  @NonNull
  public final LinearLayout chatBoxMainLay;

  @NonNull
  public final AppCompatSpinner complainNatureSp;

  @NonNull
  public final RelativeLayout complainNatureSpLay;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final AppCompatSpinner floorSp;

  @NonNull
  public final RelativeLayout floorSpLay;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than the platform. Code that
   * drives it needs that library's API, not only ImageView's.
   */
  @NonNull
  public final GifImageView loaderGif;

  @NonNull
  public final AppCompatSpinner locationSp;

  @NonNull
  public final RelativeLayout locationSpLay;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * msgEt is the only EditText in the binding. Code that reads typed text uses this field.
   */
  @NonNull
  public final EditText msgEt;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView raisedUserTypeTimeTv;

  @NonNull
  public final TextView raisedUserTypeTv;

  @NonNull
  public final LinearLayout requestRaisingLay;

  @NonNull
  public final TextView requestRaisingTimeTv;

  /**
   * scrollView is held separately from the layouts it contains. Scrolling code reaches it directly
   * rather than walking the view tree.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectAttachmentCommentLay;

  @NonNull
  public final TextView selectAttachmentTimeTv;

  @NonNull
  public final LinearLayout selectBuildingLay;

  @NonNull
  public final TextView selectBuildingTimeTv;

  @NonNull
  public final LinearLayout selectCommentLay;

  @NonNull
  public final TextView selectCommentTimeTv;

  @NonNull
  public final LinearLayout selectFloorLay;

  @NonNull
  public final TextView selectFloorTimeTv;

  @NonNull
  public final LinearLayout selectLocationLay;

  @NonNull
  public final TextView selectLocationTimeTv;

  @NonNull
  public final LinearLayout selectMobileLay;

  @NonNull
  public final TextView selectMobileTimeTv;

  @NonNull
  public final LinearLayout selectNocLay;

  @NonNull
  public final TextView selectNocTimeTv;

  @NonNull
  public final LinearLayout selectSubjectLay;

  @NonNull
  public final TextView selectSubjectTv;

  @NonNull
  public final LinearLayout selectUserNameLay;

  @NonNull
  public final TextView selectUserNameTimeTv;

  @NonNull
  public final TextView selectUserNameTv;

  @NonNull
  public final LinearLayout selectWorkStationLay;

  @NonNull
  public final TextView selectWorkStationTimeTv;

  @NonNull
  public final LinearLayout selectedAttachmentLay;

  @NonNull
  public final TextView selectedAttachmentTimeTv;

  @NonNull
  public final LinearLayout selectedBuildingLay;

  @NonNull
  public final TextView selectedBuildingTimeTv;

  @NonNull
  public final TextView selectedBuildingTv;

  @NonNull
  public final TextView selectedCommentTv;

  @NonNull
  public final LinearLayout selectedCommentedLay;

  @NonNull
  public final TextView selectedCommentedTimeTv;

  @NonNull
  public final LinearLayout selectedContactNoLay;

  @NonNull
  public final TextView selectedContactNumberTv;

  @NonNull
  public final TextView selectedContactTimeTv;

  @NonNull
  public final LinearLayout selectedFloorLay;

  @NonNull
  public final TextView selectedFloorTimeTv;

  @NonNull
  public final TextView selectedFloorTv;

  @NonNull
  public final LinearLayout selectedLocationLay;

  @NonNull
  public final TextView selectedLocationTimeTv;

  @NonNull
  public final TextView selectedLocationTv;

  @NonNull
  public final LinearLayout selectedNocLay;

  @NonNull
  public final TextView selectedNocTimeTv;

  @NonNull
  public final TextView selectedNocTv;

  @NonNull
  public final LinearLayout selectedUserNameLay;

  @NonNull
  public final TextView selectedUserNameTimeTv;

  @NonNull
  public final TextView selectedUserNameTv;

  @NonNull
  public final LinearLayout selectedUserTypeLay;

  @NonNull
  public final LinearLayout selectedWorkStationLay;

  @NonNull
  public final TextView selectedWorkStationTimeTv;

  @NonNull
  public final TextView selectedWorkStationTv;

  @NonNull
  public final TextView selfTv;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final LinearLayout subMainLayout;

  @NonNull
  public final TextView subjectTimeTv;

  @NonNull
  public final LinearLayout thanksLay;

  @NonNull
  public final TextView thanksTimeTv;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters follow the same order as the field declarations, and the subclass passes views
   * by position. Many parameters share the type TextView or LinearLayout, so two swapped arguments
   * still compile but wire the wrong views. Adding a view means inserting a parameter at the
   * matching position and assigning it below.
   */
  protected ActivityFmsBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentIv, ImageView backIv, RelativeLayout backLay, AppCompatSpinner buildingSp,
      RelativeLayout buildingSpLay, LinearLayout chatBoxLay, LinearLayout chatBoxMainLay,
      AppCompatSpinner complainNatureSp, RelativeLayout complainNatureSpLay, ImageView docIv,
      AppCompatSpinner floorSp, RelativeLayout floorSpLay, GifImageView loaderGif,
      AppCompatSpinner locationSp, RelativeLayout locationSpLay, ImageView logoIv,
      LinearLayout mainLayout, EditText msgEt, TextView onlineTv, TextView otherTv,
      TextView raisedUserTypeTimeTv, TextView raisedUserTypeTv, LinearLayout requestRaisingLay,
      TextView requestRaisingTimeTv, ScrollView scrollView,
      LinearLayout selectAttachmentCommentLay, TextView selectAttachmentTimeTv,
      LinearLayout selectBuildingLay, TextView selectBuildingTimeTv, LinearLayout selectCommentLay,
      TextView selectCommentTimeTv, LinearLayout selectFloorLay, TextView selectFloorTimeTv,
      LinearLayout selectLocationLay, TextView selectLocationTimeTv, LinearLayout selectMobileLay,
      TextView selectMobileTimeTv, LinearLayout selectNocLay, TextView selectNocTimeTv,
      LinearLayout selectSubjectLay, TextView selectSubjectTv, LinearLayout selectUserNameLay,
      TextView selectUserNameTimeTv, TextView selectUserNameTv,
      LinearLayout selectWorkStationLay, TextView selectWorkStationTimeTv,
      LinearLayout selectedAttachmentLay, TextView selectedAttachmentTimeTv,
      LinearLayout selectedBuildingLay, TextView selectedBuildingTimeTv,
      TextView selectedBuildingTv, TextView selectedCommentTv, LinearLayout selectedCommentedLay,
      TextView selectedCommentedTimeTv, LinearLayout selectedContactNoLay,
      TextView selectedContactNumberTv, TextView selectedContactTimeTv,
      LinearLayout selectedFloorLay, TextView selectedFloorTimeTv, TextView selectedFloorTv,
      LinearLayout selectedLocationLay, TextView selectedLocationTimeTv,
      TextView selectedLocationTv, LinearLayout selectedNocLay, TextView selectedNocTimeTv,
      TextView selectedNocTv, LinearLayout selectedUserNameLay, TextView selectedUserNameTimeTv,
      TextView selectedUserNameTv, LinearLayout selectedUserTypeLay,
      LinearLayout selectedWorkStationLay, TextView selectedWorkStationTimeTv,
      TextView selectedWorkStationTv, TextView selfTv, ImageView sendIv,
      LinearLayout subMainLayout, TextView subjectTimeTv, LinearLayout thanksLay,
      TextView thanksTimeTv, TextView thanksTv, TextView titleTv) {
    // The call to super must come first. It hands the binding component, the root view and the
    // local field count to ViewDataBinding, which owns the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIv = attachmentIv;
    this.backIv = backIv;
    this.backLay = backLay;
    this.buildingSp = buildingSp;
    this.buildingSpLay = buildingSpLay;
    this.chatBoxLay = chatBoxLay;
    this.chatBoxMainLay = chatBoxMainLay;
    this.complainNatureSp = complainNatureSp;
    this.complainNatureSpLay = complainNatureSpLay;
    this.docIv = docIv;
    this.floorSp = floorSp;
    this.floorSpLay = floorSpLay;
    this.loaderGif = loaderGif;
    this.locationSp = locationSp;
    this.locationSpLay = locationSpLay;
    this.logoIv = logoIv;
    this.mainLayout = mainLayout;
    this.msgEt = msgEt;
    this.onlineTv = onlineTv;
    this.otherTv = otherTv;
    this.raisedUserTypeTimeTv = raisedUserTypeTimeTv;
    this.raisedUserTypeTv = raisedUserTypeTv;
    this.requestRaisingLay = requestRaisingLay;
    this.requestRaisingTimeTv = requestRaisingTimeTv;
    this.scrollView = scrollView;
    this.selectAttachmentCommentLay = selectAttachmentCommentLay;
    this.selectAttachmentTimeTv = selectAttachmentTimeTv;
    this.selectBuildingLay = selectBuildingLay;
    this.selectBuildingTimeTv = selectBuildingTimeTv;
    this.selectCommentLay = selectCommentLay;
    this.selectCommentTimeTv = selectCommentTimeTv;
    this.selectFloorLay = selectFloorLay;
    this.selectFloorTimeTv = selectFloorTimeTv;
    this.selectLocationLay = selectLocationLay;
    this.selectLocationTimeTv = selectLocationTimeTv;
    this.selectMobileLay = selectMobileLay;
    this.selectMobileTimeTv = selectMobileTimeTv;
    this.selectNocLay = selectNocLay;
    this.selectNocTimeTv = selectNocTimeTv;
    this.selectSubjectLay = selectSubjectLay;
    this.selectSubjectTv = selectSubjectTv;
    this.selectUserNameLay = selectUserNameLay;
    this.selectUserNameTimeTv = selectUserNameTimeTv;
    this.selectUserNameTv = selectUserNameTv;
    this.selectWorkStationLay = selectWorkStationLay;
    this.selectWorkStationTimeTv = selectWorkStationTimeTv;
    this.selectedAttachmentLay = selectedAttachmentLay;
    this.selectedAttachmentTimeTv = selectedAttachmentTimeTv;
    this.selectedBuildingLay = selectedBuildingLay;
    this.selectedBuildingTimeTv = selectedBuildingTimeTv;
    this.selectedBuildingTv = selectedBuildingTv;
    this.selectedCommentTv = selectedCommentTv;
    this.selectedCommentedLay = selectedCommentedLay;
    this.selectedCommentedTimeTv = selectedCommentedTimeTv;
    this.selectedContactNoLay = selectedContactNoLay;
    this.selectedContactNumberTv = selectedContactNumberTv;
    this.selectedContactTimeTv = selectedContactTimeTv;
    this.selectedFloorLay = selectedFloorLay;
    this.selectedFloorTimeTv = selectedFloorTimeTv;
    this.selectedFloorTv = selectedFloorTv;
    this.selectedLocationLay = selectedLocationLay;
    this.selectedLocationTimeTv = selectedLocationTimeTv;
    this.selectedLocationTv = selectedLocationTv;
    this.selectedNocLay = selectedNocLay;
    this.selectedNocTimeTv = selectedNocTimeTv;
    this.selectedNocTv = selectedNocTv;
    this.selectedUserNameLay = selectedUserNameLay;
    this.selectedUserNameTimeTv = selectedUserNameTimeTv;
    this.selectedUserNameTv = selectedUserNameTv;
    this.selectedUserTypeLay = selectedUserTypeLay;
    this.selectedWorkStationLay = selectedWorkStationLay;
    this.selectedWorkStationTimeTv = selectedWorkStationTimeTv;
    this.selectedWorkStationTv = selectedWorkStationTv;
    this.selfTv = selfTv;
    this.sendIv = sendIv;
    this.subMainLayout = subMainLayout;
    this.subjectTimeTv = subjectTimeTv;
    this.thanksLay = thanksLay;
    this.thanksTimeTv = thanksTimeTv;
    this.thanksTv = thanksTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFmsBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds. The call then continues
    // in the four-argument overload, so both entry points inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmsBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_fms_bot, and the root and attachToRoot values follow
    // LayoutInflater rules. With a non-null root and attachToRoot true, the inflated view is added
    // to root. With attachToRoot false, root only supplies layout parameters. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivityFmsBotBinding>inflateInternal(inflater, R.layout.activity_fms_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFmsBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for a view with no parent, such as an activity's content view. It resolves the default
    // component and continues in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmsBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached. Layout attributes on the
    // XML root that need a parent are not applied until the caller adds the view to a container.
    return ViewDataBinding.<ActivityFmsBotBinding>inflateInternal(inflater, R.layout.activity_fms_bot, null, false, component);
  }

  public static ActivityFmsBotBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one. For
    // example, bind(view) becomes bind(view, defaultComponent), which ends in bind(component,
    // view, R.layout.activity_fms_bot).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFmsBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so a cast is needed to give callers the
    // typed fields. The layout id passed here is the same constant the inflate paths use.
    return (ActivityFmsBotBinding)bind(component, view, R.layout.activity_fms_bot);
  }
}
