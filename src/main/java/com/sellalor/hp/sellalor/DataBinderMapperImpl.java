/*
 * Maps layout resource ids and root-view tags to the generated binding classes for twelve layouts,
 * and maps binding-variable ids back to their names. A static SparseIntArray turns each R.layout
 * id into a local number from 1 to 12. getDataBinder switches on that number, checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from tag to layout
 * id, and convertBrIdToString reads names from InnerBrLookup. INTERNAL_LAYOUT_ID_LOOKUP,
 * InnerLayoutIdLookup, the tag strings in getDataBinder and the LAYOUT_ constants must all stay in
 * step.
 */
package com.sellalor.hp.sellalor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.databinding.ActivityAttendanceItemBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityAttendanceListBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityCameraBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityDetailsBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityLandingBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityPunchBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityTeamBindingImpl;
import com.sellalor.hp.sellalor.databinding.ActivityTeamsItemBindingImpl;
import com.sellalor.hp.sellalor.databinding.AttendanceFilterActivityBindingImpl;
import com.sellalor.hp.sellalor.databinding.DailogUploadImageBindingImpl;
import com.sellalor.hp.sellalor.databinding.PlaceholderLandingLayoutBindingImpl;
import com.sellalor.hp.sellalor.databinding.PlaceholderTeamsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYATTENDANCEITEM = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCELIST = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYLANDING = 5;

  private static final int LAYOUT_ACTIVITYPUNCH = 6;

  private static final int LAYOUT_ACTIVITYTEAM = 7;

  private static final int LAYOUT_ACTIVITYTEAMSITEM = 8;

  private static final int LAYOUT_ATTENDANCEFILTERACTIVITY = 9;

  private static final int LAYOUT_DAILOGUPLOADIMAGE = 10;

  private static final int LAYOUT_PLACEHOLDERLANDINGLAYOUT = 11;

  private static final int LAYOUT_PLACEHOLDERTEAMSITEM = 12;

  /**
   * The capacity of 12 matches the twelve puts below; adding more entries just makes the array
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs an R.layout id with its local number. Only these pairings matter to
    // getDataBinder, not the order of its cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_item, LAYOUT_ACTIVITYATTENDANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_list, LAYOUT_ACTIVITYATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch, LAYOUT_ACTIVITYPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teams_item, LAYOUT_ACTIVITYTEAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_filter_activity, LAYOUT_ATTENDANCEFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_upload_image, LAYOUT_DAILOGUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_landing_layout, LAYOUT_PLACEHOLDERLANDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_teams_item, LAYOUT_PLACEHOLDERTEAMSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in the table gives 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of each layout here is expected to carry a tag of the form "layout/<name>_0". A
      // root with no tag fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENDANCEITEM: {
          // equals is called on the string constant, so a tag of another type, such as an Integer,
          // simply fails the match and reaches the throw.
          if ("layout/activity_attendance_item_0".equals(tag)) {
            return new ActivityAttendanceItemBindingImpl(component, view);
          }
          // A tag naming another layout means the view and the layout id disagree, so the method
          // throws rather than building the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_attendance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCELIST: {
          if ("layout/activity_attendance_list_0".equals(tag)) {
            return new ActivityAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCH: {
          if ("layout/activity_punch_0".equals(tag)) {
            return new ActivityPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAM: {
          if ("layout/activity_team_0".equals(tag)) {
            return new ActivityTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMSITEM: {
          if ("layout/activity_teams_item_0".equals(tag)) {
            return new ActivityTeamsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEFILTERACTIVITY: {
          if ("layout/attendance_filter_activity_0".equals(tag)) {
            return new AttendanceFilterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_filter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGUPLOADIMAGE: {
          if ("layout/dailog_upload_image_0".equals(tag)) {
            return new DailogUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERLANDINGLAYOUT: {
          if ("layout/placeholder_landing_layout_0".equals(tag)) {
            return new PlaceholderLandingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_landing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERTEAMSITEM: {
          if ("layout/placeholder_teams_item_0".equals(tag)) {
            return new PlaceholderTeamsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_teams_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id still ends at return null once its tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown" value as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer it finds; a missing key becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id with no entry, such as 35 or -1, so callers get null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Two further mappers, the base adapters library first and then com.syberex's, built fresh
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syberex.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class builds its table on first access to sKeys, not when the mapper class loads.
   * Its entries mirror the BR constants 0 to 34 one for one, hence the capacity of 35.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionhistory");
      sKeys.put(2, "adapter");
      sKeys.put(3, "atr");
      sKeys.put(4, "complain");
      sKeys.put(5, "complainDetail");
      sKeys.put(6, "constant");
      sKeys.put(7, "contributor");
      sKeys.put(8, "courier");
      sKeys.put(9, "courierDetail");
      sKeys.put(10, "createAtr");
      sKeys.put(11, "createComplainViewModel");
      sKeys.put(12, "data");
      sKeys.put(13, "dateModel");
      sKeys.put(14, "event");
      sKeys.put(15, "fmsHome");
      sKeys.put(16, "holiday");
      sKeys.put(17, "homeViewModel");
      sKeys.put(18, "ideaListViewModel");
      sKeys.put(19, "ideaModel");
      sKeys.put(20, "loginViewModel");
      sKeys.put(21, "manageData");
      sKeys.put(22, "myIdeaItem");
      sKeys.put(23, "myIdeaViewModel");
      sKeys.put(24, "myIdeas");
      sKeys.put(25, "myKaizen");
      sKeys.put(26, "observer");
      sKeys.put(27, "searchViewModel");
      sKeys.put(28, "shuttle");
      sKeys.put(29, "statusDashboard");
      sKeys.put(30, "taskDetail");
      sKeys.put(31, "text");
      sKeys.put(32, "topContributorViewModel");
      sKeys.put(33, "user");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Maps each "layout/<name>_0" tag to its R.layout id for getLayoutId. The keys must match,
   * character for character, the tag strings tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_attendance_item_0", R.layout.activity_attendance_item);
      sKeys.put("layout/activity_attendance_list_0", R.layout.activity_attendance_list);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_punch_0", R.layout.activity_punch);
      sKeys.put("layout/activity_team_0", R.layout.activity_team);
      sKeys.put("layout/activity_teams_item_0", R.layout.activity_teams_item);
      sKeys.put("layout/attendance_filter_activity_0", R.layout.attendance_filter_activity);
      sKeys.put("layout/dailog_upload_image_0", R.layout.dailog_upload_image);
      sKeys.put("layout/placeholder_landing_layout_0", R.layout.placeholder_landing_layout);
      sKeys.put("layout/placeholder_teams_item_0", R.layout.placeholder_teams_item);
    }
  }
}
