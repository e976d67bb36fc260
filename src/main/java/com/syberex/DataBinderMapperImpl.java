/*
 * Resolves data-binding requests for the layouts listed here: given an inflated root view and a
 * layout resource id, it picks the matching binding class and constructs it. Three static tables
 * drive it. An int-to-int table turns resource ids into the small constants 1 to 76 that the
 * switch in the single-view getDataBinder branches on. A string table turns view tags back into
 * resource ids for getLayoutId, and a table of 32 binding property names serves
 * convertBrIdToString. All three are filled in static initializers and only read afterwards, and
 * collectDependencies hands the caller one further mapper from the base adapters library.
 */
package com.syberex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syberex.databinding.ATRMISReportFragmentBindingImpl;
import com.syberex.databinding.ATRManagerReportFragmentBindingImpl;
import com.syberex.databinding.ActivityActionHistoryBindingImpl;
import com.syberex.databinding.ActivityAtrDetailBindingImpl;
import com.syberex.databinding.ActivityAtrListBindingImpl;
import com.syberex.databinding.ActivityComplainListBindingImpl;
import com.syberex.databinding.ActivityCourierDetailBindingImpl;
import com.syberex.databinding.ActivityCourierEditBindingImpl;
import com.syberex.databinding.ActivityCourierListBindingImpl;
import com.syberex.databinding.ActivityCreateAtrBindingImpl;
import com.syberex.databinding.ActivityCreateCourierRequestBindingImpl;
import com.syberex.databinding.ActivityCreateFmsComplainBindingImpl;
import com.syberex.databinding.ActivityCreateWellenorComplainBindingImpl;
import com.syberex.databinding.ActivityCreateTownshipComplainBindingImpl;
import com.syberex.databinding.ActivityCreateVehicleComplainBindingImpl;
import com.syberex.databinding.ActivityEmailServiceBotBindingImpl;
import com.syberex.databinding.ActivityEthicsTestHomeBindingImpl;
import com.syberex.databinding.ActivityFMSHolidayBindingImpl;
import com.syberex.databinding.ActivityFeedbackBindingImpl;
import com.syberex.databinding.ActivityFmsBotBindingImpl;
import com.syberex.databinding.ActivityFmsComplainDetailBindingImpl;
import com.syberex.databinding.ActivityWellenorComplainDetailBindingImpl;
import com.syberex.databinding.ActivityWellenorComplainListBindingImpl;
import com.syberex.databinding.ActivityIdeaListBindingImpl;
import com.syberex.databinding.ActivityKaizenDetailBindingImpl;
import com.syberex.databinding.ActivityLoginBindingImpl;
import com.syberex.databinding.ActivityManagerDataBindingImpl;
import com.syberex.databinding.ActivityResultBindingImpl;
import com.syberex.databinding.ActivitySearchBindingImpl;
import com.syberex.databinding.ActivityShuttleServicesBindingImpl;
import com.syberex.databinding.ActivityTaskDetailBindingImpl;
import com.syberex.databinding.ActivityTestSampleBindingImpl;
import com.syberex.databinding.ActivityTopContributorBindingImpl;
import com.syberex.databinding.ActivityTownshipComplainDetailBindingImpl;
import com.syberex.databinding.ActivityTownshipListBindingImpl;
import com.syberex.databinding.ActivityVehicleComplainDetailBindingImpl;
import com.syberex.databinding.ActivityVehicleListBindingImpl;
import com.syberex.databinding.FMSTeamTaskFragmentBindingImpl;
import com.syberex.databinding.FmsHomeFragmentBindingImpl;
import com.syberex.databinding.FmsMyComplainFragmentBindingImpl;
import com.syberex.databinding.FmsMyTaskFragmentBindingImpl;
import com.syberex.databinding.WellenorHomeFragmentBindingImpl;
import com.syberex.databinding.WellenorMyComplainFragmentBindingImpl;
import com.syberex.databinding.WellenorMyTaskFragmentBindingImpl;
import com.syberex.databinding.FragmentHomeBindingImpl;
import com.syberex.databinding.IdeaStatusDashboardFragmentBindingImpl;
import com.syberex.databinding.MyActionFragmentBindingImpl;
import com.syberex.databinding.MyActionTaskFragmentBindingImpl;
import com.syberex.databinding.MyCourierRequestFragmentBindingImpl;
import com.syberex.databinding.MyCourierTaskFragmentBindingImpl;
import com.syberex.databinding.MyIdeaFragmentBindingImpl;
import com.syberex.databinding.MyKaizenFragmentBindingImpl;
import com.syberex.databinding.MyTaskFragment2BindingImpl;
import com.syberex.databinding.SingleItemActionHistoryLayoutBindingImpl;
import com.syberex.databinding.SingleItemAtrLayoutBindingImpl;
import com.syberex.databinding.SingleItemEthicsManagerLayoutBindingImpl;
import com.syberex.databinding.SingleItemFmsComplainLayoutBindingImpl;
import com.syberex.databinding.SingleItemWellenorComplainLayoutBindingImpl;
import com.syberex.databinding.SingleItemHolidayLayoutBindingImpl;
import com.syberex.databinding.SingleItemIdeaSearchLayoutBindingImpl;
import com.syberex.databinding.SingleItemKaizenLayoutBindingImpl;
import com.syberex.databinding.SingleItemMyCourierLayoutBindingImpl;
import com.syberex.databinding.SingleItemMyIdeasNew1LayoutBindingImpl;
import com.syberex.databinding.SingleItemMyIdeasNewLayoutBindingImpl;
import com.syberex.databinding.SingleItemMyKaizenLayoutBindingImpl;
import com.syberex.databinding.SingleItemShuttleLayoutBindingImpl;
import com.syberex.databinding.SingleItemSuggestionsLayoutBindingImpl;
import com.syberex.databinding.SingleItemTopContributorsLayoutBindingImpl;
import com.syberex.databinding.SingleItemTownshipComplainLayoutBindingImpl;
import com.syberex.databinding.SingleItemVehicleRequestLayoutBindingImpl;
import com.syberex.databinding.TownshipHomeFragmentBindingImpl;
import com.syberex.databinding.TownshipMyComplainFragmentBindingImpl;
import com.syberex.databinding.TownshipMyTaskFragmentBindingImpl;
import com.syberex.databinding.VehicleHomeFragmentBindingImpl;
import com.syberex.databinding.VehicleMyComplainFragmentBindingImpl;
import com.syberex.databinding.VehicleMyTaskFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract: each override answers one kind of lookup, and a null
 * or 0 answer means the id or tag is not among the entries below. Adding a layout takes four
 * matching edits: a new constant, a put in the static block, a case in the single-view
 * getDataBinder and a tag entry in InnerLayoutIdLookup, plus the import of its binding class.
 * Missing any one of them leaves that layout unresolved in one direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 76 with no gaps or repeats. None is 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". The numbers never leave this class, so renumbering changes nothing outside it,
   * provided each value stays unique and above 0.
   */
  private static final int LAYOUT_ATRMISREPORTFRAGMENT = 1;

  /**
   * Like every constant here, this value is only a switch label; the layout it stands for is fixed
   * by its put in the static block, not by its spelling.
   */
  private static final int LAYOUT_ATRMANAGERREPORTFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYACTIONHISTORY = 3;

  private static final int LAYOUT_ACTIVITYATRDETAIL = 4;

  private static final int LAYOUT_ACTIVITYATRLIST = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 6;

  private static final int LAYOUT_ACTIVITYCOURIERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOURIEREDIT = 8;

  private static final int LAYOUT_ACTIVITYCOURIERLIST = 9;

  private static final int LAYOUT_ACTIVITYCREATEATR = 10;

  private static final int LAYOUT_ACTIVITYCREATECOURIERREQUEST = 11;

  private static final int LAYOUT_ACTIVITYCREATEFMSCOMPLAIN = 12;

  /**
   * The wording of this constant differs from the name of the layout it is paired with at its put
   * and its case; the same holds for 22, 23, 42, 43, 44 and 58. The pairing in the static block
   * and the switch decides which binding is built; the constant's name plays no part.
   */
  private static final int LAYOUT_ACTIVITYCREATEFMSITCOMPLAIN = 13;

  /**
   * Numbers 14 and 15 sit next to 12 and 13; the four create-complaint constants are separate
   * values, each with its own put and case, and share no handling.
   */
  private static final int LAYOUT_ACTIVITYCREATETOWNSHIPCOMPLAIN = 14;

  private static final int LAYOUT_ACTIVITYCREATEVEHICLECOMPLAIN = 15;

  private static final int LAYOUT_ACTIVITYEMAILSERVICEBOT = 16;

  private static final int LAYOUT_ACTIVITYETHICSTESTHOME = 17;

  private static final int LAYOUT_ACTIVITYFMSHOLIDAY = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFMSBOT = 20;

  private static final int LAYOUT_ACTIVITYFMSCOMPLAINDETAIL = 21;

  /**
   * Paired at its put and case with a layout whose name differs from this constant's wording; see
   * the note on constant 13.
   */
  private static final int LAYOUT_ACTIVITYFMSITCOMPLAINDETAIL = 22;

  /**
   * Same situation as 22: the constant's wording and its layout's name differ, and only the put
   * and case tie them together.
   */
  private static final int LAYOUT_ACTIVITYFMSITCOMPLAINLIST = 23;

  private static final int LAYOUT_ACTIVITYIDEALIST = 24;

  private static final int LAYOUT_ACTIVITYKAIZENDETAIL = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMANAGERDATA = 27;

  private static final int LAYOUT_ACTIVITYRESULT = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSHUTTLESERVICES = 30;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 31;

  private static final int LAYOUT_ACTIVITYTESTSAMPLE = 32;

  private static final int LAYOUT_ACTIVITYTOPCONTRIBUTOR = 33;

  private static final int LAYOUT_ACTIVITYTOWNSHIPCOMPLAINDETAIL = 34;

  private static final int LAYOUT_ACTIVITYTOWNSHIPLIST = 35;

  private static final int LAYOUT_ACTIVITYVEHICLECOMPLAINDETAIL = 36;

  /**
   * Numbers 1 to 37 are the activity-level layouts plus the two report fragments; from 38 the
   * fragment and list-item layouts follow, though nothing in the code depends on that grouping.
   */
  private static final int LAYOUT_ACTIVITYVEHICLELIST = 37;

  private static final int LAYOUT_FMSTEAMTASKFRAGMENT = 38;

  private static final int LAYOUT_FMSHOMEFRAGMENT = 39;

  private static final int LAYOUT_FMSMYCOMPLAINFRAGMENT = 40;

  private static final int LAYOUT_FMSMYTASKFRAGMENT = 41;

  /**
   * Constants 42, 43 and 44 are each paired with a layout whose name is worded differently from
   * the constant; their cases check that layout's own tag.
   */
  private static final int LAYOUT_FMSITHOMEFRAGMENT = 42;

  private static final int LAYOUT_FMSITMYCOMPLAINFRAGMENT = 43;

  private static final int LAYOUT_FMSITMYTASKFRAGMENT = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_IDEASTATUSDASHBOARDFRAGMENT = 46;

  private static final int LAYOUT_MYACTIONFRAGMENT = 47;

  private static final int LAYOUT_MYACTIONTASKFRAGMENT = 48;

  private static final int LAYOUT_MYCOURIERREQUESTFRAGMENT = 49;

  private static final int LAYOUT_MYCOURIERTASKFRAGMENT = 50;

  private static final int LAYOUT_MYIDEAFRAGMENT = 51;

  private static final int LAYOUT_MYKAIZENFRAGMENT = 52;

  /**
   * The trailing 2 belongs to the layout name my_task_fragment2 and to its tag
   * my_task_fragment2_0, so it is not a variant index.
   */
  private static final int LAYOUT_MYTASKFRAGMENT2 = 53;

  private static final int LAYOUT_SINGLEITEMACTIONHISTORYLAYOUT = 54;

  private static final int LAYOUT_SINGLEITEMATRLAYOUT = 55;

  private static final int LAYOUT_SINGLEITEMETHICSMANAGERLAYOUT = 56;

  private static final int LAYOUT_SINGLEITEMFMSCOMPLAINLAYOUT = 57;

  /**
   * Paired with a list-item layout whose name differs from this constant's wording; its case in
   * getDataBinder checks that layout's tag.
   */
  private static final int LAYOUT_SINGLEITEMFMSITCOMPLAINLAYOUT = 58;

  private static final int LAYOUT_SINGLEITEMHOLIDAYLAYOUT = 59;

  private static final int LAYOUT_SINGLEITEMIDEASEARCHLAYOUT = 60;

  private static final int LAYOUT_SINGLEITEMKAIZENLAYOUT = 61;

  private static final int LAYOUT_SINGLEITEMMYCOURIERLAYOUT = 62;

  /**
   * NEW1 and NEW below are two distinct layouts with distinct tags; because tags are compared with
   * exact equals, neither can be mistaken for the other despite the shared prefix.
   */
  private static final int LAYOUT_SINGLEITEMMYIDEASNEW1LAYOUT = 63;

  private static final int LAYOUT_SINGLEITEMMYIDEASNEWLAYOUT = 64;

  private static final int LAYOUT_SINGLEITEMMYKAIZENLAYOUT = 65;

  private static final int LAYOUT_SINGLEITEMSHUTTLELAYOUT = 66;

  private static final int LAYOUT_SINGLEITEMSUGGESTIONSLAYOUT = 67;

  private static final int LAYOUT_SINGLEITEMTOPCONTRIBUTORSLAYOUT = 68;

  private static final int LAYOUT_SINGLEITEMTOWNSHIPCOMPLAINLAYOUT = 69;

  private static final int LAYOUT_SINGLEITEMVEHICLEREQUESTLAYOUT = 70;

  private static final int LAYOUT_TOWNSHIPHOMEFRAGMENT = 71;

  private static final int LAYOUT_TOWNSHIPMYCOMPLAINFRAGMENT = 72;

  private static final int LAYOUT_TOWNSHIPMYTASKFRAGMENT = 73;

  private static final int LAYOUT_VEHICLEHOMEFRAGMENT = 74;

  private static final int LAYOUT_VEHICLEMYCOMPLAINFRAGMENT = 75;

  /**
   * 76 is both the highest constant and the number of layouts, which is why the two 76-sized
   * tables are sized to it; a layout added later would take 77.
   */
  private static final int LAYOUT_VEHICLEMYTASKFRAGMENT = 76;

  /**
   * Keyed by the resource id from R.layout and valued by the constants above. An initial capacity
   * of 76 equals the entry count, so filling it needs no growth. The table lives for the whole
   * process and is written only in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once when the class is initialized, before any instance method can run, so
    // getDataBinder never sees a partly filled table. Each put pairs one layout resource with one
    // constant. A second put for the same resource would overwrite the first, and a resource
    // missing here makes getDataBinder return null for it without checking any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_t_r_m_i_s_report_fragment, LAYOUT_ATRMISREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_t_r_manager_report_fragment, LAYOUT_ATRMANAGERREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_history, LAYOUT_ACTIVITYACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atr_detail, LAYOUT_ACTIVITYATRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atr_list, LAYOUT_ACTIVITYATRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courier_detail, LAYOUT_ACTIVITYCOURIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courier_edit, LAYOUT_ACTIVITYCOURIEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courier_list, LAYOUT_ACTIVITYCOURIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_atr, LAYOUT_ACTIVITYCREATEATR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_courier_request, LAYOUT_ACTIVITYCREATECOURIERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_fms_complain, LAYOUT_ACTIVITYCREATEFMSCOMPLAIN);
    // The layout name here differs in wording from the constant; case 13 in getDataBinder checks
    // this same layout's tag and builds its binding, so the two sides agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wellenor_complain, LAYOUT_ACTIVITYCREATEFMSITCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_township_complain, LAYOUT_ACTIVITYCREATETOWNSHIPCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_vehicle_complain, LAYOUT_ACTIVITYCREATEVEHICLECOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_service_bot, LAYOUT_ACTIVITYEMAILSERVICEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ethics_test_home, LAYOUT_ACTIVITYETHICSTESTHOME);
    // Single letters separated by underscores are part of the resource name and must be copied
    // exactly into the tag literal of the matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_s_holiday, LAYOUT_ACTIVITYFMSHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fms_bot, LAYOUT_ACTIVITYFMSBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fms_complain_detail, LAYOUT_ACTIVITYFMSCOMPLAINDETAIL);
    // Constants 22 and 23 are paired with layouts whose names differ from the constants' wording;
    // their cases accept these layouts' tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellenor_complain_detail, LAYOUT_ACTIVITYFMSITCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellenor_complain_list, LAYOUT_ACTIVITYFMSITCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idea_list, LAYOUT_ACTIVITYIDEALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kaizen_detail, LAYOUT_ACTIVITYKAIZENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_data, LAYOUT_ACTIVITYMANAGERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_services, LAYOUT_ACTIVITYSHUTTLESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_sample, LAYOUT_ACTIVITYTESTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_contributor, LAYOUT_ACTIVITYTOPCONTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_township_complain_detail, LAYOUT_ACTIVITYTOWNSHIPCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_township_list, LAYOUT_ACTIVITYTOWNSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_complain_detail, LAYOUT_ACTIVITYVEHICLECOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_list, LAYOUT_ACTIVITYVEHICLELIST);
    // Same letter-by-letter naming as the holiday layout: the tag in case 38 repeats f_m_s with
    // its underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_m_s_team_task_fragment, LAYOUT_FMSTEAMTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fms_home_fragment, LAYOUT_FMSHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fms_my_complain_fragment, LAYOUT_FMSMYCOMPLAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fms_my_task_fragment, LAYOUT_FMSMYTASKFRAGMENT);
    // The three puts for 42 to 44 follow the same pattern as 13, 22 and 23: layout names and
    // constant names are worded differently, and only this pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellenor_home_fragment, LAYOUT_FMSITHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellenor_my_complain_fragment, LAYOUT_FMSITMYCOMPLAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellenor_my_task_fragment, LAYOUT_FMSITMYTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idea_status_dashboard_fragment, LAYOUT_IDEASTATUSDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_action_fragment, LAYOUT_MYACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_action_task_fragment, LAYOUT_MYACTIONTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_courier_request_fragment, LAYOUT_MYCOURIERREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_courier_task_fragment, LAYOUT_MYCOURIERTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_idea_fragment, LAYOUT_MYIDEAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_kaizen_fragment, LAYOUT_MYKAIZENFRAGMENT);
    // The 2 in my_task_fragment2 is part of the resource name, so its tag reads
    // my_task_fragment2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_task_fragment2, LAYOUT_MYTASKFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_action_history_layout, LAYOUT_SINGLEITEMACTIONHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_atr_layout, LAYOUT_SINGLEITEMATRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_ethics_manager_layout, LAYOUT_SINGLEITEMETHICSMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_fms_complain_layout, LAYOUT_SINGLEITEMFMSCOMPLAINLAYOUT);
    // Constant 58 joins a list-item layout whose name differs from the constant's wording; case 58
    // checks this layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_wellenor_complain_layout, LAYOUT_SINGLEITEMFMSITCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_holiday_layout, LAYOUT_SINGLEITEMHOLIDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_idea_search_layout, LAYOUT_SINGLEITEMIDEASEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_kaizen_layout, LAYOUT_SINGLEITEMKAIZENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_my_courier_layout, LAYOUT_SINGLEITEMMYCOURIERLAYOUT);
    // new1 and new are separate resources with separate constants, 63 and 64; swapping them here
    // would make each case reject the other's views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_my_ideas_new1_layout, LAYOUT_SINGLEITEMMYIDEASNEW1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_my_ideas_new_layout, LAYOUT_SINGLEITEMMYIDEASNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_my_kaizen_layout, LAYOUT_SINGLEITEMMYKAIZENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_shuttle_layout, LAYOUT_SINGLEITEMSHUTTLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_suggestions_layout, LAYOUT_SINGLEITEMSUGGESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_top_contributors_layout, LAYOUT_SINGLEITEMTOPCONTRIBUTORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_township_complain_layout, LAYOUT_SINGLEITEMTOWNSHIPCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_item_vehicle_request_layout, LAYOUT_SINGLEITEMVEHICLEREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.township_home_fragment, LAYOUT_TOWNSHIPHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.township_my_complain_fragment, LAYOUT_TOWNSHIPMYCOMPLAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.township_my_task_fragment, LAYOUT_TOWNSHIPMYTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_home_fragment, LAYOUT_VEHICLEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_my_complain_fragment, LAYOUT_VEHICLEMYCOMPLAINFRAGMENT);
    // The last of 76 puts. The count here must match the switch cases and the InnerLayoutIdLookup
    // entries, or a layout would resolve in one direction only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_my_task_fragment, LAYOUT_VEHICLEMYTASKFRAGMENT);
  }

  /**
   * Builds the binding for one root view in three steps: it turns layoutId into a local constant,
   * requires a tag on the view, and then lets the case for that constant compare the tag with the
   * single accepted string and construct the binding. Example: R.layout.activity_login gives 26; a
   * view tagged layout/activity_login_0 yields a new ActivityLoginBindingImpl. A view tagged
   * layout/activity_search_0 throws IllegalArgumentException naming activity_login and the
   * received tag. An unknown layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, and the next test relies
    // on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids go on. An unknown id, including 0, skips all tag handling and reaches
    // the final return null, so the view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is an Object, so a tag that is
      // not a String simply fails every equals check below.
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException before the switch, so the per-case
      // IllegalArgumentException is left for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that reaches here is one of the 76 constants, since only those were stored in
      // the lookup, and each has a case. So no registered id falls out of the switch: each case
      // either returns a new binding or throws. With unique case values, the order of the cases
      // has no effect on the result.
      switch(localizedLayoutId) {
        // Each case has the same shape. The literal on the left of equals turns a non-String or
        // mismatched tag into a plain false, with no cast. The tag must be the exact text, layout/
        // prefix and _0 suffix included; any other text, even another known layout's tag, ends in
        // the throw.
        case  LAYOUT_ATRMISREPORTFRAGMENT: {
          if ("layout/a_t_r_m_i_s_report_fragment_0".equals(tag)) {
            return new ATRMISReportFragmentBindingImpl(component, view);
          }
          // The message quotes the tag the view actually carried, which shows, for instance, a
          // view inflated from one layout but passed with another layout's id.
          throw new IllegalArgumentException("The tag for a_t_r_m_i_s_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATRMANAGERREPORTFRAGMENT: {
          // Note the mixed spelling: the tag keeps a_t_r_manager with underscores between letters,
          // while the binding class name runs them together.
          if ("layout/a_t_r_manager_report_fragment_0".equals(tag)) {
            return new ATRManagerReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_t_r_manager_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONHISTORY: {
          if ("layout/activity_action_history_0".equals(tag)) {
            return new ActivityActionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATRDETAIL: {
          if ("layout/activity_atr_detail_0".equals(tag)) {
            return new ActivityAtrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_atr_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATRLIST: {
          if ("layout/activity_atr_list_0".equals(tag)) {
            return new ActivityAtrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_atr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ActivityComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURIERDETAIL: {
          if ("layout/activity_courier_detail_0".equals(tag)) {
            return new ActivityCourierDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courier_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURIEREDIT: {
          if ("layout/activity_courier_edit_0".equals(tag)) {
            return new ActivityCourierEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courier_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURIERLIST: {
          if ("layout/activity_courier_list_0".equals(tag)) {
            return new ActivityCourierListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courier_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEATR: {
          if ("layout/activity_create_atr_0".equals(tag)) {
            return new ActivityCreateAtrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_atr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOURIERREQUEST: {
          if ("layout/activity_create_courier_request_0".equals(tag)) {
            return new ActivityCreateCourierRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_courier_request is invalid. Received: " + tag);
        }
        // Case 12 and case 13 build different binding classes; each accepts only its own layout's
        // tag, so a view from one layout passed with the other's id throws here.
        case  LAYOUT_ACTIVITYCREATEFMSCOMPLAIN: {
          if ("layout/activity_create_fms_complain_0".equals(tag)) {
            return new ActivityCreateFmsComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_fms_complain is invalid. Received: " + tag);
        }
        // Constant 13 accepts only the tag of the layout it was paired with in the static block
        // and builds that layout's binding, whatever the constant's own wording says.
        case  LAYOUT_ACTIVITYCREATEFMSITCOMPLAIN: {
          if ("layout/activity_create_wellenor_complain_0".equals(tag)) {
            return new ActivityCreateWellenorComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_wellenor_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETOWNSHIPCOMPLAIN: {
          if ("layout/activity_create_township_complain_0".equals(tag)) {
            return new ActivityCreateTownshipComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_township_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEVEHICLECOMPLAIN: {
          if ("layout/activity_create_vehicle_complain_0".equals(tag)) {
            return new ActivityCreateVehicleComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_vehicle_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSERVICEBOT: {
          if ("layout/activity_email_service_bot_0".equals(tag)) {
            return new ActivityEmailServiceBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_service_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETHICSTESTHOME: {
          if ("layout/activity_ethics_test_home_0".equals(tag)) {
            return new ActivityEthicsTestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ethics_test_home is invalid. Received: " + tag);
        }
        // For names like activity_f_m_s_holiday, the binding class name drops the underscores
        // between letters. When editing, copy the tag from the resource name, not from the class
        // name.
        case  LAYOUT_ACTIVITYFMSHOLIDAY: {
          if ("layout/activity_f_m_s_holiday_0".equals(tag)) {
            return new ActivityFMSHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_f_m_s_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMSBOT: {
          if ("layout/activity_fms_bot_0".equals(tag)) {
            return new ActivityFmsBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fms_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMSCOMPLAINDETAIL: {
          if ("layout/activity_fms_complain_detail_0".equals(tag)) {
            return new ActivityFmsComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fms_complain_detail is invalid. Received: " + tag);
        }
        // Constants 22 and 23 below build the detail and list bindings for the layouts paired with
        // them at their puts; the tag literals repeat those layout names exactly.
        case  LAYOUT_ACTIVITYFMSITCOMPLAINDETAIL: {
          if ("layout/activity_wellenor_complain_detail_0".equals(tag)) {
            return new ActivityWellenorComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wellenor_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFMSITCOMPLAINLIST: {
          if ("layout/activity_wellenor_complain_list_0".equals(tag)) {
            return new ActivityWellenorComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wellenor_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDEALIST: {
          if ("layout/activity_idea_list_0".equals(tag)) {
            return new ActivityIdeaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idea_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKAIZENDETAIL: {
          if ("layout/activity_kaizen_detail_0".equals(tag)) {
            return new ActivityKaizenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kaizen_detail is invalid. Received: " + tag);
        }
        // With constant 26 the switch jumps straight here. This is the case traced in the example
        // on the method.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERDATA: {
          if ("layout/activity_manager_data_0".equals(tag)) {
            return new ActivityManagerDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUTTLESERVICES: {
          if ("layout/activity_shuttle_services_0".equals(tag)) {
            return new ActivityShuttleServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shuttle_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSAMPLE: {
          if ("layout/activity_test_sample_0".equals(tag)) {
            return new ActivityTestSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPCONTRIBUTOR: {
          if ("layout/activity_top_contributor_0".equals(tag)) {
            return new ActivityTopContributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_contributor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOWNSHIPCOMPLAINDETAIL: {
          if ("layout/activity_township_complain_detail_0".equals(tag)) {
            return new ActivityTownshipComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_township_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOWNSHIPLIST: {
          if ("layout/activity_township_list_0".equals(tag)) {
            return new ActivityTownshipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_township_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLECOMPLAINDETAIL: {
          if ("layout/activity_vehicle_complain_detail_0".equals(tag)) {
            return new ActivityVehicleComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLELIST: {
          if ("layout/activity_vehicle_list_0".equals(tag)) {
            return new ActivityVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_list is invalid. Received: " + tag);
        }
        // The tag keeps the letter-by-letter f_m_s spelling from the resource name, while the
        // class name runs the letters together.
        case  LAYOUT_FMSTEAMTASKFRAGMENT: {
          if ("layout/f_m_s_team_task_fragment_0".equals(tag)) {
            return new FMSTeamTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_m_s_team_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSHOMEFRAGMENT: {
          if ("layout/fms_home_fragment_0".equals(tag)) {
            return new FmsHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fms_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSMYCOMPLAINFRAGMENT: {
          if ("layout/fms_my_complain_fragment_0".equals(tag)) {
            return new FmsMyComplainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fms_my_complain_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSMYTASKFRAGMENT: {
          if ("layout/fms_my_task_fragment_0".equals(tag)) {
            return new FmsMyTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fms_my_task_fragment is invalid. Received: " + tag);
        }
        // Cases 42 to 44 handle layouts whose names differ from their constants' wording; in each
        // case the tag and the class match the layout paired at the corresponding put.
        case  LAYOUT_FMSITHOMEFRAGMENT: {
          if ("layout/wellenor_home_fragment_0".equals(tag)) {
            return new WellenorHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wellenor_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSITMYCOMPLAINFRAGMENT: {
          if ("layout/wellenor_my_complain_fragment_0".equals(tag)) {
            return new WellenorMyComplainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wellenor_my_complain_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSITMYTASKFRAGMENT: {
          if ("layout/wellenor_my_task_fragment_0".equals(tag)) {
            return new WellenorMyTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wellenor_my_task_fragment is invalid. Received: " + tag);
        }
        // fragment_home_0 must match in full: equals gives no partial or prefix match, so a tag
        // such as layout/fragment_home_1 would be rejected.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEASTATUSDASHBOARDFRAGMENT: {
          if ("layout/idea_status_dashboard_fragment_0".equals(tag)) {
            return new IdeaStatusDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idea_status_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIONFRAGMENT: {
          if ("layout/my_action_fragment_0".equals(tag)) {
            return new MyActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIONTASKFRAGMENT: {
          if ("layout/my_action_task_fragment_0".equals(tag)) {
            return new MyActionTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_action_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOURIERREQUESTFRAGMENT: {
          if ("layout/my_courier_request_fragment_0".equals(tag)) {
            return new MyCourierRequestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_courier_request_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOURIERTASKFRAGMENT: {
          if ("layout/my_courier_task_fragment_0".equals(tag)) {
            return new MyCourierTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_courier_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYIDEAFRAGMENT: {
          if ("layout/my_idea_fragment_0".equals(tag)) {
            return new MyIdeaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_idea_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYKAIZENFRAGMENT: {
          if ("layout/my_kaizen_fragment_0".equals(tag)) {
            return new MyKaizenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_kaizen_fragment is invalid. Received: " + tag);
        }
        // Only layout/my_task_fragment2_0 passes here; a tag without the 2 belongs to no layout in
        // this mapper and would be rejected.
        case  LAYOUT_MYTASKFRAGMENT2: {
          if ("layout/my_task_fragment2_0".equals(tag)) {
            return new MyTaskFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_task_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMACTIONHISTORYLAYOUT: {
          if ("layout/single_item_action_history_layout_0".equals(tag)) {
            return new SingleItemActionHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_action_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMATRLAYOUT: {
          if ("layout/single_item_atr_layout_0".equals(tag)) {
            return new SingleItemAtrLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_atr_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMETHICSMANAGERLAYOUT: {
          if ("layout/single_item_ethics_manager_layout_0".equals(tag)) {
            return new SingleItemEthicsManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_ethics_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMFMSCOMPLAINLAYOUT: {
          if ("layout/single_item_fms_complain_layout_0".equals(tag)) {
            return new SingleItemFmsComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_fms_complain_layout is invalid. Received: " + tag);
        }
        // Case 58 builds the list-item binding for the layout paired with it at its put, despite
        // the different wording of the constant.
        case  LAYOUT_SINGLEITEMFMSITCOMPLAINLAYOUT: {
          if ("layout/single_item_wellenor_complain_layout_0".equals(tag)) {
            return new SingleItemWellenorComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_wellenor_complain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMHOLIDAYLAYOUT: {
          if ("layout/single_item_holiday_layout_0".equals(tag)) {
            return new SingleItemHolidayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_holiday_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMIDEASEARCHLAYOUT: {
          if ("layout/single_item_idea_search_layout_0".equals(tag)) {
            return new SingleItemIdeaSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_idea_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMKAIZENLAYOUT: {
          if ("layout/single_item_kaizen_layout_0".equals(tag)) {
            return new SingleItemKaizenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_kaizen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMMYCOURIERLAYOUT: {
          if ("layout/single_item_my_courier_layout_0".equals(tag)) {
            return new SingleItemMyCourierLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_my_courier_layout is invalid. Received: " + tag);
        }
        // This case and the next differ only by the 1 in the name; exact equals keeps each tag
        // bound to its own binding class.
        case  LAYOUT_SINGLEITEMMYIDEASNEW1LAYOUT: {
          if ("layout/single_item_my_ideas_new1_layout_0".equals(tag)) {
            return new SingleItemMyIdeasNew1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_my_ideas_new1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMMYIDEASNEWLAYOUT: {
          if ("layout/single_item_my_ideas_new_layout_0".equals(tag)) {
            return new SingleItemMyIdeasNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_my_ideas_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMMYKAIZENLAYOUT: {
          if ("layout/single_item_my_kaizen_layout_0".equals(tag)) {
            return new SingleItemMyKaizenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_my_kaizen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMSHUTTLELAYOUT: {
          if ("layout/single_item_shuttle_layout_0".equals(tag)) {
            return new SingleItemShuttleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_shuttle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMSUGGESTIONSLAYOUT: {
          if ("layout/single_item_suggestions_layout_0".equals(tag)) {
            return new SingleItemSuggestionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_suggestions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMTOPCONTRIBUTORSLAYOUT: {
          if ("layout/single_item_top_contributors_layout_0".equals(tag)) {
            return new SingleItemTopContributorsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_top_contributors_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMTOWNSHIPCOMPLAINLAYOUT: {
          if ("layout/single_item_township_complain_layout_0".equals(tag)) {
            return new SingleItemTownshipComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_township_complain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMVEHICLEREQUESTLAYOUT: {
          if ("layout/single_item_vehicle_request_layout_0".equals(tag)) {
            return new SingleItemVehicleRequestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_item_vehicle_request_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOWNSHIPHOMEFRAGMENT: {
          if ("layout/township_home_fragment_0".equals(tag)) {
            return new TownshipHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for township_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOWNSHIPMYCOMPLAINFRAGMENT: {
          if ("layout/township_my_complain_fragment_0".equals(tag)) {
            return new TownshipMyComplainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for township_my_complain_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOWNSHIPMYTASKFRAGMENT: {
          if ("layout/township_my_task_fragment_0".equals(tag)) {
            return new TownshipMyTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for township_my_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEHOMEFRAGMENT: {
          if ("layout/vehicle_home_fragment_0".equals(tag)) {
            return new VehicleHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEMYCOMPLAINFRAGMENT: {
          if ("layout/vehicle_my_complain_fragment_0".equals(tag)) {
            return new VehicleMyComplainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_my_complain_fragment is invalid. Received: " + tag);
        }
        // The final case, for constant 76. A layout added later needs its own case here; otherwise
        // getDataBinder would leave the switch and return null even though the lookup knows the
        // id.
        case  LAYOUT_VEHICLEMYTASKFRAGMENT: {
          if ("layout/vehicle_my_task_fragment_0".equals(tag)) {
            return new VehicleMyTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_my_task_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. For a registered layout it only checks
   * that the first view has a tag and then returns null, because no case here builds a multi-view
   * binding. Every path ends either in null or in the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 marks an id this mapper does not register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null, whether or not the id was
    // registered.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, through InnerLayoutIdLookup.
   * Example: layout/activity_login_0 gives R.layout.activity_login, while layout/activity_login_1,
   * a bare activity_login or null each give 0. Each key in that map is the exact tag that the
   * matching case in getDataBinder accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is touched; 0 is also the answer for every other tag this
    // mapper does not know.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 76-entry map is built
    // on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops auto-unboxing from throwing NullPointerException for an unknown tag.
    // Such a tag yields 0, which is never a valid Android resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding property number into its name through InnerBrLookup. Numbers 0 to 31
   * return a name: for example, 17 gives loginViewModel and 0 gives _all. Any other number, such
   * as 32 or -1, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first use loads the nested class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null from the table is passed on as is; no default name is supplied.
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. Its single entry is a fresh mapper from the base
   * adapters library, which the caller can consult as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency has the same simple name as this
    // class; importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property number to name. As a private static nested class it is
   * initialized only when convertBrIdToString first reads sKeys, and the JVM runs its static block
   * exactly once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 equals the number of puts below: numbers 0 through 31 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // 0 maps to _all; the names from 1 up run in ascending order by plain string comparison,
      // uppercase before lowercase, which is why myIdeaViewModel comes before myIdeas.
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
      sKeys.put(12, "fmsHome");
      sKeys.put(13, "holiday");
      sKeys.put(14, "homeViewModel");
      sKeys.put(15, "ideaListViewModel");
      sKeys.put(16, "ideaModel");
      sKeys.put(17, "loginViewModel");
      sKeys.put(18, "manageData");
      sKeys.put(19, "myIdeaItem");
      sKeys.put(20, "myIdeaViewModel");
      sKeys.put(21, "myIdeas");
      sKeys.put(22, "myKaizen");
      sKeys.put(23, "observer");
      sKeys.put(24, "searchViewModel");
      sKeys.put(25, "shuttle");
      sKeys.put(26, "statusDashboard");
      sKeys.put(27, "taskDetail");
      sKeys.put(28, "text");
      sKeys.put(29, "topContributorViewModel");
      sKeys.put(30, "user");
      // 31 is the highest number stored; convertBrIdToString returns null for anything above it.
      sKeys.put(31, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map for getLayoutId. Like InnerBrLookup, it is loaded only on
   * first use, and only that method reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, so a lookup needs the exact text, layout/ prefix and _0 suffix
     * included. A HashMap is used because the keys are strings rather than ints.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each entry mirrors one case in getDataBinder: the key is the tag that case accepts, and
      // the value is the resource id paired with that case's constant in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/a_t_r_m_i_s_report_fragment_0", R.layout.a_t_r_m_i_s_report_fragment);
      sKeys.put("layout/a_t_r_manager_report_fragment_0", R.layout.a_t_r_manager_report_fragment);
      sKeys.put("layout/activity_action_history_0", R.layout.activity_action_history);
      sKeys.put("layout/activity_atr_detail_0", R.layout.activity_atr_detail);
      sKeys.put("layout/activity_atr_list_0", R.layout.activity_atr_list);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_courier_detail_0", R.layout.activity_courier_detail);
      sKeys.put("layout/activity_courier_edit_0", R.layout.activity_courier_edit);
      sKeys.put("layout/activity_courier_list_0", R.layout.activity_courier_list);
      sKeys.put("layout/activity_create_atr_0", R.layout.activity_create_atr);
      sKeys.put("layout/activity_create_courier_request_0", R.layout.activity_create_courier_request);
      sKeys.put("layout/activity_create_fms_complain_0", R.layout.activity_create_fms_complain);
      // Key and resource name agree here even where the outer constant is worded differently; this
      // map never refers to those constants.
      sKeys.put("layout/activity_create_wellenor_complain_0", R.layout.activity_create_wellenor_complain);
      sKeys.put("layout/activity_create_township_complain_0", R.layout.activity_create_township_complain);
      sKeys.put("layout/activity_create_vehicle_complain_0", R.layout.activity_create_vehicle_complain);
      sKeys.put("layout/activity_email_service_bot_0", R.layout.activity_email_service_bot);
      sKeys.put("layout/activity_ethics_test_home_0", R.layout.activity_ethics_test_home);
      sKeys.put("layout/activity_f_m_s_holiday_0", R.layout.activity_f_m_s_holiday);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fms_bot_0", R.layout.activity_fms_bot);
      sKeys.put("layout/activity_fms_complain_detail_0", R.layout.activity_fms_complain_detail);
      sKeys.put("layout/activity_wellenor_complain_detail_0", R.layout.activity_wellenor_complain_detail);
      sKeys.put("layout/activity_wellenor_complain_list_0", R.layout.activity_wellenor_complain_list);
      sKeys.put("layout/activity_idea_list_0", R.layout.activity_idea_list);
      sKeys.put("layout/activity_kaizen_detail_0", R.layout.activity_kaizen_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manager_data_0", R.layout.activity_manager_data);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_shuttle_services_0", R.layout.activity_shuttle_services);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_test_sample_0", R.layout.activity_test_sample);
      sKeys.put("layout/activity_top_contributor_0", R.layout.activity_top_contributor);
      sKeys.put("layout/activity_township_complain_detail_0", R.layout.activity_township_complain_detail);
      sKeys.put("layout/activity_township_list_0", R.layout.activity_township_list);
      sKeys.put("layout/activity_vehicle_complain_detail_0", R.layout.activity_vehicle_complain_detail);
      sKeys.put("layout/activity_vehicle_list_0", R.layout.activity_vehicle_list);
      sKeys.put("layout/f_m_s_team_task_fragment_0", R.layout.f_m_s_team_task_fragment);
      sKeys.put("layout/fms_home_fragment_0", R.layout.fms_home_fragment);
      sKeys.put("layout/fms_my_complain_fragment_0", R.layout.fms_my_complain_fragment);
      sKeys.put("layout/fms_my_task_fragment_0", R.layout.fms_my_task_fragment);
      sKeys.put("layout/wellenor_home_fragment_0", R.layout.wellenor_home_fragment);
      sKeys.put("layout/wellenor_my_complain_fragment_0", R.layout.wellenor_my_complain_fragment);
      sKeys.put("layout/wellenor_my_task_fragment_0", R.layout.wellenor_my_task_fragment);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/idea_status_dashboard_fragment_0", R.layout.idea_status_dashboard_fragment);
      sKeys.put("layout/my_action_fragment_0", R.layout.my_action_fragment);
      sKeys.put("layout/my_action_task_fragment_0", R.layout.my_action_task_fragment);
      sKeys.put("layout/my_courier_request_fragment_0", R.layout.my_courier_request_fragment);
      sKeys.put("layout/my_courier_task_fragment_0", R.layout.my_courier_task_fragment);
      sKeys.put("layout/my_idea_fragment_0", R.layout.my_idea_fragment);
      sKeys.put("layout/my_kaizen_fragment_0", R.layout.my_kaizen_fragment);
      sKeys.put("layout/my_task_fragment2_0", R.layout.my_task_fragment2);
      // The single-item entries from here on follow the same rule: each key ends in _0, and each
      // value is the same R.layout id that the outer static block registers.
      sKeys.put("layout/single_item_action_history_layout_0", R.layout.single_item_action_history_layout);
      sKeys.put("layout/single_item_atr_layout_0", R.layout.single_item_atr_layout);
      sKeys.put("layout/single_item_ethics_manager_layout_0", R.layout.single_item_ethics_manager_layout);
      sKeys.put("layout/single_item_fms_complain_layout_0", R.layout.single_item_fms_complain_layout);
      sKeys.put("layout/single_item_wellenor_complain_layout_0", R.layout.single_item_wellenor_complain_layout);
      sKeys.put("layout/single_item_holiday_layout_0", R.layout.single_item_holiday_layout);
      sKeys.put("layout/single_item_idea_search_layout_0", R.layout.single_item_idea_search_layout);
      sKeys.put("layout/single_item_kaizen_layout_0", R.layout.single_item_kaizen_layout);
      sKeys.put("layout/single_item_my_courier_layout_0", R.layout.single_item_my_courier_layout);
      sKeys.put("layout/single_item_my_ideas_new1_layout_0", R.layout.single_item_my_ideas_new1_layout);
      sKeys.put("layout/single_item_my_ideas_new_layout_0", R.layout.single_item_my_ideas_new_layout);
      sKeys.put("layout/single_item_my_kaizen_layout_0", R.layout.single_item_my_kaizen_layout);
      sKeys.put("layout/single_item_shuttle_layout_0", R.layout.single_item_shuttle_layout);
      sKeys.put("layout/single_item_suggestions_layout_0", R.layout.single_item_suggestions_layout);
      sKeys.put("layout/single_item_top_contributors_layout_0", R.layout.single_item_top_contributors_layout);
      sKeys.put("layout/single_item_township_complain_layout_0", R.layout.single_item_township_complain_layout);
      sKeys.put("layout/single_item_vehicle_request_layout_0", R.layout.single_item_vehicle_request_layout);
      sKeys.put("layout/township_home_fragment_0", R.layout.township_home_fragment);
      sKeys.put("layout/township_my_complain_fragment_0", R.layout.township_my_complain_fragment);
      sKeys.put("layout/township_my_task_fragment_0", R.layout.township_my_task_fragment);
      sKeys.put("layout/vehicle_home_fragment_0", R.layout.vehicle_home_fragment);
      sKeys.put("layout/vehicle_my_complain_fragment_0", R.layout.vehicle_my_complain_fragment);
      // Last of 76 entries, matching the 76 puts in the outer static block. A tag missing here
      // makes getLayoutId return 0 even though getDataBinder would accept it.
      sKeys.put("layout/vehicle_my_task_fragment_0", R.layout.vehicle_my_task_fragment);
    }
  }
}
