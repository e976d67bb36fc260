/*
 * Collects the legs of a round-trip or multi-destination travel request, either blank or prefilled
 * from a request passed in the fragment arguments, and submits them as one JSON request. Once the
 * fragment is both started and visible it loads the city and travel-mode lists. Choosing a travel
 * mode then loads that mode's fare classes, and each spinner, date or time change rewrites the leg
 * it belongs to. The main outbound leg sits at index 0 of the singleton's jsonArrayOrigin and the
 * main return leg at index 0 of jsonArrayDestination; rows added while editing go after them at
 * index row + 1. On submit every leg is checked, onward legs first, then all legs are joined with
 * cash-advance and contact fields from Preferences and posted, to the modify endpoint when an
 * existing request was loaded.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.ExtraClasses.Singleton;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardMultiple.NonScrollListView;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardMultiple.ReturnAdaptor;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity;
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

/**
 * Page fragment inside the host activity's ViewPager. Most of its state lives in fields rather
 * than in the views, and several lists and selections are static or kept in the singleton, so
 * every instance of this fragment shares them and they outlive a recreated view. The spinner
 * listeners and pickers write into that state, and the two registration paths read it back at
 * submit time.
 */
public class ReturnItineraryDetails extends Fragment {
    /**
     * Server id of the chosen main origin city, or "" while the placeholder row is selected. It is
     * static, so it survives view recreation and is shared by every instance. Both main legs read
     * it, the onward leg as leavingFrom and the return leg as goingTo, and editFlightRegistration
     * refuses to go on while it is empty.
     */
    static String city_id="";
    /**
     * Server id of the chosen main destination city, or "" for the placeholder. It is the onward
     * leg's goingTo and the return leg's leavingFrom, so one spinner choice sets both ends of the
     * round trip.
     */
    static String destination_city_id="";
    private Spinner spinner_travel_mode,spinner_travel_mode2;
    Bundle bundle;
    /**
     * Count of rows added so far in edit mode, one counter for onward rows and one for return
     * rows. Each count is handed to the next row as its position, so the first onward row writes
     * index 1 of jsonArrayOrigin, the second index 2, and so on, with index 0 kept for the main
     * leg.
     */
    private int mainCountOrigin = 0, mainCountDest = 0;
    private EditText ed_date, ed_date2, ed_time, ed_time2, ed_cash;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private CheckBox cbMultiCityTrip;
    private CheckBox cbOneWayTrip;
    private CheckBox chReturnTrip;
    private ImageView ivOnwardTripAdd,ivReturnTripAdd;
    /**
     * Numeric fare-class ids parsed from the spinner codes; these ints, not the strings, go into
     * the legs written at submit time. They are 0 while no fare class is picked, and the per-leg
     * checks reject a stored "0".
     */
    private int fareClassNumOnward,fareClassNumReturn;
    /**
     * Taps on either add button since the last trip-plan switch; both buttons share it and both
     * stop at 10, so ten rows in total, not ten of each. Checking the round-trip or
     * multi-destination box sets it back to 0.
     */
    private int countVar = 0;
    /**
     * Request body built by validation or editFlightValidation and read by Hit_Submit_Api, so one
     * of those builders must run before the submit call.
     */
    private JSONObject jsonObj2;
    Button btn_submit;
    LinearLayout llList;
    private ReturnAdaptor returnAdaptor;
    private NonScrollListView nonScrollListView;
    /**
     * Shared store read and written across this class: jsonArrayOrigin and jsonArrayDestination
     * hold the legs, and its city and travel-mode lists feed the spinners of added rows.
     */
    private Singleton singleton = Singleton.getInstance();
    private CustomLoader p;
    private Preferences pref;
    private Spinner spinner_fareclassOnward;
    private Spinner spinner_fareclassReturn;
    /**
     * Travel-mode codes of the main onward and return legs. The label "Road" is stored as "B"; any
     * other label is replaced by the code at the same spinner position; "" means nothing chosen.
     */
    static String travel_mode = "", travel_mode2 = "";
    /**
     * Trip-plan code sent as segmentType: "R" for round trip, "M" for multi-destination.
     */
    private String segment;
    /**
     * Ints parsed from the by-company strings, 41 for "Yes" and 42 otherwise. They stay at their
     * default of 0 until a by-company choice is made.
     */
    private int byCompanyNumReturn,byCompanyNum;
    private SearchableSpinner spinner_city,spinner_city_destination;
    /**
     * Set just before the shared date dialog opens, so mDateSetListener knows whether the picked
     * date goes into the onward or the return field.
     */
    private String check_editText = "";
    /**
     * Parallel city lists filled by parse_Json. city_List and city_Code start with a placeholder
     * at index 0 and country_code does not, so spinner position p maps to city_Code.get(p) but
     * country_code.get(p - 1).
     */
    public static ArrayList<String> city_Code = new ArrayList<>();
    public static ArrayList<String> city_List = new ArrayList<>();
    public static ArrayList<String> country_code = new ArrayList<>();
    /**
     * Travel-mode labels and codes kept index-aligned, each with the placeholder at 0, so one
     * spinner position picks the matching code.
     */
    public static ArrayList<String> travelModeStringArrayList = new ArrayList<>();
    public static ArrayList<String> travelModeCodeArrayList = new ArrayList<>();
    /**
     * Onward fare-class labels and ids from parse_JsonFare, aligned by index with a placeholder at
     * 0.
     */
    public static ArrayList<String> fareClassArrayList = new ArrayList<>();
    public static ArrayList<String> fareClassArrayListCode = new ArrayList<>();
    /**
     * Return fare-class labels and ids from parse_JsonFare2(JSONObject), aligned the same way.
     */
    public static ArrayList<String> fareClassArrayListReturn = new ArrayList<>();
    public static ArrayList<String> fareClassArrayListCodeReturn = new ArrayList<>();
    /**
     * Labels for every by-company spinner. Position 0 is the prompt; the listeners turn "Yes" into
     * 41 and any later entry into 42.
     */
    public static ArrayList<String> byCompanyArrayList = new ArrayList<>();
    /**
     * By-company code of the main onward leg as a string: "41", "42" or "" when none is chosen.
     */
    static String by_companyOnward = "";
    private String fareClassStrOnward = "";
    private String fareClassStrReturn = "";
    private String by_companyreturn = "";
    /**
     * Read-only echoes of the main return leg's cities: the return origin shows the chosen onward
     * destination, and the return destination shows the chosen onward origin.
     */
    private TextView return_origin_text_view,return_destination_text_view;
    private ViewPager viewPager;
    /**
     * Id of the request being changed, sent as the id parameter on the modify call; empty for a
     * new request.
     */
    private String uniquesTripId = "";
    /**
     * Becomes "modify" only when a round-trip or multi-destination request was loaded;
     * Hit_Submit_Api then picks the modify endpoint and adds the request id.
     */
    private String modifyActivity = "";
    /**
     * Ids, labels and codes read from the loaded request. When the real lists arrive they choose
     * the spinners' starting positions; for a new request they stay empty and the spinners start
     * at the placeholder.
     */
    private String originValueOnwardStr = "";
    private String destinationValueOnwardStr = "";
    private String byCompanyOnwardValueStr = "";
    private String travelModeOnwardValueStr = "";
    private String travelModeReturnValueStr = "";
    private String originValueReturnStr = "";
    private String destinationValueReturnStr = "";
    private String byCompanyReturnValueStr = "";
    /**
     * Earliest date the return picker allows; set from the loaded onward date, or from whichever
     * main date was picked last.
     */
    Calendar minCalender;
    /**
     * Date the return picker opens on; set from the loaded return date, or from whichever main
     * date was picked last.
     */
    Calendar maxCalendar;
    /**
     * Country codes of the chosen main origin and destination, taken from country_code one
     * position below the spinner position.
     */
    private String tripTypeOrigin = "";
    private String tripTypeDestination = "";
    /**
     * Fare-class labels of the loaded legs, matched by label with getIndex once the fare classes
     * for the restored travel mode arrive.
     */
    private String fareClassStrmodifyOnward = "";
    private String fareClassStrmodifyReturn = "";
    /**
     * Scratch values written by the added rows' spinners. Each row keeps its own choices in hidden
     * text views, so these hold only the latest choice from any row.
     */
    String travel_modeForMulti="";
    String travel_mode_return="";
    String by_company="";
    String by_company_return="";
    /**
     * Fare-class lists from the most recent row request. Each response replaces them with new
     * lists instead of clearing them, so the lists already tagged on other rows' spinners keep
     * their contents.
     */
    ArrayList<String> fareClassArrayListreturn2 = new ArrayList<>();
    ArrayList<String> fareClassArrayCodereturn2 = new ArrayList<>();
    ScrollView svMain;

    /**
     * Each new fragment instance starts with empty leg arrays, so legs left in the singleton by an
     * earlier request are not submitted again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singleton.jsonArrayOrigin = new JSONArray();
        singleton.jsonArrayDestination = new JSONArray();
    }

    /**
     * Finds the views, seeds the spinners with lists that may still be empty or left from earlier
     * loads, prefills everything from the arguments when a request is being changed, and wires
     * every listener. The real city, travel-mode and fare-class lists arrive later through
     * sendRequest and the travel-mode listeners.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_return_itinerary_details, container, false);
        // Keeps the keyboard hidden when the screen opens; dates and times are entered through
        // pickers.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        p = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        pref=new Preferences(getActivity());
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
        return_origin_text_view = (TextView) rootView.findViewById(R.id.return_origin_text_view);
        return_destination_text_view = (TextView) rootView.findViewById(R.id.return_destination_text_view);
        // The pager belongs to the host activity's layout, not to this fragment's view, so it is
        // looked up through getActivity().
        viewPager = (ViewPager) getActivity().findViewById(R.id.pager);
        cbOneWayTrip = (CheckBox) rootView.findViewById(R.id.checked_oneway);
        chReturnTrip = (CheckBox) rootView.findViewById(R.id.checked_roundtrip);
        cbMultiCityTrip = (CheckBox) rootView.findViewById(R.id.checked_multipledestination);
        ed_cash=(EditText) rootView.findViewById(R.id.ed_return_cashAdvance);
        svMain = rootView.findViewById(R.id.svMain);
        // Posted so the scroll runs after the layout pass, once the ScrollView has measured its
        // content, bringing the form back to its top.
        svMain.post(new Runnable() {
            @Override
            public void run() {
                svMain.fullScroll(View.FOCUS_UP);
            }
        });
        ivOnwardTripAdd = rootView.findViewById(R.id.ivOnwardTripAdd);
        ivReturnTripAdd = rootView.findViewById(R.id.ivReturnTripAdd);
        ed_time = (EditText) rootView.findViewById(R.id.ed_return_time);
        ed_time2 = (EditText) rootView.findViewById(R.id.ed_returnTime);
        ed_date = (EditText) rootView.findViewById(R.id.ed_return_onwardDate);
        ed_date2 = (EditText) rootView.findViewById(R.id.ed_return2Date);
        nonScrollListView = rootView.findViewById(R.id.lv_nonscroll_list);
        llList = rootView.findViewById(R.id.llList);
        spinner_city = (SearchableSpinner) rootView.findViewById(R.id.spinner_Onwardorigin);
        spinner_city_destination = (SearchableSpinner) rootView.findViewById(R.id.spinner_Onwarddestination);
        spinner_travel_mode = (Spinner) rootView.findViewById(R.id.spinner_travelmode);
        spinner_travel_mode2 = (Spinner) rootView.findViewById(R.id.spinner_return2_travelMode);
        Spinner spinner_by_company=(Spinner) rootView.findViewById(R.id.spinner_by_company);
        Spinner spinner_by_company2=(Spinner) rootView.findViewById(R.id.spinner_by_return_company);
        spinner_fareclassOnward=(Spinner) rootView.findViewById(R.id.spinner_fareclassOnward);
        spinner_fareclassReturn=(Spinner) rootView.findViewById(R.id.spinner_fareclassReturn);
        spinner_city.setPositiveButton("Cancel");
        spinner_city_destination.setPositiveButton("Cancel");
        // Shows whatever city names the singleton already holds; parse_Json replaces this adapter
        // once the city list loads.
        spinner_city.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinner_city.setSelection(0);
        spinner_city_destination.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinner_city_destination.setSelection(0);
        // Fresh empty lists for this view. The adapters built below hold these same objects, and
        // the parsers later clear and refill them.
        travelModeStringArrayList = new ArrayList<>();
        travelModeCodeArrayList = new ArrayList<>();
        byCompanyArrayList= new ArrayList<>();
        // Index 0 is a prompt; every by-company listener treats position 0 as no choice.
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");
        fareClassArrayList = new ArrayList<>();
        fareClassArrayListCode = new ArrayList<>();
        fareClassArrayListReturn = new ArrayList<>();
        fareClassArrayListCodeReturn = new ArrayList<>();
        // Arguments are present only when an existing request is opened for changes, and the JSON
        // string under jsonobjectgetTravel carries it. The same null check later picks the edit or
        // new submit path.
        bundle = getArguments();
        if (bundle != null) {
            try {
                // A missing key anywhere below throws JSONException, which is logged and leaves
                // the remaining fields at their defaults.
                JSONObject obj=new JSONObject(bundle.getString("jsonobjectgetTravel"));
                Log.e(TAG,"Received Whole Data : ====================>" +obj.toString());
                JSONArray jsonArray2=obj.getJSONArray("maCashAdvance");
                // Only the first cash-advance entry is read into the cash field.
                ed_cash.setText(jsonArray2.getJSONObject(0).getString("totalCashAmount"));
                // Round trip and multi-destination are read the same way: maCityPairs[0] fills the
                // onward leg and maCityPairs[1] the return leg. Any other tripPlan skips the
                // prefill but still keeps the arguments, so submit still takes the edit path.
                if(obj.getString("tripPlan").equalsIgnoreCase("Round-Trip")){
                    chReturnTrip.setChecked(true);
                    cbMultiCityTrip.setChecked(false);
                    segment="R";
                    uniquesTripId = obj.getString("id");
                    modifyActivity = "modify";
                    JSONArray jsonArray=obj.getJSONArray("maCityPairs");
                    JSONObject object=jsonArray.getJSONObject(0);
                    Log.e(TAG,"Received Data : ====================>" +jsonArray.toString());
                    originValueOnwardStr = object.getJSONObject("leavingFrom").getString("id");
                    destinationValueOnwardStr = object.getJSONObject("goingTo").getString("id");
                    String dateStr = object.getString("startDate");
                    // The loaded date has slashes, while the fields and the dd-MM-yyyy parser use
                    // dashes, so a dd/MM/yyyy value becomes dd-MM-yyyy before it is shown and
                    // parsed.
                    ed_date.setText(dateStr.replace("/","-"));
                    ed_time.setText(object.getString("startTime"));
                    //========= MIN DATE ========
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Date newDate = null;
                    try {
                        newDate = format.parse(dateStr.replace("/","-"));

                        Calendar newCalendar = null;
                        newCalendar = Calendar.getInstance();
                        newCalendar.setTime(newDate);
                        // The loaded onward date becomes the earliest date the return picker
                        // allows.
                        minCalender = newCalendar;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    byCompanyOnwardValueStr = object.getJSONObject("byCompany").getString("value");
                    travelModeOnwardValueStr = object.getString("travelMode");
                    fareClassStrmodifyOnward = object.getJSONObject("fareClass").getString("label");
                    // A stored mode of "B" is kept as "RD" for the later spinner lookups by label
                    // and by code.
                    if(travelModeOnwardValueStr.equalsIgnoreCase("B")){
                        travelModeOnwardValueStr = "RD";
                    }
                    // The second city pair fills the main return leg the same way.
                    JSONObject object2=jsonArray.getJSONObject(1);
                    originValueReturnStr = object2.getJSONObject("leavingFrom").getString("id");
                    destinationValueReturnStr = object2.getJSONObject("goingTo").getString("id");
                    String dateStr2 = object2.getString("startDate");
                    ed_date2.setText(dateStr2.replace("/","-"));
                    ed_time2.setText(object2.getString("startTime"));
                    //========= MAX DATE ========
                    SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy");
                    Date newDate2 = null;
                    try {
                        newDate2 = format2.parse(dateStr2.replace("/","-"));

                        Calendar newCalendar2 = null;
                        newCalendar2 = Calendar.getInstance();
                        newCalendar2.setTime(newDate2);
                        // The loaded return date becomes the date the return picker opens on.
                        maxCalendar = newCalendar2;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    byCompanyReturnValueStr = object2.getJSONObject("byCompany").getString("value");
                    travelModeReturnValueStr = object2.getString("travelMode");
                    fareClassStrmodifyReturn =  object2.getJSONObject("fareClass").getString("label");
                    if(travelModeReturnValueStr.equalsIgnoreCase("B")){
                        travelModeReturnValueStr = "RD";
                    }
                }else if(obj.getString("tripPlan").equalsIgnoreCase("Multiple-Destination")){
                    cbMultiCityTrip.setChecked(true);
                    chReturnTrip.setChecked(false);
                    segment="M";
                    ivOnwardTripAdd.setVisibility(View.VISIBLE);
                    ivReturnTripAdd.setVisibility(View.VISIBLE);

                    uniquesTripId = obj.getString("id");
                    modifyActivity = "modify";
                    JSONArray jsonArray=obj.getJSONArray("maCityPairs");
                    JSONObject object=jsonArray.getJSONObject(0);
                    Log.e(TAG,"Received Data : ====================>" +jsonArray.toString());
                    originValueOnwardStr = object.getJSONObject("leavingFrom").getString("id");
                    destinationValueOnwardStr = object.getJSONObject("goingTo").getString("id");
                    String dateStr = object.getString("startDate");
                    ed_date.setText(dateStr.replace("/","-"));
                    ed_time.setText(object.getString("startTime"));
                    //========= MIN DATE ========
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Date newDate = null;
                    try {
                        newDate = format.parse(dateStr.replace("/","-"));

                        Calendar newCalendar = null;
                        newCalendar = Calendar.getInstance();
                        newCalendar.setTime(newDate);
                        minCalender = newCalendar;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    byCompanyOnwardValueStr = object.getJSONObject("byCompany").getString("value");
                    travelModeOnwardValueStr = object.getString("travelMode");
                    fareClassStrmodifyOnward = object.getJSONObject("fareClass").getString("label");
                    if(travelModeOnwardValueStr.equalsIgnoreCase("B")){
                        travelModeOnwardValueStr = "RD";
                    }
                    JSONObject object2=jsonArray.getJSONObject(1);
                    originValueReturnStr = object2.getJSONObject("leavingFrom").getString("id");
                    destinationValueReturnStr = object2.getJSONObject("goingTo").getString("id");
                    String dateStr2 = object2.getString("startDate");
                    ed_date2.setText(dateStr2.replace("/","-"));
                    ed_time2.setText(object2.getString("startTime"));
                    //========= MAX DATE ========
                    SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy");
                    Date newDate2 = null;
                    try {
                        newDate2 = format2.parse(dateStr2.replace("/","-"));

                        Calendar newCalendar2 = null;
                        newCalendar2 = Calendar.getInstance();
                        newCalendar2.setTime(newDate2);
                        maxCalendar = newCalendar2;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    byCompanyReturnValueStr = object2.getJSONObject("byCompany").getString("value");
                    travelModeReturnValueStr = object2.getString("travelMode");
                    fareClassStrmodifyReturn =  object2.getJSONObject("fareClass").getString("label");
                    if(travelModeReturnValueStr.equalsIgnoreCase("B")){
                        travelModeReturnValueStr = "RD";
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            chReturnTrip.setChecked(true);
            segment="R";
        }

        //========== Implimetation spinner
        AdaptorSpinner adapter3 = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, byCompanyArrayList);
        // One adapter serves both by-company spinners, and the same is done below for travel modes
        // and fare classes, so the two spinners of each pair show one shared list.
        spinner_by_company.setAdapter(adapter3);
        spinner_by_company2.setAdapter(adapter3);

        AdaptorSpinner adapter5 = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, travelModeStringArrayList);
        spinner_travel_mode.setAdapter(adapter5);
        spinner_travel_mode2.setAdapter(adapter5);
        AdaptorSpinner adapter6 = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, fareClassArrayList);
        spinner_fareclassOnward.setAdapter(adapter6);
        spinner_fareclassReturn.setAdapter(adapter6);

        // Fires on user picks and on programmatic selections, including the initial one and the
        // restore in parse_Json.
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the id; any other position reads city_Code at the same index
                // and country_code one lower. For example, position 3 gives city_Code[3] and
                // country_code[2], both belonging to the third city in the response.
                if (position == 0) {
                    city_id = "";
                } else {
                    city_id = city_Code.get(position);
                    tripTypeOrigin = country_code.get(position - 1);
                    // The return leg ends where the onward leg starts, so the chosen origin's name
                    // is shown as the return destination.
                    return_destination_text_view.setText(city_List.get(position));
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", originValueOnwardStr);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Destination side of the main onward leg; the same position rules as the origin apply.
        spinner_city_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    destination_city_id = "";
                } else {
                    destination_city_id = city_Code.get(position);
                    tripTypeDestination = country_code.get(position - 1);
                    // The return leg starts where the onward leg ends, so the destination's name
                    // is shown as the return origin.
                    return_origin_text_view.setText(city_List.get(position));
                }
                // Each listener on the main onward leg rebuilds the whole leg from the current
                // fields and overwrites index 0, so the stored leg always reflects every field's
                // latest value, whichever field changed.
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //========== Fare Class ==
        spinner_fareclassOnward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 resets the choice to "" and 0. Other positions take the id from
                // fareClassArrayListCode at the same index; it must be numeric, because
                // Integer.parseInt throws NumberFormatException on anything else.
                if (position == 0) {
                    fareClassStrOnward = "";
                    fareClassNumOnward = 0;
                } else {
                    fareClassStrOnward = fareClassArrayListCode.get(position);
                    fareClassNumOnward = Integer.parseInt(fareClassStrOnward);
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // By-company choice for the main onward leg, kept both as a string for the live leg and as
        // an int for the submitted one.
        spinner_by_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the choice; "Yes" becomes "41" and any other entry, here only
                // "No", becomes "42". For example, picking position 2 reads "No" and stores "42"
                // and 42.
                if (position == 0) {
                    by_companyOnward = "";
                } else {
                    by_companyOnward = byCompanyArrayList.get(position);
                    if(by_companyOnward.equalsIgnoreCase("Yes")){
                        by_companyOnward = "41";
                        byCompanyNum = Integer.parseInt(by_companyOnward);
                    }else{
                        by_companyOnward = "42";
                        byCompanyNum = Integer.parseInt(by_companyOnward);
                    }
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When editing, restores the by-company choice by matching the loaded value against the
        // spinner labels without regard to case; getIndex falls back to the prompt at 0 when
        // nothing matches.
        Log.e(TAG, "Company Here : " + byCompanyOnwardValueStr);
        if(!byCompanyOnwardValueStr.equals("")){
            Log.e(TAG, "Company Index " + getIndex(spinner_by_company,byCompanyOnwardValueStr));
            spinner_by_company.setSelection(getIndex(spinner_by_company,byCompanyOnwardValueStr));
        }else{
            spinner_by_company.setSelection(0);
        }
        Log.e(TAG, "Company2 Here : " + byCompanyReturnValueStr);
        if(!byCompanyReturnValueStr.equals("")){
            Log.e(TAG, "Company2 Index " + getIndex(spinner_by_company2,byCompanyReturnValueStr));
            spinner_by_company2.setSelection(getIndex(spinner_by_company2,byCompanyReturnValueStr));
        }else{
            spinner_by_company2.setSelection(0);
        }

        // Choosing a mode also requests its fare classes. The response replaces the onward
        // fare-class spinner's list, and the fare class must be picked again afterwards.
        spinner_travel_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    travel_mode = "";
                } else {
                    // "Road" is sent as "B"; other modes send the code from
                    // travelModeCodeArrayList at the same position. For example, position 2 sends
                    // the second code after the placeholder.
                    travel_mode = travelModeStringArrayList.get(position);
                    if (travel_mode.equalsIgnoreCase("Road")) {
                        travel_mode = "B";
                        HitFareClassAPI(travel_mode);
                    } else {
                        travel_mode = travelModeCodeArrayList.get(position);
                        HitFareClassAPI(travel_mode);
                    }
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // First restore of the loaded mode, by label against whatever list the spinner holds now;
        // parse_JsonTravel restores it again by code once the real list is in place.
        if(!travelModeOnwardValueStr.equals("")){
            spinner_travel_mode.setSelection(getIndex(spinner_travel_mode,travelModeOnwardValueStr));
        }else{
            spinner_travel_mode.setSelection(0);
        }
        //=========== Second MAIN Layout ===
        spinner_by_company2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    by_companyreturn = "";
                } else {
                    by_companyreturn= byCompanyArrayList.get(position);
                    if(by_companyreturn.equalsIgnoreCase("Yes")){
                        by_companyreturn = "41";
                        byCompanyNumReturn = Integer.parseInt(by_companyreturn);
                    }else{
                        by_companyreturn = "42";
                        byCompanyNumReturn = Integer.parseInt(by_companyreturn);
                    }
                }
                JSONObject object = new JSONObject();
                try {
                    // Return leg: the same choices as the onward leg, but from the chosen
                    // destination back to the chosen origin, and stored at index 0 of
                    // jsonArrayDestination.
                    object.put("leavingFrom", destination_city_id);
                    object.put("goingTo", city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrReturn);
                    object.put("travelMode", travel_mode2);
                    object.put("byCompany", by_companyreturn);
                    object.put("startDate", ed_date2.getText().toString());
                    object.put("startTime", ed_time2.getText().toString());
                    singleton.jsonArrayDestination.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_fareclassReturn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rules as the onward fare class, reading the return id list; a non-numeric
                // id throws NumberFormatException.
                if (position == 0) {
                    fareClassStrReturn= "";
                    fareClassNumReturn = 0;
                } else {
                    fareClassStrReturn= fareClassArrayListCodeReturn.get(position);
                    fareClassNumReturn = Integer.parseInt(fareClassStrReturn);
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", destination_city_id);
                    object.put("goingTo", city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrReturn);
                    object.put("travelMode", travel_mode2);
                    object.put("byCompany", by_companyreturn);
                    object.put("startDate", ed_date2.getText().toString());
                    object.put("startTime", ed_time2.getText().toString());
                    singleton.jsonArrayDestination.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Travel mode of the main return leg, with the same mapping as the onward mode.
        spinner_travel_mode2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Fare classes load through HitFareClassAPI2(String), whose parser refills the
                // return fare-class spinner and restores any loaded return fare class.
                if (position == 0) {
                    travel_mode2 = "";
                } else {
                    travel_mode2 = travelModeStringArrayList.get(position);
                    if (travel_mode2.equalsIgnoreCase("Road")) {
                        travel_mode2 = "B";
                        HitFareClassAPI2(travel_mode2);
                    } else {
                        travel_mode2 = travelModeCodeArrayList.get(position);
                        HitFareClassAPI2(travel_mode2);
                    }
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", destination_city_id);
                    object.put("goingTo", city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrReturn);
                    object.put("travelMode", travel_mode2);
                    object.put("byCompany", by_companyreturn);
                    object.put("startDate", ed_date2.getText().toString());
                    object.put("startTime", ed_time2.getText().toString());
                    singleton.jsonArrayDestination.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // One date listener serves both main date fields; check_editText picks which field
        // receives the text.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so 1 is added for the text and taken off again
                // for Calendar.set; for example, month index 3 is written as 4.
                month = month + 1;
                Log.e(TAG, "onDateSet: dd-mm-yyyy: " + month + "-" + day + "-" + year);
                // Not zero-padded: day 5 of month index 2 gives "5-3-" followed by the year.
                final String date = day + "-" + month + "-" + year;

                // Both bounds move to the picked date, whichever field was set. The next return
                // picker therefore opens on this date and blocks any day before it.
                minCalender = Calendar.getInstance();
                minCalender.set(year, month - 1, day);
                maxCalendar = Calendar.getInstance();
                maxCalendar.set(year, month - 1, day);
                if (check_editText.equalsIgnoreCase("onwards date")) {
                    ed_date.setText(date);
                } else {
                    ed_date2.setText(date);
                }
            }
        };
        // Opens the picker and then stores the leg with the field's text as it is now. The dialog
        // does not block, so the picked date reaches the stored leg only when a later change
        // rebuilds it or submit rewrites index 0.
        ed_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_editText = "onwards date";
                showDate(false);
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same order as the date field: the time picked in the dialog is not yet in the leg stored
        // here.
        ed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTimeMain();
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", city_id);
                    object.put("goingTo", destination_city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrOnward);
                    object.put("travelMode", travel_mode);
                    object.put("byCompany", by_companyOnward);
                    object.put("startDate", ed_date.getText().toString());
                    object.put("startTime", ed_time.getText().toString());
                    singleton.jsonArrayOrigin.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        ed_date2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The return date can be picked only after an onward date, because the return
                // picker takes its lower bound from minCalender, which picking or loading an
                // onward date sets.
                if (ed_date.getText().toString().length() > 0) {
                    check_editText = "returns date";
                    showDate(true);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("leavingFrom", destination_city_id);
                        object.put("goingTo", city_id);
                        object.put("price", "");
                        object.put("pnr", "");
                        object.put("ticket", "");
                        object.put("violation", "");
                        object.put("message", "");
                        object.put("fareClass", fareClassStrReturn);
                        object.put("travelMode", travel_mode2);
                        object.put("byCompany", by_companyreturn);
                        object.put("startDate", ed_date2.getText().toString());
                        object.put("startTime", ed_time2.getText().toString());
                        singleton.jsonArrayDestination.put(0, object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please! Select Origin Date", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ed_time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTimeMain2();
                JSONObject object = new JSONObject();
                try {
                    object.put("leavingFrom", destination_city_id);
                    object.put("goingTo", city_id);
                    object.put("price", "");
                    object.put("pnr", "");
                    object.put("ticket", "");
                    object.put("violation", "");
                    object.put("message", "");
                    object.put("fareClass", fareClassStrReturn);
                    object.put("travelMode", travel_mode2);
                    object.put("byCompany", by_companyreturn);
                    object.put("startDate", ed_date2.getText().toString());
                    object.put("startTime", ed_time2.getText().toString());
                    singleton.jsonArrayDestination.put(0, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //========================== trip plan add view        ======================
        SharedPreferences settings = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();
        editor.apply();

        // Switches the pager to page 2 and keeps this page on round trip, so this box never stays
        // checked here.
        cbOneWayTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2);
                cbOneWayTrip.setChecked(false);
                chReturnTrip.setChecked(true);
                cbMultiCityTrip.setChecked(false);
                ivOnwardTripAdd.setVisibility(View.GONE);
            }
        });
        // Going back to round trip discards every stored leg and added row and resets the add
        // counter. The main legs are written again as soon as any main field changes or on submit.
        chReturnTrip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbOneWayTrip.setChecked(false);
                    cbMultiCityTrip.setChecked(false);
                    ivOnwardTripAdd.setVisibility(View.GONE);
                    singleton.jsonArrayOrigin = new JSONArray();
                    singleton.jsonArrayDestination = new JSONArray();
                    segment="R";
                    if (list.size() > 0) {
                        list.clear();
                        if (returnAdaptor != null) returnAdaptor.notifyDataSetChanged();
                    }
                    countVar = 0;
                }
            }
        });
        // Multi-destination keeps any stored legs and shows the onward add button. The return add
        // button is shown only when editing, because return rows are only added in that mode.
        cbMultiCityTrip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbOneWayTrip.setChecked(false);
                    chReturnTrip.setChecked(false);
                    ivOnwardTripAdd.setVisibility(View.VISIBLE);
                    segment="M";
                    if(bundle != null){
                        ivReturnTripAdd.setVisibility(View.VISIBLE);
                    }
                    countVar = 0;
                }
            }
        });
        // At most 10 taps across both add buttons. When editing, each tap inflates an onward row
        // tied to the next index. For a new request it adds an entry to the list behind
        // ReturnAdaptor and stores a blank leg at index countVar of both arrays.
        ivOnwardTripAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countVar < 10) {
                    nonScrollListView.setVisibility(View.VISIBLE);
                    list.add("add layout");
                    if (bundle != null) {
                        addOnwardTrip(mainCountOrigin);
                        mainCountOrigin = mainCountOrigin + 1;
                    } else {
                        // A new adapter is created on each tap over the same list, which now holds
                        // one more entry, so the list view shows every row so far.
                        returnAdaptor = new ReturnAdaptor(getActivity(), list);
                        nonScrollListView.setAdapter(returnAdaptor);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("leavingFrom", "");
                            jsonObject.put("goingTo", "");
                            jsonObject.put("travelMode", "");
                            jsonObject.put("byCompany", "");
                            jsonObject.put("fareClass", "");
                            jsonObject.put("startDate", "");
                            jsonObject.put("startTime", "");
                            jsonObject.put("price", "");
                            jsonObject.put("pnr", "");
                            jsonObject.put("ticket", "");
                            jsonObject.put("violation", "");
                            jsonObject.put("message", "");
                            if (bundle == null) {
                                singleton.jsonArrayOrigin.put(countVar, jsonObject);
                                singleton.jsonArrayDestination.put(countVar, jsonObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Counted only after a row was added, so the eleventh tap shows the limit
                    // toast instead.
                    countVar = countVar + 1;
                    Toast.makeText(getActivity(), "Multiple Destination Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "You can't select more than 10 times", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Adds a return row only when editing; the tap still counts toward the shared limit of 10.
        ivReturnTripAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countVar < 10) {
                    if (bundle != null) {
                        addReturnTripView(mainCountDest);
                        mainCountDest = mainCountDest + 1;
                    }

                    countVar = countVar + 1;
                    Toast.makeText(getActivity(), "Multiple Destination Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "You can't select more than 10 times", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Editing goes through editFlightRegistration and a new request through
        // flightRegistration; both reach Hit_Submit_Api only after every leg passes.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bundle != null) {
                    Log.e(TAG, "55555555555555 Edit 555555555555");
                    editFlightRegistration();
                }
                else {
                    Log.e(TAG, "77777777777777 New 77777777777777");
                    flightRegistration();
                }

            }
        });
        return rootView;
    }

    /**
     * One placeholder string per added row; ReturnAdaptor shows one row per entry, and switching
     * to round trip clears it.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Inflates one extra onward row into llList and wires its spinners and pickers so that every
     * change rewrites this row's leg at index itemPosition + 1 of jsonArrayOrigin. The row keeps
     * its choices in its own hidden text views rather than in fields, so several rows can exist
     * side by side. Its fare-class spinner receives its own list through HitFareClassAPI2(Spinner,
     * String).
     */
    private void addOnwardTrip(final int itemPosition) {
        View view = getLayoutInflater().inflate(R.layout.return_itinearary_details_trip_for_onwards, new LinearLayout(getActivity()));
        SearchableSpinner spinner_OnwardorigintrpForOnrds = view.findViewById(R.id.spinner_Onwardorigin);
        SearchableSpinner spinner_OnwarddestinationForOnwards = view.findViewById(R.id.spinner_Onwarddestination);
        Spinner spinner_travelModeForOnwards = view.findViewById(R.id.spinner_travelmode);
        Spinner spinner_by_companyForonwards = view.findViewById(R.id.spinner_by_company);
        Spinner spinner_fareclass_onwards = view.findViewById(R.id.spinner_fareclass_onwards);
        EditText ed_onward_onwardDate = view.findViewById(R.id.ed_onward_onwardDate);
        EditText ed_onward_time = view.findViewById(R.id.ed_onward_time);
        //==
        final TextView originTextView = view.findViewById(R.id.originTextView);
        // Hidden per-row state: origin and destination ids, by-company code, fare-class id and
        // travel-mode code. storeLeg reads it all back each time.
        final TextView destv = view.findViewById(R.id.destv);
        final TextView ByCompanyTextViewOnward = view.findViewById(R.id.ByCompanyTextViewOnward);
        final TextView fareclassTextViewOnward = view.findViewById(R.id.fareclassTextViewOnward);
        final TextView travelModeTextViewOnward = view.findViewById(R.id.travelModeTextViewOnward);
        // the row's leg, after the main leg, in the legs the submit sends
        final Runnable storeLeg = new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("leavingFrom", originTextView.getText().toString());
                    jsonObject.put("goingTo", destv.getText().toString());
                    jsonObject.put("price", "");
                    jsonObject.put("pnr", "");
                    jsonObject.put("ticket", "");
                    jsonObject.put("violation", "");
                    jsonObject.put("message", "");
                    // Empty text becomes 0, otherwise the text is parsed as an Integer. An unset
                    // fare class or by-company value therefore reads back as "0", which the
                    // per-leg checks reject.
                    jsonObject.put("fareClass", fareclassTextViewOnward.getText().toString().length() > 0 ? Integer.valueOf(fareclassTextViewOnward.getText().toString()) : 0);
                    jsonObject.put("travelMode", travelModeTextViewOnward.getText().toString());
                    jsonObject.put("byCompany", ByCompanyTextViewOnward.getText().toString().length() > 0 ? Integer.valueOf(ByCompanyTextViewOnward.getText().toString()) : 0);
                    jsonObject.put("startDate", ed_onward_onwardDate.getText().toString());
                    jsonObject.put("startTime", ed_onward_time.getText().toString());
                    singleton.jsonArrayOrigin.put(itemPosition + 1, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        spinner_OnwardorigintrpForOnrds.setPositiveButton("Cancel");
        spinner_OnwarddestinationForOnwards.setPositiveButton("Cancel");
        //=======
        byCompanyArrayList= new ArrayList<>();
        // Replaces the static list with a new one holding the same three labels before this row's
        // spinner uses it.
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");
        // Row spinners use the singleton's travel-mode and city lists, filled by parse_JsonTravel
        // and parse_Json.
        spinner_travelModeForOnwards.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.TravelModeString));
        spinner_by_companyForonwards.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, byCompanyArrayList));
        spinner_OnwardorigintrpForOnrds.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinner_OnwardorigintrpForOnrds.setSelection(0);
        spinner_OnwarddestinationForOnwards.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinner_OnwarddestinationForOnwards.setSelection(0);

        spinner_OnwardorigintrpForOnrds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    originTextView.setText("");
                } else {
                    // singleton.city_CodeRe is aligned with city_ListRe, each with a placeholder
                    // at 0, so the shown position is also the position of the id.
                    originTextView.setText(singleton.city_CodeRe.get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_OnwarddestinationForOnwards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    destv.setText("");
                } else {
                    destv.setText(singleton.city_CodeRe.get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_travelModeForOnwards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    travel_modeForMulti = "";
                    travelModeTextViewOnward.setText(travel_modeForMulti);
                } else {
                    // Same mapping as the main spinners, "Road" to "B", otherwise the singleton's
                    // code at the same position.
                    travel_modeForMulti = singleton.TravelModeString.get(position);
                    if (travel_modeForMulti.equalsIgnoreCase("Road")) {
                        travel_modeForMulti = "B";
                        travelModeTextViewOnward.setText(travel_modeForMulti);
                        // The fare-class request fills only this row's spinner, passed along with
                        // the mode.
                        HitFareClassAPI2(spinner_fareclass_onwards, travel_modeForMulti);
                    } else {
                        travel_modeForMulti = singleton.TravelModeStringCode.get(position);
                        travelModeTextViewOnward.setText(travel_modeForMulti);
                        HitFareClassAPI2(spinner_fareclass_onwards, travel_modeForMulti);
                    }
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_by_companyForonwards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    by_company = "";
                    ByCompanyTextViewOnward.setText(by_company);
                } else {
                    // Same by-company mapping as the main spinner: "Yes" to "41", any other entry
                    // to "42", shown in the row's hidden field.
                    by_company = byCompanyArrayList.get(position);
                    if(by_company.equalsIgnoreCase("Yes")){
                        by_company = "41";
                        ByCompanyTextViewOnward.setText(by_company);
                    }else{
                        by_company = "42";
                        ByCompanyTextViewOnward.setText(by_company);
                    }
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //====== fare class =====
        spinner_fareclass_onwards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    fareclassTextViewOnward.setText("");
                } else {
                    // The id list comes from the spinner's tag, set in parse_JsonFare2(Spinner,
                    // JSONObject), so each row reads its own fare-class ids.
                    fareclassTextViewOnward.setText(((ArrayList<String>) parent.getTag()).get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /*====================================EDIT TEXT DATE ===================*/

        View.OnClickListener validTillTxtListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a listener that fills this row's date field and then stores the
                // leg.
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        month = month + 1;
                        Log.e(TAG, "onDateSet: dd-mm-yyyy: " + month + "-" + day + "-" + year);
                        final String date = day + "-" + month + "-" + year;
                        ed_onward_onwardDate.setText(date);
                        storeLeg.run();
                    }
                };

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);
                datePickerDialog.show();
                // The lower bound is set after show(), at the current time minus one second, so
                // days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        };

        ed_onward_onwardDate.setOnClickListener(validTillTxtListener);
        ed_onward_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // The picker's hour and minute are joined unpadded with a colon, so 9 and
                        // 5 become "9:5"; the field shows what
                        // OnwardItineraryDetails.getTimeFromPicker returns for that text.
                        String formatedTime = OnwardItineraryDetails.getTimeFromPicker(selectedHour + ":" + selectedMinute);
                        ed_onward_time.setText(formatedTime);
                        storeLeg.run();
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });
        // Rows are appended in tap order below any earlier rows, onward and return rows mixed in
        // one container.
        llList.addView(view);
    }

    /**
     * Inflates one extra return row into the same llList and stores its leg at index itemPosition
     * + 1 of jsonArrayDestination, keeping index 0 for the main return leg. Apart from the target
     * array and the swapped endpoints it follows addOnwardTrip. Its fare-class spinner gets a list
     * only after a travel mode is chosen.
     */
    public void addReturnTripView(final int itemPosition) {
        View view = getLayoutInflater().inflate(R.layout.return_itinearary_details_trip_for_return, new LinearLayout(getActivity()));
        SearchableSpinner spinnerOnward2rnTrip = view.findViewById(R.id.spinerReturnOrigin);
        SearchableSpinner spinnerDestination2rnTrip = view.findViewById(R.id.spinerReturnDestination);
        TextView originTextView = view.findViewById(R.id.originTextView);
        TextView destv = view.findViewById(R.id.destv);
        TextView travelModeTextViewReturn = view.findViewById(R.id.travelModeTextViewReturn);
        Spinner spinnerTravelMode= view.findViewById(R.id.spinner_return2_travelMode);
        Spinner spinnerByCompanyReturn = view.findViewById(R.id.spinner_by_return_company);
        TextView byCompanyReturn = view.findViewById(R.id.byCompanyReturn);
        Spinner spinner_return_fareClass = view.findViewById(R.id.spinner_fareclass_return);
        TextView fareClassReturn = view.findViewById(R.id.fareClassReturn);
        EditText spinner_return2Date=view.findViewById(R.id.ed_return2Date);
        EditText spinner_return2Time=view.findViewById(R.id.ed_returnTime);
        // the row's leg, after the main leg, in the legs the submit sends
        final Runnable storeLeg = new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The leg leaves from the row's destination-spinner city and goes to its
                    // origin-spinner city.
                    jsonObject.put("leavingFrom", destv.getText().toString());
                    jsonObject.put("goingTo", originTextView.getText().toString());
                    jsonObject.put("price", "");
                    jsonObject.put("pnr", "");
                    jsonObject.put("ticket", "");
                    jsonObject.put("violation", "");
                    jsonObject.put("message", "");
                    jsonObject.put("fareClass", fareClassReturn.getText().toString().length() > 0 ? Integer.valueOf(fareClassReturn.getText().toString()) : 0);
                    jsonObject.put("travelMode", travelModeTextViewReturn.getText().toString());
                    jsonObject.put("byCompany", byCompanyReturn.getText().toString().length() > 0 ? Integer.valueOf(byCompanyReturn.getText().toString()) : 0);
                    jsonObject.put("startDate", spinner_return2Date.getText().toString());
                    jsonObject.put("startTime", spinner_return2Time.getText().toString());
                    // For example, the second return row, itemPosition 1, writes index 2; a
                    // skipped index is padded with null.
                    singleton.jsonArrayDestination.put(itemPosition + 1, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        spinnerOnward2rnTrip.setPositiveButton("Cancel");
        spinnerDestination2rnTrip.setPositiveButton("Cancel");
        // Both city spinners use the singleton lists, so their positions match
        // singleton.city_CodeRe.
        spinnerOnward2rnTrip.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinnerOnward2rnTrip.setSelection(0);
        spinnerDestination2rnTrip.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.city_ListRe));
        spinnerDestination2rnTrip.setSelection(0);

        spinnerOnward2rnTrip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    originTextView.setText("");
                } else {
                    // Position 0 clears the city; otherwise the id comes from the singleton code
                    // list at the same position.
                    originTextView.setText(singleton.city_CodeRe.get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerDestination2rnTrip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    destv.setText("");
                } else {
                    destv.setText(singleton.city_CodeRe.get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //=======
        byCompanyArrayList= new ArrayList<>();
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");
        // Travel-mode labels come from the singleton list filled by parse_JsonTravel; by-company
        // uses the new three-label list built just above.
        spinnerTravelMode.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, singleton.TravelModeString));
        spinnerByCompanyReturn.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, byCompanyArrayList));

        spinnerTravelMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    travel_mode_return = "";
                    travelModeTextViewReturn.setText(travel_mode_return);
                } else {
                    travel_mode_return = singleton.TravelModeString.get(position);
                    if (travel_mode_return.equalsIgnoreCase("Road")) {
                        travel_mode_return = "B";
                        travelModeTextViewReturn.setText(travel_mode_return);
                        // Loads fare classes into this row's own spinner.
                        HitFareClassAPI2(spinner_return_fareClass, travel_mode_return);
                    } else {
                        travel_mode_return = singleton.TravelModeStringCode.get(position);
                        travelModeTextViewReturn.setText(travel_mode_return);
                        HitFareClassAPI2(spinner_return_fareClass, travel_mode_return);
                    }
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerByCompanyReturn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    by_company_return = "";
                    byCompanyReturn.setText(by_company_return);
                } else {
                    by_company_return = byCompanyArrayList.get(position);
                    if(by_company_return.equalsIgnoreCase("Yes")){
                        by_company_return = "41";
                        byCompanyReturn.setText(by_company_return);
                    }else{
                        by_company_return = "42";
                        byCompanyReturn.setText(by_company_return);
                    }
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        View.OnClickListener validTillTxtListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        month = month + 1;
                        Log.e(TAG, "onDateSet: dd-mm-yyyy: " + month + "-" + day + "-" + year);
                        final String date = day + "-" + month + "-" + year;
                        spinner_return2Date.setText(date);
                        storeLeg.run();
                    }
                };

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        };
        spinner_return2Date.setOnClickListener(validTillTxtListener);
        View.OnClickListener timeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String formatedTime = OnwardItineraryDetails.getTimeFromPicker(selectedHour + ":" + selectedMinute);
                        spinner_return2Time.setText(formatedTime);
                        storeLeg.run();
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        };
        spinner_return2Time.setOnClickListener(timeListener);
        //====== fare class =====
        spinner_return_fareClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    fareClassReturn.setText("");
                } else {
                    // Reads the id list from the spinner's tag, the same way the onward rows do.
                    fareClassReturn.setText(((ArrayList<String>) parent.getTag()).get(position));
                }
                storeLeg.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Added to the same container as the onward rows.
        llList.addView(view);
    }

    /**
     * Requests the fare classes for one travel mode and passes the response, together with the
     * spinner that asked, to parse_JsonFare2. Requests from different rows can overlap, and each
     * response fills only its own row.
     */
    private void HitFareClassAPI2(Spinner spin, String travel_mode) {
        String URL = "http://203.0.113.10/travel/api/travel/getFareClass?mode=" + travel_mode + "&token=" + pref.get("token");
        // The token is masked with asterisks before the URL is logged.
        Log.e("HitFareClassAPI", URL.replace("token=" + pref.get("token"), "token=***"));
        AndroidNetworking.get(URL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response is dropped once the fragment has been detached, because
                        // parsing needs the activity as context.
                        if (getActivity() == null) return;
                        parse_JsonFare2(spin, response);
                    }

                    // Server errors show the numeric code in a toast; connection, parse and cancel
                    // errors are only logged.
                    @Override
                    public void onError(ANError error) {
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail

                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Builds a new label list and a new id list, each starting with a placeholder. The labels
     * become the spinner's adapter and the ids its tag, which the row's fare-class listener reads
     * by position.
     */
    private void parse_JsonFare2(Spinner spinner_fare_class_return, JSONObject response) {
        Log.e(TAG, "Response : " + response.toString());
        // New lists each time, so the lists already tagged on other rows keep their entries.
        fareClassArrayListreturn2 = new ArrayList<>();
        fareClassArrayCodereturn2 = new ArrayList<>();
        fareClassArrayListreturn2.add("Select Fare Class");
        fareClassArrayCodereturn2.add("Select Fare Class");
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fareClassArrayListreturn2.add(jsonObject.get("label").toString());
                        fareClassArrayCodereturn2.add(jsonObject.get("id").toString());
                    }
                    AdaptorSpinner adapter6 = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, fareClassArrayListreturn2);
                    // The tag has to be set alongside the adapter, because the row listener casts
                    // the tag to the id list.
                    spinner_fare_class_return.setTag(fareClassArrayCodereturn2);
                    spinner_fare_class_return.setAdapter(adapter6);

                } else {
                    // Any status other than SUCCESS is treated as an expired session; a response
                    // with no status does nothing.
                    Toast.makeText(getActivity(), "Your session is expired, Please! login again", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    // These flags clear the current task, so back navigation cannot return to this
                    // screen after login.
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(loginIntent);
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a blocking loader and starts the city and travel-mode requests side by side. Each
     * response parser dismisses the loader, so the first one to finish hides it.
     */
    private void sendRequest() {
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            p.show();
            p.setCancelable(false);
            p.setCanceledOnTouchOutside(false);
            Hit_Get_Data1_Api();
            HitTravelModeApi();
        } else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The tripType query value is read from the domestic preference, so the city list follows that
     * stored value.
     */
    private void Hit_Get_Data1_Api() {
        String URL = "http://203.0.113.20:80/api/travel/GetCity?CountryCode=&tripType=" +
                pref.get("domestic") + "&q=&token=" + pref.get("token");
        AndroidNetworking.get(URL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dropped once the fragment is detached, since the parser builds adapters
                        // from the activity.
                        if (getActivity() == null) return;
                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // Loader dismissed before the error is reported.
                        p.cancel();
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail

                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Refills the static and singleton city lists in place, so adapters already holding those
     * lists see the new data. It then gives both main spinners new adapters and restores their
     * selections, which fires their listeners.
     */
    private void parse_Json(JSONObject response) {
        city_List.clear();
        city_Code.clear();
        country_code.clear();
        singleton.city_ListRe.clear();
        singleton.city_CodeRe.clear();
        // country_code gets no placeholder, which is why the city listeners read it at position -
        // 1.
        city_List.add("Select City ");
        city_Code.add("Select Origin Code");
        singleton.city_ListRe.add("Select City ");
        singleton.city_CodeRe.add("Select Origin Code");
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        city_List.add(jsonObject.get("name").toString());
                        singleton.city_ListRe.add(jsonObject.get("name").toString());
                        city_Code.add(jsonObject.get("id").toString());
                        singleton.city_CodeRe.add(jsonObject.get("id").toString());
                        // Each city adds one entry to all five lists, so the code lists stay
                        // aligned with the name lists.
                        country_code.add(jsonObject.get("countryCode").toString());
                    }
                    // New adapters are set before the selection is restored, so the restored
                    // position refers to this list.
                    spinner_city.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, city_List));
                    // Restores the loaded origin by id; getCityIndex falls back to the
                    // placeholder.
                    if(!originValueOnwardStr.equals("")){
                        spinner_city.setSelection(getCityIndex(originValueOnwardStr));
                    }else{
                        spinner_city.setSelection(0);
                    }
                    spinner_city_destination.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, city_List));
                    if(!destinationValueOnwardStr.equals("")){
                        spinner_city_destination.setSelection(getCityIndex(destinationValueOnwardStr));
                    }else{
                        // Without a loaded destination, the id saved under the destination
                        // preference is preselected, or the placeholder if that id is not in the
                        // list.
                        String  destination =  pref.get("destination");
                        spinner_city_destination.setSelection(getCityIndex(destination));
                    }

                } else if (response.get("status").toString().equals("FAILURE")) {
                    // A FAILURE response with a null token shows the server's message; one with a
                    // token shows nothing.
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Dismissed on every path through this method, including JSON errors and unknown statuses.
        p.cancel();
    }

    //==================================================================================================
    //=========================== Date Time Auto Fill ================================================================
    //==================================================================================================

    void showDate(Boolean isReturnDate) {

        // The onward picker opens on today with today as its lower bound. The return picker opens
        // on maxCalendar, the last picked or loaded date, and blocks anything before minCalender.
        // Both calendars must be set before a return pick, which the return field relies on by
        // requiring an onward date first.
        Calendar newCalendar = Calendar.getInstance();
        if (isReturnDate) {
            newCalendar = maxCalendar;
        }
        int mYear = newCalendar.get(Calendar.YEAR);
        int mMonth = newCalendar.get(Calendar.MONTH);
        int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);

        datePickerDialog.show();
        if (isReturnDate) {
            datePickerDialog.getDatePicker().setMinDate(minCalender.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
    }

    void setTimeMain() {
        // Opens a 24-hour picker on the current time. The chosen time only updates the field; the
        // leg at index 0 picks it up on the next rebuild or on submit.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String formatedTime = OnwardItineraryDetails.getTimeFromPicker(selectedHour + ":" + selectedMinute);
                ed_time.setText(formatedTime);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Same as setTimeMain, for the return time field.
     */
    void setTimeMain2() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String formatedTime = OnwardItineraryDetails.getTimeFromPicker(selectedHour + ":" + selectedMinute);
                ed_time2.setText(formatedTime);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    //==================================================================================================
    //=========================== Flight Registration / Flight Registration & Edit Flight Registration ================================================================
    //==================================================================================================

    private void editFlightRegistration() {

        // Edit-mode submit. It first checks the main fields in order, showing one toast for the
        // first one missing, then rewrites both main legs at index 0 with the numeric fare-class
        // and by-company ids and checks every stored leg. Only after the last onward leg passes
        // are the return legs checked, and only after the last of those passes does
        // editFlightValidation run.
        if (chReturnTrip.isChecked() || cbMultiCityTrip.isChecked()) {
            if ((!city_id.equals(""))) {
                if (!destination_city_id.equals("")) {
                    if (!travel_mode.equals("")) {
                        if (!by_companyOnward.equals("")) {
                            if (!fareClassStrOnward.equals("")) {
                                if (!(ed_date.getText().toString().trim().isEmpty())) {
                                    if (!(ed_time.getText().toString().trim().isEmpty())) {
                                        if (!travel_mode2.isEmpty()) {
                                            if (!by_companyreturn.equals("")) {
                                                if (!fareClassStrReturn.equals("")) {
                                                    if (!(ed_date2.getText().toString().trim().isEmpty())) {
                                                        if (!(ed_time2.getText().toString().trim().isEmpty())) {
                                                            //=================== ABOVE VALIDAION IS COMMON FOR BOTH ROUND AND MULIT CITY TRIPS
                                                            JSONObject objOrigin = new JSONObject();
                                                            try {
                                                                objOrigin.put("leavingFrom", city_id);
                                                                objOrigin.put("goingTo", destination_city_id);
                                                                objOrigin.put("price", "");
                                                                objOrigin.put("pnr", "");
                                                                objOrigin.put("ticket", "");
                                                                objOrigin.put("violation", "");
                                                                objOrigin.put("message", "");
                                                                // The ints parsed when the spinners changed; the
                                                                // string checks above already made sure both were
                                                                // chosen.
                                                                objOrigin.put("fareClass", fareClassNumOnward);
                                                                objOrigin.put("travelMode", travel_mode);
                                                                objOrigin.put("byCompany", byCompanyNum);
                                                                objOrigin.put("startDate", ed_date.getText().toString());
                                                                objOrigin.put("startTime", ed_time.getText().toString());
                                                                singleton.jsonArrayOrigin.put(0, objOrigin);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            JSONObject objOrigin2 = new JSONObject();
                                                            try {
                                                                objOrigin2.put("leavingFrom", destination_city_id);
                                                                objOrigin2.put("goingTo", city_id);
                                                                objOrigin2.put("price", "");
                                                                objOrigin2.put("pnr", "");
                                                                objOrigin2.put("ticket", "");
                                                                objOrigin2.put("violation", "");
                                                                objOrigin2.put("message", "");
                                                                objOrigin2.put("fareClass", fareClassNumReturn);
                                                                objOrigin2.put("travelMode", travel_mode2);
                                                                objOrigin2.put("byCompany", byCompanyNumReturn);
                                                                objOrigin2.put("startDate", ed_date2.getText().toString());
                                                                objOrigin2.put("startTime", ed_time2.getText().toString());
                                                                singleton.jsonArrayDestination.put(0, objOrigin2);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            Log.e(TAG, "Here Ori : " + singleton.jsonArrayOrigin.toString());
                                                            Log.e(TAG, "Here Des : " + singleton.jsonArrayDestination.toString());
                                                            // Walks the onward legs in index order: the main
                                                            // leg, then each added row.
                                                            if (singleton.jsonArrayOrigin.length() > 0) {
                                                                for (int i = 0; i < singleton.jsonArrayOrigin.length(); i++) {
                                                                    String origin = "", destination = "", travelMode = "", byCompany = "", startDate = "", startTime = "", fareclaas = "";
                                                                    try {
                                                                        // getString turns a numeric 0 into "0", which is why
                                                                        // by-company and fare class reject both "" and "0".
                                                                        // A missing key or a null gap throws, is logged and
                                                                        // leaves the fields empty, so that leg fails the
                                                                        // checks below.
                                                                        origin = singleton.jsonArrayOrigin.getJSONObject(i).getString("leavingFrom");
                                                                        destination = singleton.jsonArrayOrigin.getJSONObject(i).getString("goingTo");
                                                                        travelMode = singleton.jsonArrayOrigin.getJSONObject(i).getString("travelMode");
                                                                        byCompany = singleton.jsonArrayOrigin.getJSONObject(i).getString("byCompany");
                                                                        startDate = singleton.jsonArrayOrigin.getJSONObject(i).getString("startDate");
                                                                        startTime = singleton.jsonArrayOrigin.getJSONObject(i).getString("startTime");
                                                                        fareclaas = singleton.jsonArrayOrigin.getJSONObject(i).getString("fareClass");
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // Checks run in a fixed order; the first empty field
                                                                    // shows its toast and breaks out of the loop, so
                                                                    // only one message appears per tap.
                                                                    if ((!origin.equals(""))) {
                                                                        if ((!destination.equals(""))) {
                                                                            if (!(travelMode.equals("")))
                                                                            {
                                                                                if (!(byCompany.equals("") || byCompany.equals("0")))
                                                                                {
                                                                                    if (!(fareclaas.equals("") || fareclaas.equals("0")))
                                                                                    {
                                                                                        if (!(startDate.equals("")))
                                                                                        {
                                                                                            if (!(startTime.trim().isEmpty()))
                                                                                            {
                                                                                                // Only the last onward leg moves on, so the return
                                                                                                // legs are checked once, after every onward leg has
                                                                                                // passed.
                                                                                                if (i == singleton.jsonArrayOrigin.length() - 1) {
                                                                                                    if (singleton.jsonArrayDestination.length() > 0) {
                                                                                                        for (int j = 0; j < singleton.jsonArrayDestination.length(); j++) {
                                                                                                            String origin2 = "", destination2 = "", travelMode2 = "", byCompany2 = "", startDate2 = "", startTime2 = "", fareclaas2 = "";
                                                                                                            try {
                                                                                                                origin2 = singleton.jsonArrayDestination.getJSONObject(j).getString("leavingFrom");
                                                                                                                destination2 = singleton.jsonArrayDestination.getJSONObject(j).getString("goingTo");
                                                                                                                travelMode2 = singleton.jsonArrayDestination.getJSONObject(j).getString("travelMode");
                                                                                                                byCompany2 = singleton.jsonArrayDestination.getJSONObject(j).getString("byCompany");
                                                                                                                startDate2 = singleton.jsonArrayDestination.getJSONObject(j).getString("startDate");
                                                                                                                startTime2 = singleton.jsonArrayDestination.getJSONObject(j).getString("startTime");
                                                                                                                fareclaas2 = singleton.jsonArrayDestination.getJSONObject(j).getString("fareClass");
                                                                                                            } catch (JSONException e) {
                                                                                                                e.printStackTrace();
                                                                                                            }
                                                                                                            if ((!origin2.equals(""))) {
                                                                                                                if ((!destination2.equals(""))) {
                                                                                                                    if (!(travelMode2.equals("")))
                                                                                                                    {
                                                                                                                        if (!(byCompany2.equals("") || byCompany2.equals("0")))
                                                                                                                        {
                                                                                                                            if (!(fareclaas2.equals("") || fareclaas2.equals("0")))
                                                                                                                            {
                                                                                                                                if (!(startDate2.equals("")))
                                                                                                                                {
                                                                                                                                    if (!(startTime2.trim().isEmpty()))
                                                                                                                                    {
                                                                                                                                        // Submission is reached only when the final return
                                                                                                                                        // leg passes.
                                                                                                                                        if (j == singleton.jsonArrayDestination.length() - 1) {
                                                                                                                                            Log.e(TAG, "+++++++++++++first FINAL PROCESS FOR API BINDING+++++++++++++");
                                                                                                                                            editFlightValidation();
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Toast.makeText(getActivity(), "Please! Enter Return Time", Toast.LENGTH_SHORT).show();
                                                                                                                                        break;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Toast.makeText(getActivity(), "Please!  Enter Date", Toast.LENGTH_SHORT).show();
                                                                                                                                    break;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Toast.makeText(getActivity(), "Please!  Select  Fare Class", Toast.LENGTH_SHORT).show();
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();
                                                                                                                            break;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
                                                                                                                        break;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();
                                                                                                                    break;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Toast.makeText(getActivity(), "Please! Select Origin", Toast.LENGTH_SHORT).show();
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        // An empty return array submits the onward legs
                                                                                                        // alone.
                                                                                                        Log.e(TAG, "+++++++++++++second FINAL PROCESS FOR API BINDING+++++++++++++");
                                                                                                        editFlightValidation();
                                                                                                    }
                                                                                                }

                                                                                            }else{
                                                                                                Log.e(TAG,"Origin Time : " + startTime);
                                                                                                Toast.makeText(getActivity(), "Please! Enter Origin Time", Toast.LENGTH_SHORT).show();
                                                                                                break;
                                                                                            }
                                                                                        } else {
                                                                                            Toast.makeText(getActivity(), "Please!  Enter Date", Toast.LENGTH_SHORT).show();
                                                                                            break;
                                                                                        }
                                                                                    } else {
                                                                                        Toast.makeText(getActivity(), "Please!  Select  Fare Class", Toast.LENGTH_SHORT).show();
                                                                                        break;
                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();
                                                                                    break;
                                                                                }
                                                                            } else {
                                                                                Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
                                                                                break;
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();
                                                                            break;
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(getActivity(), "Please! Select Origin Re", Toast.LENGTH_SHORT).show();
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(getActivity(), "Please! Enter Time", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(getActivity(), "Please! Enter Date", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), "Please! Select Fare Class", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "Please! Select By Company", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "Please! Enter Time", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "Please! Enter Date", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please! Select Fare Class", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please! Select By Company", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please! Select Origin Main", Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(getActivity(), "Please! Select Trip Plan", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the edit payload. It copies every onward leg and then every return leg into one array
     * and adds the cash advance and contact fields; after contact, purpose and network checks it
     * submits four seconds later.
     */
    public void editFlightValidation() {
        JSONArray array = new JSONArray();

        try {

            JSONObject originLeg = new JSONObject();
            // Each read of index 0 throws JSONException if that leg or key is missing, which skips
            // everything below to the catch at the end.
            originLeg.put("leavingFrom", singleton.jsonArrayOrigin.getJSONObject(0).getString("leavingFrom"));
            originLeg.put("goingTo", singleton.jsonArrayOrigin.getJSONObject(0).getString("goingTo"));
            originLeg.put("price", singleton.jsonArrayOrigin.getJSONObject(0).getString("price"));
            originLeg.put("pnr", singleton.jsonArrayOrigin.getJSONObject(0).getString("pnr"));
            originLeg.put("ticket", singleton.jsonArrayOrigin.getJSONObject(0).getString("ticket"));
            originLeg.put("violation", singleton.jsonArrayOrigin.getJSONObject(0).getString("violation"));
            originLeg.put("message", singleton.jsonArrayOrigin.getJSONObject(0).getString("message"));
            originLeg.put("fareClass", singleton.jsonArrayOrigin.getJSONObject(0).getString("fareClass"));
            originLeg.put("travelMode", singleton.jsonArrayOrigin.getJSONObject(0).getString("travelMode"));
            originLeg.put("byCompany", singleton.jsonArrayOrigin.getJSONObject(0).getString("byCompany"));
            originLeg.put("startDate", singleton.jsonArrayOrigin.getJSONObject(0).getString("startDate"));
            originLeg.put("startTime", singleton.jsonArrayOrigin.getJSONObject(0).getString("startTime"));
            array.put(0, originLeg);

            JSONObject destinationLeg = new JSONObject();
            destinationLeg.put("leavingFrom", singleton.jsonArrayDestination.getJSONObject(0).getString("leavingFrom"));
            destinationLeg.put("goingTo", singleton.jsonArrayDestination.getJSONObject(0).getString("goingTo"));
            destinationLeg.put("price", singleton.jsonArrayDestination.getJSONObject(0).getString("price"));
            destinationLeg.put("pnr", singleton.jsonArrayDestination.getJSONObject(0).getString("pnr"));
            destinationLeg.put("ticket", singleton.jsonArrayDestination.getJSONObject(0).getString("ticket"));
            destinationLeg.put("violation", singleton.jsonArrayDestination.getJSONObject(0).getString("violation"));
            destinationLeg.put("message", singleton.jsonArrayDestination.getJSONObject(0).getString("message"));
            destinationLeg.put("fareClass", singleton.jsonArrayDestination.getJSONObject(0).getString("fareClass"));
            destinationLeg.put("travelMode", singleton.jsonArrayDestination.getJSONObject(0).getString("travelMode"));
            destinationLeg.put("byCompany", singleton.jsonArrayDestination.getJSONObject(0).getString("byCompany"));
            destinationLeg.put("startDate", singleton.jsonArrayDestination.getJSONObject(0).getString("startDate"));
            destinationLeg.put("startTime", singleton.jsonArrayDestination.getJSONObject(0).getString("startTime"));
            array.put(0, destinationLeg);

            // Network is checked here and again before the delayed submit.
            if (Utils.isNetworkConnectedMainThred(getActivity())) {
                for (int i = 0; i < singleton.jsonArrayOrigin.length(); i++) {
                    array.put(i, singleton.jsonArrayOrigin.get(i));
                }
                // Return legs are appended after the onward legs: with 3 onward and 2 return legs,
                // temp2 is 3 and the return legs land at indices 3 and 4.
                int temp2 = array.length();
                for (int i = 0; i < singleton.jsonArrayDestination.length(); i++) {
                    array.put(temp2 + i, singleton.jsonArrayDestination.get(i));
                }
                //maCashAdvance
                JSONArray jsonArray2 = new JSONArray();
                JSONArray jsonArray3 = new JSONArray();
                JSONArray jsonArray4 = new JSONArray();
                JSONArray jsonArray5 = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    // Blank cash is sent as the number 0; otherwise the field text is sent as a
                    // string.
                    jsonObject1.put("totalCashAmount", ed_cash.getText().toString().trim().length() > 0 ? ed_cash.getText().toString() : Integer.valueOf(0));
                    jsonObject1.put("violation", "sdf");
                    jsonObject1.put("currentStatus", "Pending");
                    jsonArray2.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonObj2 = new JSONObject();
                try {
                    // Contact, emergency contact, purpose texts and trip type are read from
                    // Preferences under these keys.
                    jsonObj2.put("emergencyContactNo", pref.get("emergencycontact"));
                    jsonObj2.put("mobileNumber", pref.get("contact"));
                    jsonObj2.put("purposeOfTravel", pref.get("perpose_text"));
                    jsonObj2.put("tripBillable", "34");
                    jsonObj2.put("purposeOfVisit", pref.get("purposeoftravel"));
                    // segmentType is "R" or "M", from the trip-plan checkboxes.
                    jsonObj2.put("segmentType", segment);
                    jsonObj2.put("tripType", pref.get("domestic"));
                    jsonObj2.put("comments", "ABCD");
                    jsonObj2.put("maTravelRequestCityPair", array);
                    jsonObj2.put("maCashAdvance", jsonArray2);
                    jsonObj2.put("maForexAdvance", jsonArray3);
                    jsonObj2.put("maTravelVisas", jsonArray4);
                    jsonObj2.put("maTravelInsurance", jsonArray5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both contact numbers must be non-empty, and then the purpose text; each gap
                // stops with its own toast.
                if (!pref.get("contact").equals("") && !pref.get("emergencycontact").equals("")) {
                    if (pref.get("perpose_text").equalsIgnoreCase("")) {
                        Toast.makeText(getActivity(), "Please select Purpose of travel ", Toast.LENGTH_SHORT).show();

                    } else {
                        if (Utils.isNetworkConnectedMainThred(getActivity())) {
                            // The submit button is hidden while the request is pending;
                            // parse_JsonNew shows it again for every status.
                            btn_submit.setVisibility(View.INVISIBLE);
                            p.show();
                            p.setCancelable(false);
                            p.setCanceledOnTouchOutside(false);
                            // Hit_Submit_Api runs after 4000 ms, with the loader shown again just
                            // before it.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            p.show();
                                            p.setCancelable(false);
                                            p.setCanceledOnTouchOutside(false);
                                            Hit_Submit_Api();
                                        }
                                    },
                                    4000);

                        } else {
                            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter Contact and Emergency Contact", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //==================================================================================================
    //===========================Flight Registration ================================================================
    //==================================================================================================

        private void flightRegistration () {
            // New-request submit. It writes both main legs at index 0 from the current fields,
            // then walks the onward legs and reads the return leg at the same index alongside each
            // one. The first missing field of either leg stops the walk with a toast; passing the
            // last index hides the submit button and calls validation.
            if (chReturnTrip.isChecked() || cbMultiCityTrip.isChecked()) {
                    // Unlike the edit path, the main fields are not checked one by one first; they
                    // are checked only as part of the stored legs.
                    JSONObject objOrigin = new JSONObject();
                    try {
                        objOrigin.put("leavingFrom", city_id);
                        objOrigin.put("goingTo", destination_city_id);
                        objOrigin.put("travelMode", travel_mode);
                        objOrigin.put("byCompany", byCompanyNum);
                        objOrigin.put("fareClass", fareClassNumOnward);
                        objOrigin.put("startDate", ed_date.getText().toString());
                        objOrigin.put("startTime", ed_time.getText().toString());
                        objOrigin.put("price", "");
                        objOrigin.put("pnr", "");
                        objOrigin.put("ticket", "");
                        objOrigin.put("violation", "");
                        objOrigin.put("message", "");
                        singleton.jsonArrayOrigin.put(0, objOrigin);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject objOrigin2 = new JSONObject();
                    try {
                        objOrigin2.put("leavingFrom", destination_city_id);
                        objOrigin2.put("goingTo", city_id);
                        objOrigin2.put("travelMode", travel_mode2);
                        objOrigin2.put("byCompany", byCompanyNumReturn);
                        objOrigin2.put("fareClass", fareClassNumReturn);
                        objOrigin2.put("startDate", ed_date2.getText().toString());
                        objOrigin2.put("startTime", ed_time2.getText().toString());
                        objOrigin2.put("price", "");
                        objOrigin2.put("pnr", "");
                        objOrigin2.put("ticket", "");
                        objOrigin2.put("violation", "");
                        objOrigin2.put("message", "");
                        singleton.jsonArrayDestination.put(0, objOrigin2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "All Origin  : " + singleton.jsonArrayOrigin.toString());
                    Log.e(TAG, "All Desti  : " + singleton.jsonArrayDestination.toString());
                    // One pass covers each onward leg together with its return leg at the same
                    // index, for example index 1 with index 1.
                    for (int i = 0; i < singleton.jsonArrayOrigin.length(); i++) {
                        String origin="",destination="",travelMode="",byCompany="",fareClass="",startDate="",startTime="",
                                secondOrigin="",secondDestination="",secondTravelMode="",secondByCompany="",secondFareClass="",secondStartDate="",secondStartTime="";
                        try {
                            origin=singleton.jsonArrayOrigin.getJSONObject(i).getString("leavingFrom");
                            destination=singleton.jsonArrayOrigin.getJSONObject(i).getString("goingTo");
                            travelMode=singleton.jsonArrayOrigin.getJSONObject(i).getString("travelMode");
                            byCompany=singleton.jsonArrayOrigin.getJSONObject(i).getString("byCompany");
                            startDate=singleton.jsonArrayOrigin.getJSONObject(i).getString("startDate");
                            startTime=singleton.jsonArrayOrigin.getJSONObject(i).getString("startTime");
                            fareClass=singleton.jsonArrayOrigin.getJSONObject(i).getString("fareClass");
                            // Each onward leg needs a return leg at the same index; a missing one
                            // throws, is logged and leaves the return fields empty, so that pair
                            // fails the checks.
                            secondOrigin=singleton.jsonArrayDestination.getJSONObject(i).getString("leavingFrom");
                            secondDestination=singleton.jsonArrayDestination.getJSONObject(i).getString("goingTo");
                            secondTravelMode=singleton.jsonArrayDestination.getJSONObject(i).getString("travelMode");
                            secondByCompany=singleton.jsonArrayDestination.getJSONObject(i).getString("byCompany");
                            secondStartDate=singleton.jsonArrayDestination.getJSONObject(i).getString("startDate");
                            secondStartTime=singleton.jsonArrayDestination.getJSONObject(i).getString("startTime");
                            secondFareClass=singleton.jsonArrayDestination.getJSONObject(i).getString("fareClass");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if ((!origin.equals(""))) {
                            if ((!destination.equals(""))) {
                                if (!(travelMode.equals("")))
                                {
                                    if (!(byCompany.equals("") || byCompany.equals("0"))) {
                                        if (!(fareClass.equals("") || fareClass.equals("0"))) {
                                            if(!(startDate.equals(""))) {
                                                if(!(startTime.equals(""))) {
                                                    if ((!secondOrigin.equals(""))) {
                                                        if ((!secondDestination.equals(""))) {
                                                            if (!(secondTravelMode.equals(""))) {
                                                                if (!(secondByCompany.equals("") || (secondByCompany.equals("0")))) {
                                                                    if (!(secondFareClass.equals("") || secondFareClass.equals("0"))) {
                                                                        if((!secondStartDate.equals(""))) {
                                                                            if (!(secondStartTime.equals(""))) {
                                                                               // Only the last index passes on to validation, after
                                                                               // every earlier pair has passed.
                                                                               if(i==singleton.jsonArrayOrigin.length()-1){
                                                                                   /*FLIGHT REQUEST API*/
                                                                                   btn_submit.setVisibility(View.INVISIBLE);
                                                                                   validation();
                                                                               }
                                                                            } else {
                                                                                Toast.makeText(getActivity(), "Please! Return  Enter Time", Toast.LENGTH_SHORT).show();break;
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getActivity(), "Please!  Enter Date", Toast.LENGTH_SHORT).show();break;
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(getActivity(), "Please!  Select  Fare Class", Toast.LENGTH_SHORT).show();break;
                                                                    }
                                                                } else {
                                                                    Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();break;
                                                                }
                                                            } else {
                                                                Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();break;
                                                            }
                                                        } else {
                                                            Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();break;
                                                        }
                                                    } else {
                                                        Toast.makeText(getActivity(), "Please! Select Origin", Toast.LENGTH_SHORT).show();break;
                                                    }
                                                } else {
                                                    Toast.makeText(getActivity(), "Please! Origin  Enter Time", Toast.LENGTH_SHORT).show();break;
                                                }
                                            }else {
                                                Toast.makeText(getActivity(), "Please!  Enter Date", Toast.LENGTH_SHORT).show();break;
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Please!  Select  Fare Class", Toast.LENGTH_SHORT).show();break;
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();break;
                                    }
                                }
                                else
                                {
                                    Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();break;
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();break;
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please! Select Origin", Toast.LENGTH_SHORT).show();break;
                        }
                    }

            } else {
                Toast.makeText(getActivity(), "Please! Select Trip Plan", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Builds the new-request payload the same way as editFlightValidation: onward legs first, then
     * return legs, then the cash advance and the contact fields, submitted four seconds later
     * after contact, purpose and network checks.
     */
    public void validation() {
            JSONArray jsonArray1 = new JSONArray();
            if (Utils.isNetworkConnectedMainThred(getActivity())) {
                // The array is new, so temp is 0 and onward legs keep their own indices.
                int temp = jsonArray1.length();
                for (int i = 0; i < singleton.jsonArrayOrigin.length(); i++) {
                    int tempI = temp + i;
                    try {
                        jsonArray1.put(tempI, singleton.jsonArrayOrigin.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Return legs start after the last onward leg: 2 onward and 2 return legs fill
                // indices 0 to 3.
                int temp2 = jsonArray1.length();
                for (int i = 0; i < singleton.jsonArrayDestination.length(); i++) {
                    int tempI2 = temp2 + i;
                    try {
                        jsonArray1.put(tempI2, singleton.jsonArrayDestination.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //maCashAdvance
                JSONArray jsonArray2 = new JSONArray();
                JSONArray jsonArray3 = new JSONArray();
                JSONArray jsonArray4 = new JSONArray();
                JSONArray jsonArray5 = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    // Blank cash is sent as the number 0, otherwise as the field text.
                    jsonObject1.put("totalCashAmount", ed_cash.getText().toString().trim().length() > 0 ? ed_cash.getText().toString() : Integer.valueOf(0));
                    jsonObject1.put("violation", "sdf");
                    jsonObject1.put("currentStatus", "Pending");
                    jsonArray2.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonObj2 = new JSONObject();
                try {
                    jsonObj2.put("emergencyContactNo", pref.get("emergencycontact"));
                    jsonObj2.put("mobileNumber", pref.get("contact"));
                    jsonObj2.put("purposeOfTravel", pref.get("perpose_text"));
                    jsonObj2.put("tripBillable", "34");
                    jsonObj2.put("purposeOfVisit", pref.get("purposeoftravel"));
                    jsonObj2.put("segmentType", segment);
                    jsonObj2.put("tripType",pref.get("domestic"));
                    jsonObj2.put("comments", "ABCD");
                    jsonObj2.put("maTravelRequestCityPair", jsonArray1);
                    jsonObj2.put("maCashAdvance", jsonArray2);
                    jsonObj2.put("maForexAdvance", jsonArray3);
                    jsonObj2.put("maTravelVisas", jsonArray4);
                    jsonObj2.put("maTravelInsurance", jsonArray5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same contact and purpose checks as the edit path.
                if (!pref.get("contact").equals("") && !pref.get("emergencycontact").equals("")) {
                    if(pref.get("perpose_text").equalsIgnoreCase("")){
                        Toast.makeText(getActivity(), "Please select Purpose of travel ", Toast.LENGTH_SHORT).show();
                    }else{
                        p.show();
                        p.setCancelable(false);
                        p.setCanceledOnTouchOutside(false);
                        if (Utils.isNetworkConnectedMainThred(getActivity())) {
                            // Submits after a 4000 ms delay, showing the loader again just before
                            // the call.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            p.show();
                                            p.setCancelable(false);
                                            p.setCanceledOnTouchOutside(false);
                                            Hit_Submit_Api();
                                        }
                                    },
                                    4000);
                        }else{
                            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(getActivity(), "Please enter Contact and Emergency Contact", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
            }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Posts jsonObj2 twice, as the URL-encoded jsonPost query parameter and as the JSON body,
     * together with the approver ids and the token from Preferences. With modifyActivity set to
     * "modify" it calls the modify endpoint and includes the request id.
     */
    private void Hit_Submit_Api() {
        String URL="";
        // Only the value "modify", matched without regard to case, picks the modify endpoint;
        // anything else sends a new request.
        if(modifyActivity.equalsIgnoreCase("modify")){
            URL = "http://203.0.113.20:80/api/Travel/submitModifiedTravelRequest?action&" +
                    "id=" + uniquesTripId + "&" +
                    "approver1=" + pref.get("kapprover1") + "&" +
                    "approver2=" + pref.get("kapprover2") + "&" +
                    "approver3=" + pref.get("kapprover3") + "&" +
                    "deletedItinerary&" +
                    "token=" + pref.get("token") + "&jsonPost=" + Uri.encode(jsonObj2.toString());
        }else{
            URL = "http://203.0.113.20:80/api/Travel/submitMaTravelRequest?action&" +
                    "approver1=" + pref.get("kapprover1") + "&" +
                    "approver2=" + pref.get("kapprover2") + "&" +
                    "approver3=" + pref.get("kapprover3") + "&" +
                    "token=" + pref.get("token") + "&jsonPost=" + Uri.encode(jsonObj2.toString());
        }
        // Logs the URL with the token masked, then the full body.
        Log.e(TAG, "&&&&&&&&&&&&&&&&&&&&&& Hit_Login_Api &&&&&&&&&&&&&&&&&&&&&&\n" + URL.replace("token=" + pref.get("token"), "token=***"));
        Log.e(TAG, "\nData\n" + jsonObj2.toString());
        AndroidNetworking.post(URL)
                .setTag("test")
                .addJSONObjectBody(jsonObj2)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                   @Override
                    public void onResponse(JSONObject response) {
                        // Dropped once the fragment is detached, since the parser starts
                        // activities from it.
                        if (getActivity() == null) return;
                        parse_JsonNew(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // Server errors show the error body in a toast; other errors are only
                        // logged.
                        p.cancel();
                        // handle error
                        if (error.getErrorCode() != 0) {
                            Toast.makeText(getActivity(), error.getErrorBody(), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
        p.cancel();
    }

    /**
     * SUCCESS clears the shared legs and opens TravelingRequestActivity. FAILURE clears the stored
     * user id and opens LoginActivity. Any other or missing status shows the button again with a
     * toast.
     */
    private void parse_JsonNew(JSONObject response) {
        Log.e("response", response.toString());
        try {
            if (response.has("status")) {
                switch (response.get("status").toString()) {
                    case "SUCCESS":
                        // Fresh arrays, so the next request on any screen using the singleton
                        // starts without these legs.
                        singleton.jsonArrayOrigin = new JSONArray();
                        singleton.jsonArrayDestination = new JSONArray();
                        Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                        btn_submit.setVisibility(View.VISIBLE);
                        startActivity(new Intent(getActivity(), TravelingRequestActivity.class));
                        getActivity().overridePendingTransition(0, 0);
                        break;

                    case "FAILURE":
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(),response.getString("message"), Toast.LENGTH_SHORT).show();
                        // The stored user id is cleared before the login screen opens.
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                        break;
                    default:
                        btn_submit.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "No response from server", Toast.LENGTH_SHORT).show();
                        break;
                }

            } else {
                btn_submit.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No response from server", Toast.LENGTH_SHORT).show();
            }

        } catch (
                JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The loader is dismissed on every path, including JSON errors.
        p.cancel();

    }

    /**
     * Linear search of city_Code for an exact id; the first match wins and no match returns 0, the
     * placeholder. For example, with codes [placeholder, "12", "40"], "40" gives 2 and "99" gives
     * 0.
     */
    private int getCityIndex(String myString) {
        int index = 0;
        for (int i = 0; i < city_Code.size(); i++) {
            if (city_Code.get(i).equals(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Matches the spinner's displayed text without regard to case, over whatever adapter the
     * spinner holds at that moment; no match gives 0. It is used for by-company values and
     * fare-class labels, which are compared as labels rather than ids.
     */
    private int getIndex(Spinner spinner, String myString) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Loads the travel modes; the response goes to parse_JsonTravel, which fills both the static
     * and the singleton lists.
     */
    private void HitTravelModeApi() {
        String URL = "http://203.0.113.10/travel/api/travel/getModeOfTravel?&token=" + pref.get("token");
        AndroidNetworking.get(URL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        parse_JsonTravel(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        p.cancel();
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail

                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Refills the static and singleton travel-mode lists with labels and codes, placeholder first,
     * gives both main travel-mode spinners new adapters and restores the loaded modes by code. A
     * restored selection fires the mode listener, which then requests that mode's fare classes.
     */
    private void parse_JsonTravel(JSONObject response) {

        // Cleared in place, so the adapters built earlier over these lists see the new contents.
        travelModeCodeArrayList.clear();
        travelModeStringArrayList.clear();
        singleton.TravelModeString.clear();
        singleton.TravelModeStringCode.clear();
        travelModeCodeArrayList.add("Select Travel Mode");
        travelModeStringArrayList.add("Select Travel Mode");
        singleton.TravelModeString.add("Select Travel Mode");
        singleton.TravelModeStringCode.add("Select Travel Mode");
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        travelModeStringArrayList.add(jsonObject.get("label").toString());
                        travelModeCodeArrayList.add(jsonObject.get("value").toString());
                        singleton.TravelModeString.add(jsonObject.get("label").toString());
                        singleton.TravelModeStringCode.add(jsonObject.get("value").toString());
                    }

                    // The lists are filled before the adapters are set, so the restored positions
                    // match.
                    spinner_travel_mode.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, travelModeStringArrayList));
                    // Looked up among the codes: a loaded "B" was turned into "RD" before reaching
                    // here.
                    if(!(travelModeOnwardValueStr.equals(""))){
                        spinner_travel_mode.setSelection(getTravelIndex(travelModeOnwardValueStr));
                    }else{
                        spinner_travel_mode.setSelection(0);
                    }
                    spinner_travel_mode2.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, travelModeStringArrayList));
                    if(!(travelModeReturnValueStr.equals(""))){
                        spinner_travel_mode2.setSelection(getTravelIndex(travelModeReturnValueStr));
                    }else{
                        spinner_travel_mode2.setSelection(0);
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        p.cancel();
    }

    ///FARE==========
    private void HitFareClassAPI2(String mode) {
        // Fare classes for the main return leg; the response goes to parse_JsonFare2(JSONObject),
        // which fills spinner_fareclassReturn.
        String URL = "http://203.0.113.10/travel/api/travel/getFareClass?mode=" + mode + "&token=" + pref.get("token");
        AndroidNetworking.get(URL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        // Dropped once the fragment is detached.
                        parse_JsonFare2(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        p.cancel();
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail

                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });

    }

    /**
     * Clears and refills the return fare-class lists in place, sets a new adapter on the main
     * return fare spinner and restores the loaded return fare class by label. The restored
     * selection fires the listener, which parses the matching id.
     */
    private void parse_JsonFare2(JSONObject response) {
        fareClassArrayListReturn.clear();
        fareClassArrayListCodeReturn.clear();
        fareClassArrayListReturn.add("Select Fare Class");
        fareClassArrayListCodeReturn.add("Select Fare Class");
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fareClassArrayListReturn.add(jsonObject.get("label").toString());
                        fareClassArrayListCodeReturn.add(jsonObject.get("id").toString());
                    }
                    // The return fare-class listener reads fareClassArrayListCodeReturn, which is
                    // filled in step with these labels.
                    spinner_fareclassReturn.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, fareClassArrayListReturn));
                    // Restores by label; a label not found falls back to the placeholder.
                    if(!(fareClassStrmodifyReturn.equals(""))){
                        spinner_fareclassReturn.setSelection(getIndex(spinner_fareclassReturn,fareClassStrmodifyReturn));
                    }else{
                        spinner_fareclassReturn.setSelection(0);
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        p.cancel();
    }

    ///FARE==========
    private void HitFareClassAPI(String mode) {
        // Fare classes for the main onward leg; the response goes to parse_JsonFare.
        String URL = "http://203.0.113.10/travel/api/travel/getFareClass?mode=" + mode + "&token=" + pref.get("token");
        AndroidNetworking.get(URL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        parse_JsonFare(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        p.cancel();
                        // handle error
                        if (error.getErrorCode() != 0) {
                            // received error from server
                            // error.getErrorCode() - the error code from server
                            // error.getErrorBody() - the error body from server
                            // error.getErrorDetail() - just an error detail

                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Same as the return version, but for the onward fare-class lists and spinner.
     */
    private void parse_JsonFare(JSONObject response) {
        fareClassArrayList.clear();
        fareClassArrayListCode.clear();
        fareClassArrayList.add("Select Fare Class");
        fareClassArrayListCode.add("Select Fare Class");
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fareClassArrayList.add(jsonObject.get("label").toString());
                        fareClassArrayListCode.add(jsonObject.get("id").toString());
                    }
                    // Set after the lists are filled, so the onward listener's position matches
                    // fareClassArrayListCode.
                    spinner_fareclassOnward.setAdapter(new AdaptorSpinner(getActivity(), R.layout.spinner_textview, fareClassArrayList));
                    if(!(fareClassStrmodifyOnward.equals(""))){
                        spinner_fareclassOnward.setSelection(getIndex(spinner_fareclassOnward,fareClassStrmodifyOnward));
                    }else{
                        spinner_fareclassOnward.setSelection(0);
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        p.cancel();
    }

    /**
     * Exact, case-sensitive match against travel-mode codes rather than labels; 0 when the code is
     * absent.
     */
    private int getTravelIndex(String myString) {
        int index = 0;
        for (int i = 0; i < travelModeCodeArrayList.size(); i++) {
            if (travelModeCodeArrayList.get(i).equals(myString)) {
                index = i;
                break;
            }

        }
        return index;
    }

    /**
     * Together with setUserVisibleHint, loads the lists only when the fragment is both started and
     * visible: whichever of the two happens last calls sendRequest. A page kept alive off screen
     * in the pager therefore does not load until it is shown, and it reloads each time it becomes
     * visible again while started.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible) {
            sendRequest();
        }
    }

    /**
     * Clearing the flag stops a visibility change while stopped from starting requests.
     */
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }
    /**
     * Lifecycle and pager-visibility flags; sendRequest runs only while both are true.
     */
    private boolean isStarted,
            isVisible;

    /**
     * The pager reports page visibility here; becoming visible while already started triggers the
     * load.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        isVisible = visible;
        if (isVisible && isStarted) {
            sendRequest();
        }
    }
    /**
     * ArrayAdapter that draws both the closed spinner and its drop-down rows with
     * spinner_textview, taking each text from the list it was given. It keeps that list by
     * reference, so code that clears and refills the list changes what the spinner shows.
     */
    public static class AdaptorSpinner extends ArrayAdapter<String> {

        /**
         * The same list object passed to the constructor, read by position in getCustomView.
         */
        ArrayList<String> data;

        AdaptorSpinner(@NonNull Context context, int textViewResourceId, @NonNull ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            this.data = objects;
        }

        /**
         * Drop-down rows and the closed spinner use the same layout.
         */
        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, prnt);
        }

        /**
         * Inflates a new view on every call instead of reusing the one passed in, and fills
         * tv_spinner_name with the entry at position; the position must be within data.
         */
        View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View mySpinner = inflater.inflate(R.layout.spinner_textview, parent, false);
            TextView main_text = (TextView) mySpinner.findViewById(R.id.tv_spinner_name);
            main_text.setText(data.get(position));
            return mySpinner;
        }
    }
}
