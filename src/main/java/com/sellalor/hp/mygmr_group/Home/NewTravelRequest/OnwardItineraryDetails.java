/*
 * Runs the onward-itinerary page of a new or edited travel request. It fills the origin,
 * destination, travel-mode and fare-class spinners from server lookups and collects a main leg
 * plus up to ten extra legs. It then checks them and posts the whole request. Legs live in
 * singleton.globalJsonArray: index 0 is the leg typed on this page and later indexes back the list
 * rows, so the add button, the trip-plan checkboxes and submit all read and reset that shared
 * array. Submit runs flightRegistration, then validation, then Hit_Submit_Api, and parse_JsonNew
 * handles the reply.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardMultiple.OnwardAdaptor;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of a pager-based form: the pager is looked up in the host activity by the id pager, and
 * the return-trip checkbox uses it to move to another page.
 */
public class OnwardItineraryDetails extends Fragment {
    private ViewPager viewPager;
    //spinner
    private Spinner spinner_travel_mode, spinner_fareclass;
    private SearchableSpinner spinner_city, spinner_city_destination;
    private EditText ed_cash;
    private CheckBox cbOneWayTrip, cbReturnTrip, cbMultiCityTrip;
    private OnwardAdaptor onwardAdaptor;
    private Preferences pref;
    /**
     * One placeholder entry per extra leg row; OnwardAdaptor is rebuilt from this list, and every
     * path that adds a row also increments countVar, so its size and countVar move together.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ImageView ll_add;
    private Singleton singleton = Singleton.getInstance();
    private NonScrollListView nonScrollListView;
    /**
     * Request payload kept across submits; validation puts every key again each time, so a later
     * submit overwrites earlier values instead of adding new ones.
     */
    private JSONObject jsonObj2 = new JSONObject();
    /**
     * isViewShown and isStarted together gate sendRequest, so lookups run only when the page is
     * both started and visible to the user, whichever of the two happens last.
     */
    private boolean isViewShown;
    private boolean isStarted;
    //spinner
    public static ArrayList<String> travelModeStringArrayList = new ArrayList<>();
    /**
     * Parallel to travelModeStringArrayList: spinner position i shows the label at i there and
     * maps to the code at i here, with index 0 a placeholder in both. These lists are static, so
     * every instance of this fragment shares them.
     */
    public static ArrayList<String> travelModeCodeArrayList = new ArrayList<>();
    /**
     * Fixed choices for the by-company spinner; index 0 is the placeholder that leaves by_company
     * empty.
     */
    public static ArrayList<String> byCompanyArrayList = new ArrayList<>();
    private CustomLoader p;
    /**
     * The fare class label list and fareClassArrayListCode are parallel, both filled by
     * parse_JsonFare with a placeholder at index 0, so a spinner position indexes the id directly.
     */
    public static ArrayList<String> fareClassArrayList = new ArrayList<>();
    public static ArrayList<String> fareClassArrayListCode = new ArrayList<>();
    /**
     * An empty fareClassStr means no fare class is chosen; fareClassNum and byCompanyNum hold the
     * parsed numeric codes that flightRegistration writes into the main leg.
     */
    private String fareClassStr = "";
    private int fareClassNum;
    private int byCompanyNum;
    // populate city
    private static String city_id = "";
    /**
     * Together with city_id, these hold the current selections as server codes, with an empty
     * string meaning nothing chosen; flightRegistration rejects the form while any of them is
     * empty.
     */
    private static String destination_city_id = "";
    private static String travel_mode = "";
    private static String by_company = "";
    /**
     * city_Code and city_List are parallel and are filled by parse_Json with a placeholder at
     * index 0, so a city spinner position indexes the city id directly; country_code is filled
     * alongside them.
     */
    public static ArrayList<String> city_Code = new ArrayList<String>();
    public static ArrayList<String> city_List = new ArrayList<String>();
    public static ArrayList<String> country_code = new ArrayList<String>();
    // date and time pickers
    private EditText ed_onwardDateMain, edOnwardTimeMain;
    /**
     * Created in onCreateView and passed to every date dialog opened by showDate.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    /**
     * Set to modify when the fragment is opened with an existing one-way or multi-city request;
     * Hit_Submit_Api then calls the modify endpoint with uniquesTripId.
     */
    private String modifyActivity = "";
    /**
     * These values come from the request being edited; the parse methods use them to preselect
     * spinner rows once the lookup lists arrive, because the lists do not exist yet when
     * onCreateView runs.
     */
    private String originValueStr = "";
    private String destinationValueStr = "";
    private String byCompanyValueStr = "";
    private String travelModeValueStr = "";
    private String fareClassStrmodify = "";
    private String uniquesTripId = "";
    /**
     * Number of extra leg rows, capped at 10 by the add button and reset to 0 whenever the plan
     * switches back to one-way.
     */
    public int countVar = 0;
    /**
     * Segment type sent as segmentType: O for one-way, M for multi-city.
     */
    private String segment;
    /**
     * Binds the views and fills them from a request being edited, if one was passed in arguments.
     * It then wires the listeners for the add button, the pickers, the spinners and the trip-plan
     * checkboxes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.onwarditinerarydetails_tab, container, false);
        pref = new Preferences(getActivity());
        getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().apply();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ll_add = view.findViewById(R.id.img_addFeilds);
        nonScrollListView = view.findViewById(R.id.lv_nonscroll_list);
        viewPager = getActivity().findViewById(R.id.pager);
        ed_cash = view.findViewById(R.id.ed_return_cashAdvance);
        cbOneWayTrip = view.findViewById(R.id.checked_oneway);
        cbReturnTrip = view.findViewById(R.id.checked_roundtrip);
        cbMultiCityTrip = view.findViewById(R.id.checked_multipledestination);
        //spinner
        spinner_city = view.findViewById(R.id.spinner_Onwardorigin);
        spinner_city_destination = view.findViewById(R.id.spinner_Onwarddestination);
        spinner_travel_mode = view.findViewById(R.id.spinner_travelmode);
        final Spinner spinner_by_company = view.findViewById(R.id.spinner_by_company);
        spinner_fareclass = view.findViewById(R.id.spinner_fareclass);
        Button btn = view.findViewById(R.id.submit_button);
        ed_onwardDateMain = view.findViewById(R.id.ed_onwardDateMain);
        edOnwardTimeMain = view.findViewById(R.id.edOnwardTimeMain);
        // The static lists are replaced on each view creation, so sendRequest finds them holding
        // at most a placeholder and fetches cities and travel modes again.
        travelModeStringArrayList = new ArrayList<>();
        travelModeCodeArrayList = new ArrayList<>();
        city_Code = new ArrayList<>();
        city_List = new ArrayList<>();
        country_code = new ArrayList<>();
        byCompanyArrayList = new ArrayList<>();
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");
        fareClassArrayList = new ArrayList<>();
        fareClassArrayListCode = new ArrayList<>();
        p = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        spinner_city.setPositiveButton("Cancel");
        spinner_city_destination.setPositiveButton("Cancel");
        // Arguments mean edit mode: the string under jsonobjectgetTravel must be a request JSON
        // whose tripPlan picks the branch. Any other plan value sets nothing, and a JSONException
        // part way through leaves the fields filled up to that point.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String myString = bundle.getString("jsonobjectgetTravel");
            try {
                JSONObject jsonObject = new JSONObject(myString);
                if (jsonObject.getString("tripPlan").equalsIgnoreCase("One-Way")) {
                    uniquesTripId = jsonObject.getString("id");
                    modifyActivity = "modify";
                    JSONArray jsnArray = jsonObject.getJSONArray("maCityPairs");
                    // A one-way request reads only the first city pair.
                    JSONObject j = jsnArray.getJSONObject(0);
                    originValueStr = j.getJSONObject("leavingFrom").getString("id");
                    destinationValueStr = j.getJSONObject("goingTo").getString("id");
                    String startDate = j.getString("startDate");
                    // Stored dates use slashes; replacing them gives the dash-separated form that
                    // the date picker writes.
                    String date = startDate.replace("/", "-");
                    ed_onwardDateMain.setText(date);
                    edOnwardTimeMain.setText(j.getString("startTime"));
                    byCompanyValueStr = j.getJSONObject("byCompany").getString("value");
                    travelModeValueStr = j.getString("travelMode");
                    // The stored road code B is swapped for RD before preselection, because
                    // getTravelIndex matches against the server code list and not against the B
                    // value that the Road listener produces.
                    if (travelModeValueStr.equalsIgnoreCase("B")) {
                        travelModeValueStr = "RD";
                    }
                    // The label is kept rather than the id, because parse_JsonFare preselects by
                    // matching spinner text through getIndex.
                    fareClassStrmodify = j.getJSONObject("fareClass").getString("label");
                    cbOneWayTrip.setChecked(true);
                    segment="O";
                } else if (jsonObject.getString("tripPlan").equalsIgnoreCase("Multiple-Destination")) {
                    uniquesTripId = jsonObject.getString("id");
                    modifyActivity = "modify";
                    // Keeps the full city-pair array in the singleton; entry 0 fills this page's
                    // fields and entries from 1 become extra leg rows.
                    singleton.citylJsonArray = jsonObject.getJSONArray("maCityPairs");
                    JSONObject j = singleton.citylJsonArray.getJSONObject(0);
                    originValueStr = j.getJSONObject("leavingFrom").getString("id");
                    destinationValueStr = j.getJSONObject("goingTo").getString("id");
                    String startDate = j.getString("startDate");
                    String date = startDate.replace("/", "-");
                    ed_onwardDateMain.setText(date);
                    edOnwardTimeMain.setText(j.getString("startTime"));
                    byCompanyValueStr = j.getJSONObject("byCompany").getString("value");
                    travelModeValueStr = j.getString("travelMode");
                    if (travelModeValueStr.equalsIgnoreCase("B")) {
                        travelModeValueStr = "RD";
                    }
                    fareClassStrmodify = j.getJSONObject("fareClass").getString("label");
                    cbMultiCityTrip.setChecked(true);
                    segment="M";
                    ll_add.setVisibility(View.VISIBLE);
                    // Starts at 1 because entry 0 is the main leg shown in this page's own fields.
                    for (int i = 1; i < singleton.citylJsonArray.length(); i++) {
                        nonScrollListView.setVisibility(View.VISIBLE);
                        JSONObject j1 = singleton.citylJsonArray.getJSONObject(i);
                        String startDate2 = j1.getString("startDate");
                        String date2 = startDate2.replace("/", "-");
                        JSONObject leg = new JSONObject();
                        try {
                            leg.put("leavingFrom", j1.getJSONObject("leavingFrom").getString("id"));
                            leg.put("goingTo", j1.getJSONObject("goingTo").getString("id"));
                            leg.put("travelMode", j1.getString("travelMode"));
                            // Extra legs store the by-company and fare class ids, while the main
                            // leg above keeps the by-company value and the fare class label for
                            // text matching in the spinners.
                            leg.put("byCompany", j1.getJSONObject("byCompany").getString("id"));
                            leg.put("fareClass", j1.getJSONObject("fareClass").getString("id"));
                            leg.put("startDate", date2);
                            leg.put("startTime", j1.getString("startTime"));
                            leg.put("price", "");
                            leg.put("pnr", "");
                            leg.put("ticket", "");
                            leg.put("violation", "");
                            leg.put("message", "");
                            // Writes leg i at the same index i, so extra rows line up with their
                            // request entries; index 0 is written later by flightRegistration.
                            singleton.globalJsonArray.put(i, leg);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        list.add("add layout");
                        // A new adaptor is set on every pass, so after the loop the list shows one
                        // row per extra leg.
                        onwardAdaptor = new OnwardAdaptor(getActivity(), list);
                        nonScrollListView.setAdapter(onwardAdaptor);
                        // After the loop countVar equals the number of extra legs loaded, so the
                        // cap of 10 also counts them.
                        countVar++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            cbOneWayTrip.setChecked(true);
            segment="O";
            singleton.globalJsonArray = new JSONArray();
        }
        // Adds one blank extra leg row and a matching blank entry in singleton.globalJsonArray,
        // keeping index 0 free for the main leg.
        ll_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (countVar < 10) {
                    nonScrollListView.setVisibility(View.VISIBLE);
                    list.add("add layout");
                    onwardAdaptor = new OnwardAdaptor(getActivity(), list);
                    nonScrollListView.setAdapter(onwardAdaptor);
                    countVar++;
                    // If the array already has entries, every index from its current length up to
                    // countVar gets a blank leg. For example, with length 2 and countVar now 2,
                    // only index 2 is added. Existing entries are never overwritten.
                    if (singleton.globalJsonArray.length() != 0) {
                        for (int i = 1; i <= countVar; i++) {
                            if (i >= singleton.globalJsonArray.length()) {
                                JSONObject leg = new JSONObject();
                                try {
                                    leg.put("leavingFrom", "");
                                    leg.put("goingTo", "");
                                    leg.put("travelMode", "");
                                    leg.put("byCompany", "");
                                    leg.put("fareClass", "");
                                    leg.put("startDate", "");
                                    leg.put("startTime", "");
                                    leg.put("price", "");
                                    leg.put("pnr", "");
                                    leg.put("ticket", "");
                                    leg.put("violation", "");
                                    leg.put("message", "");
                                    singleton.globalJsonArray.put(i, leg);
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // If the array is empty, the blank leg goes straight to index countVar.
                        // For example, the first click puts it at 1, leaving index 0 for the main
                        // leg.
                        JSONObject leg = new JSONObject();
                        try {
                            leg.put("leavingFrom", "");
                            leg.put("goingTo", "");
                            leg.put("travelMode", "");
                            leg.put("byCompany", "");
                            leg.put("fareClass", "");
                            leg.put("startDate", "");
                            leg.put("startTime", "");
                            leg.put("price", "");
                            leg.put("pnr", "");
                            leg.put("ticket", "");
                            leg.put("violation", "");
                            leg.put("message", "");
                            singleton.globalJsonArray.put(countVar, leg);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                    Toast.makeText(getActivity(), "Multiple Destination Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "You can't select more than 10 times", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ed_onwardDateMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        // Writes the chosen date as day-month-year separated by dashes, with no zero padding.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0. For example, index 2 becomes 3, so day 5 yields
                // the text 5-3 followed by the year.
                month = month + 1;
                Log.e("ContentValues", "onDateSet: dd-mm-yyyy: " + month + "-" + dayOfMonth + "-" + year);
                String date = dayOfMonth + "-" + month + "-" + year;
                ed_onwardDateMain.setText(date);
            }
        };
        edOnwardTimeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeMain();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                flightRegistration();
            }
        });
        // Preselects the by-company row by case-insensitive text match on the stored value;
        // getIndex falls back to 0, the placeholder, when nothing matches.
        spinner_by_company.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(getActivity(), R.layout.spinner_textview, byCompanyArrayList));
        if (!byCompanyValueStr.equals("")) {
            spinner_by_company.setSelection(getIndex(spinner_by_company, byCompanyValueStr));
        } else {
            spinner_by_company.setSelection(0);
        }
        spinner_by_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and clears the selection; any other row maps its
                // label to the numeric code sent for the main leg.
                if (position == 0) {
                    by_company = "";
                } else {
                    by_company = byCompanyArrayList.get(position);
                    if (by_company.equalsIgnoreCase("Yes")) {
                        by_company = "41";
                        byCompanyNum = Integer.parseInt(by_company);
                    } else {
                        by_company = "42";
                        byCompanyNum = Integer.parseInt(by_company);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_fareclass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    fareClassStr = "";
                } else {
                    // Takes the fare class id at the same position and parses it to the int sent
                    // in the main leg; a non-numeric id would throw NumberFormatException here.
                    fareClassStr = fareClassArrayListCode.get(position);
                    fareClassNum = Integer.parseInt(fareClassStr);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_travel_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every real selection fetches the fare classes for that mode. The Road label is
                // forced to code B, while other labels use the code at the same position.
                if (position == 0) {
                    travel_mode = "";
                } else {
                    travel_mode = OnwardItineraryDetails.travelModeStringArrayList.get(position);
                    if (travel_mode.equalsIgnoreCase("Road")) {
                        travel_mode = "B";
                        HitFareClassAPI(OnwardItineraryDetails.travel_mode);
                    } else {
                        travel_mode = OnwardItineraryDetails.travelModeCodeArrayList.get(position);
                        HitFareClassAPI(OnwardItineraryDetails.travel_mode);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The city spinners store the id at the chosen position, relying on city_Code staying
        // parallel to city_List.
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    city_id = "";
                } else {
                    city_id = city_Code.get(position);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner_city_destination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    destination_city_id = "";
                } else {
                    destination_city_id = city_Code.get(position);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Return trips are not built on this page: the click moves the pager to index 3 and resets
        // this page to a plain one-way with no extra legs. The box unchecks itself, so it is never
        // left checked here.
        cbReturnTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3);
                ll_add.setVisibility(View.GONE);
                list.clear();
                if (onwardAdaptor != null) onwardAdaptor.notifyDataSetChanged();
                countVar = 0;
                cbReturnTrip.setChecked(false);
                cbMultiCityTrip.setChecked(false);
                // Checking one-way also fires its own listener when it was unchecked, which
                // repeats the reset.
                cbOneWayTrip.setChecked(true);
                singleton.globalJsonArray = new JSONArray();
            }
        });
        // Only the checked transition acts. It makes one-way exclusive, hides the add button and
        // discards every extra leg in both the list and the shared array.
        cbOneWayTrip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    cbReturnTrip.setChecked(false);
                    cbMultiCityTrip.setChecked(false);
                    ll_add.setVisibility(View.GONE);
                    segment="O";
                    // The list only holds entries after an adaptor has been created for them, so
                    // the notify call is reached only when onwardAdaptor exists.
                    if(list.size()>0)
                    {
                        list.clear();
                        onwardAdaptor.notifyDataSetChanged();
                    }
                    singleton.globalJsonArray = new JSONArray();
                    countVar = 0;
                }
            }
        });
        // Only the checked transition acts: it shows the add button so extra legs can be added,
        // and unchecking it changes nothing.
        cbMultiCityTrip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    cbOneWayTrip.setChecked(false);
                    cbReturnTrip.setChecked(false);
                    segment="M";
                    ll_add.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;

    }

    /**
     * Marks the page as started and fetches lookups if it is already visible; onStop clears the
     * flag, so a hidden or stopped page never requests.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isViewShown) {
            sendRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * Visibility can arrive before or after onStart, so both paths check both flags before calling
     * sendRequest.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewShown = isVisibleToUser;
        if (isVisibleToUser && isStarted) {
            sendRequest();
        }
    }

    /**
     * Requests only the lookups still missing. A list of size 1 or less holds at most the
     * placeholder, so it is treated as not loaded.
     */
    private void sendRequest() {
        // When both lists hold real entries, nothing is fetched and the loader stays hidden.
        if (city_Code.size() > 1 && travelModeCodeArrayList.size() > 1) {
            return;
        }
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            // One loader covers both requests; each response handler cancels it, so it closes when
            // the first of them finishes.
            p.show();
            p.setCancelable(false);
            p.setCanceledOnTouchOutside(false);
            if (city_Code.size() <= 1) {
                Hit_Get_Data1_Api();
            }
            if (travelModeCodeArrayList.size() <= 1) {
                HitTravelModeApi();
            }
        } else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the main leg fields in a fixed order and shows a toast for the first missing one. It
     * writes the main leg to index 0, checks every extra leg, and calls validation only when all
     * of them pass.
     */
    private void flightRegistration() {
        // Only one-way and multi-city plans pass; the return-trip box unchecks itself on click, so
        // it never reaches this point checked.
        if (cbOneWayTrip.isChecked() || cbMultiCityTrip.isChecked()) {
            if (city_id.equals("")) {
                Toast.makeText(getActivity(), "Please! Select Origin", Toast.LENGTH_SHORT).show();
            } else if (destination_city_id.equals("")) {
                Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();
            } else if (travel_mode.equals("")) {
                Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
            } else if (by_company.equals("")) {
                Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();
            } else if (fareClassStr.equals("")) {
                Toast.makeText(getActivity(), "Please! Select  Fare Class", Toast.LENGTH_SHORT).show();
            } else if (ed_onwardDateMain.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please! Enter Date", Toast.LENGTH_SHORT).show();
            } else if (edOnwardTimeMain.getText().toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please! Enter Time", Toast.LENGTH_SHORT).show();
            } else {
                // A length above 1 means extra legs exist at indexes 1 and up, which must be
                // checked before submitting.
                if (singleton.globalJsonArray.length() > 1) {
                    JSONObject leg = new JSONObject();
                    try {
                        leg.put("leavingFrom", city_id);
                        leg.put("goingTo", destination_city_id);
                        leg.put("travelMode", travel_mode);
                        // By-company and fare class go into the main leg as ints, from the numbers
                        // parsed when the spinners were chosen.
                        leg.put("byCompany", byCompanyNum);
                        leg.put("fareClass", fareClassNum);
                        leg.put("startDate", ed_onwardDateMain.getText().toString().trim());
                        leg.put("startTime", edOnwardTimeMain.getText().toString().trim());
                        leg.put("price", "");
                        leg.put("pnr", "");
                        leg.put("ticket", "");
                        leg.put("violation", "");
                        leg.put("message", "");
                        // Index 0 is replaced on every submit, so the main leg always reflects
                        // this page's current fields.
                        singleton.globalJsonArray.put(0, leg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int i = 1; i < singleton.globalJsonArray.length(); i++) {
                        String leavingFrom = "";
                        String goingTo = "";
                        String travel_model = "";
                        String by_compan = "";
                        String start_Date = "";
                        String start_Time = "";
                        String fare_Class = "";
                        try {
                            // If an entry is missing a key, or is not an object, getString or
                            // getJSONObject throws. The catch leaves the strings empty, so the
                            // first check below reports a missing origin.
                            leavingFrom = singleton.globalJsonArray.getJSONObject(i).getString("leavingFrom");
                            goingTo = singleton.globalJsonArray.getJSONObject(i).getString("goingTo");
                            travel_model = singleton.globalJsonArray.getJSONObject(i).getString("travelMode");
                            by_compan = singleton.globalJsonArray.getJSONObject(i).getString("byCompany");
                            start_Date = singleton.globalJsonArray.getJSONObject(i).getString("startDate");
                            start_Time = singleton.globalJsonArray.getJSONObject(i).getString("startTime");
                            fare_Class = singleton.globalJsonArray.getJSONObject(i).getString("fareClass");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The first incomplete extra leg stops submission with a toast, and later
                        // legs are not checked.
                        if (leavingFrom.equals("")) {
                            Toast.makeText(getActivity(), "Please! Select Origin", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (goingTo.equals("")) {
                            Toast.makeText(getActivity(), "Please! Select Destination", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (travel_model.equals("")) {
                            Toast.makeText(getActivity(), "Please! Select Travel Mode", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (by_compan.equals("")) {
                            Toast.makeText(getActivity(), "Please! Select  By Company", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (fare_Class.equals("")) {
                            Toast.makeText(getActivity(), "Please!  Select  Fare Class", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (start_Date.equals("")) {
                            Toast.makeText(getActivity(), "Please!  Enter Date", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (start_Time.equals("")) {
                            Toast.makeText(getActivity(), "Please!  Enter Time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // validation runs only after the last index passes. For example, with
                        // length 3, legs 1 and 2 are both checked before validation is called
                        // once.
                        if (i == (singleton.globalJsonArray.length() - 1)) {
                            validation();
                        }
                    }
                } else {
                    // With no extra legs, the main leg alone is written to index 0 and sent
                    // straight to validation.
                    JSONObject leg = new JSONObject();
                    try {
                        leg.put("leavingFrom", city_id);
                        leg.put("goingTo", destination_city_id);
                        leg.put("travelMode", travel_mode);
                        leg.put("byCompany", byCompanyNum);
                        leg.put("fareClass", fareClassNum);
                        leg.put("startDate", ed_onwardDateMain.getText().toString().trim());
                        leg.put("startTime", edOnwardTimeMain.getText().toString().trim());
                        leg.put("price", "");
                        leg.put("pnr", "");
                        leg.put("ticket", "");
                        leg.put("violation", "");
                        leg.put("message", "");
                        singleton.globalJsonArray.put(0, leg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    validation();
                }

            }
        } else {
            Toast.makeText(getActivity(), "Please! Select Trip Plan", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the full request payload from the legs, the cash advance and stored profile
     * preferences. It then submits only if contact, emergency contact and purpose of travel are
     * present in preferences and the network is connected.
     */
    public void validation() {
        JSONArray cashArrAdvance = new JSONArray();
        JSONArray forexArrAdvance = new JSONArray();
        JSONArray visasArrAdvance = new JSONArray();
        JSONArray insuranceArrAdvance = new JSONArray();
        JSONObject cashObj = new JSONObject();
        try {
            // A blank cash field sends the number 0; otherwise the trimmed text is sent as typed,
            // as a string.
            if (ed_cash.getText().toString().trim().equals("")) {
                cashObj.put("totalCashAmount", 0);
            } else {
                cashObj.put("totalCashAmount", ed_cash.getText().toString().trim());
            }
            cashObj.put("violation", "sdf");
            cashObj.put("currentStatus", "Pending");
            cashArrAdvance.put(cashObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Profile details come from preferences filled elsewhere; the checks below read the
            // same keys, so the payload is built even when submission is refused.
            jsonObj2.put("emergencyContactNo", pref.get("emergencycontact"));
            jsonObj2.put("mobileNumber", pref.get("contact"));
            jsonObj2.put("purposeOfTravel", pref.get("perpose_text"));
            jsonObj2.put("tripBillable", "34");
            jsonObj2.put("purposeOfVisit", pref.get("purposeoftravel"));
            jsonObj2.put("segmentType",segment);
            jsonObj2.put("tripType", pref.get("domestic"));
            jsonObj2.put("comments","ABCD");
            // The shared leg array is embedded by reference, so it carries the legs exactly as
            // flightRegistration left them.
            jsonObj2.put("maTravelRequestCityPair", singleton.globalJsonArray);
            jsonObj2.put("maCashAdvance", cashArrAdvance);
            jsonObj2.put("maForexAdvance", forexArrAdvance);
            jsonObj2.put("maTravelVisas", visasArrAdvance);
            jsonObj2.put("maTravelInsurance", insuranceArrAdvance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Contact and emergency contact are checked first, then purpose of travel, each with its
        // own toast.
        if (!pref.get("contact").equals("") && (!pref.get("emergencycontact").equals(""))) {
            if (pref.get("perpose_text").equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "Please select Purpose of travel ", Toast.LENGTH_SHORT).show();
            } else {
                if (Utils.isNetworkConnectedMainThred(getActivity())) {
                    p.show();
                    Hit_Submit_Api();
                } else {
                    Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getActivity(), "Please enter Contact and Emergency Contact", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the city list for the stored trip type and hands a reply to parse_Json only if the
     * fragment is still attached.
     */
    private void Hit_Get_Data1_Api() {
        String url;
        // A stored trip type of O sends an empty tripType parameter; any other value is passed
        // through as is.
        if (pref.get("trip_type_new").equalsIgnoreCase("O")) {
            url = "http://203.0.113.10:80/api/travel/GetCity?CountryCode=&tripType=&q=&token=" + (pref.get("token"));
        } else {
            url = "http://203.0.113.10:80/api/travel/GetCity?CountryCode=&tripType=" + (pref.get("trip_type_new")) + "&q=&token=" + (pref.get("token"));
        }
        // the session token is left out of the log
        Log.e("Hit_Get_Data1_Api", url.substring(0, url.indexOf("&token=")));
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // The loader is cancelled before the attachment check, so it closes even
                        // when the page is gone.
                        p.cancel();
                        if (getActivity() == null) {
                            return;
                        }
                        // A non-zero code means the server answered with an error status and shows
                        // that code in a toast; zero covers failures without a response and is
                        // only logged.
                        if (error.getErrorCode() != 0) {
                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Rebuilds the local and singleton city lists with a placeholder at index 0, then fills both
     * city spinners and preselects the origin and destination. The loader is cancelled at the end
     * on every path.
     */
    private void parse_Json(JSONObject response) {
        try {
            city_List.clear();
            city_Code.clear();
            country_code.clear();
            singleton.city_List.clear();
            singleton.city_Code.clear();
            city_List.add("Select City ");
            city_Code.add("Select Origin Code");
            singleton.city_List.add("Select City");
            singleton.city_Code.add("Select Origin Code");
            // A reply without a status leaves only the placeholders in the lists and changes no
            // spinner.
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray data = (JSONArray) response.get("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        city_List.add(jsonObject.get("name").toString());
                        singleton.city_List.add(jsonObject.get("name").toString());
                        city_Code.add(jsonObject.get("id").toString());
                        singleton.city_Code.add(jsonObject.get("id").toString());
                        country_code.add(jsonObject.get("countryCode").toString());
                    }
                    // Both spinners get their own adapter over the same city_List, so both show
                    // the same cities and share the city_Code mapping.
                    AdaptorSpinner adapter = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, city_List);
                    spinner_city.setAdapter(adapter);
                    if (!originValueStr.equals("")) {
                        int i = getCityIndex(originValueStr);
                        spinner_city.setSelection(i);
                    } else {
                        spinner_city.setSelection(0);
                    }
                    AdaptorSpinner adapter1 = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, city_List);
                    spinner_city_destination.setAdapter(adapter1);
                    if (!destinationValueStr.equals("")) {
                        int i = getCityIndex(destinationValueStr);
                        spinner_city_destination.setSelection(i);
                    } else {
                        // Without an edited destination, the id stored under destination in
                        // preferences is preselected; getCityIndex returns 0 when it is absent or
                        // unmatched.
                        String pincode = pref.get("destination");
                        int i = getCityIndex(pincode);
                        spinner_city_destination.setSelection(i);
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    // isNull is true both for a missing token key and for a null one, and in
                    // either case the server message is shown.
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
     * Opens the date dialog at today's date and blocks every earlier day.
     */
    void showDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(
                getActivity(),
                mDateSetListener,
                year, month, day);
        dialog.show();
        // The minimum is one second before now, so today itself stays selectable.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    void setTimeMain() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        // Opens a 24-hour time dialog set to the current time and writes the picked time through
        // getTimeFromPicker.
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                edOnwardTimeMain.setText(getTimeFromPicker(selectedHour + ":" + selectedMinute));
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Pads hour and minute to two digits by parsing and reformatting with the same pattern. For
     * example, 9:5 becomes 09:05. A parse failure returns an empty string.
     */
    public static String getTimeFromPicker(String userTime) {
        String formattedTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date date = sdf.parse(userTime);
            formattedTime = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    /**
     * Sends the payload as a URL-encoded jsonPost query parameter along with the three approvers
     * stored in preferences. It posts to the modify endpoint with the request id when editing, and
     * to the new-request endpoint otherwise.
     */
    private void Hit_Submit_Api() {
        p.show();
        p.setCancelable(false);
        p.setCanceledOnTouchOutside(false);
        String url;
        if (modifyActivity.equalsIgnoreCase("modify")) {
            // Uri.encode percent-encodes the JSON, so its braces, quotes and commas survive inside
            // the query string.
            url = "http://203.0.113.10:80/api/Travel/submitModifiedTravelRequest?action&id=" + uniquesTripId + "&approver1=" + pref.get("kapprover1") + "&approver2=" + pref.get("kapprover2") + "&approver3=" + pref.get("kapprover3") + "&deletedItinerary&token=" + pref.get("token") + "&jsonPost=" + Uri.encode(jsonObj2.toString());
        } else {
            url = "http://203.0.113.10:80/api/Travel/submitMaTravelRequest?action&approver1=" + pref.get("kapprover1") + "&approver2=" + pref.get("kapprover2") + "&approver3=" + pref.get("kapprover3") + "&token=" + pref.get("token") + "&jsonPost=" + Uri.encode(jsonObj2.toString());
        }
        // the session token is left out of the log
        Log.e("Save Trip", "URL : " + url.substring(0, url.indexOf("&token=")));
        // Everything travels in the URL; no request body is added to the post.
        AndroidNetworking.post(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        parse_JsonNew(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // On a detached page the loader is left as is; otherwise it is cancelled,
                        // and either the server error body or a generic message is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        if (error.getErrorCode() != 0) {
                            p.cancel();
                            Toast.makeText(getActivity(), error.getErrorBody(), Toast.LENGTH_SHORT).show();
                        } else {
                            p.cancel();
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                            p.cancel();
                        }
                    }
                });
    }

    /**
     * On SUCCESS it clears the shared leg array, so the next request starts empty, and opens the
     * traveling request list. On FAILURE it shows the server message, and any other status shows a
     * generic notice.
     */
    private void parse_JsonNew(JSONObject jsonObject) {
        try {
            if (jsonObject.has("status")) {
                switch (jsonObject.get("status").toString()) {
                    case "SUCCESS":
                        singleton.globalJsonArray = new JSONArray();
                        Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        Intent registerIntent = new Intent(getActivity(), TravelingRequestActivity.class);
                        startActivity(registerIntent);
                        // Passing 0 for both animations makes the switch to the request list
                        // happen without a transition.
                        getActivity().overridePendingTransition(0, 0);
                        break;
                    case "FAILURE":
                        p.cancel();
                        Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getActivity(), "No response from server", Toast.LENGTH_SHORT).show();
                        break;
                }

            } else {
                Toast.makeText(getActivity(), "No response from server", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Cancelled on every path, including after a JSON error.
        p.cancel();
    }

    /**
     * Fetches the travel modes; a reply goes to parse_JsonTravel only if the fragment is still
     * attached.
     */
    private void HitTravelModeApi() {
        String url = "http://203.0.113.20/travel/api/travel/getModeOfTravel?&token=" + (pref.get("token"));
        // the session token is left out of the log
        Log.e("HitTravelModeApi", url.substring(0, url.indexOf("&token=")));
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        parse_JsonTravel(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        p.cancel();
                        if (getActivity() == null) {
                            return;
                        }
                        if (error.getErrorCode() != 0) {
                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Rebuilds the travel mode labels and codes, locally and in the singleton, with a placeholder
     * at index 0, then preselects the edited mode. Setting the selection lets the travel-mode
     * listener run, and that listener calls HitFareClassAPI, so the fare classes for an edited
     * request load from here.
     */
    private void parse_JsonTravel(JSONObject response) {
        try {
            travelModeCodeArrayList.clear();
            travelModeStringArrayList.clear();
            singleton.TravelModeString.clear();
            singleton.TravelModeStringCode.clear();
            travelModeCodeArrayList.add("Select Travel Mode");
            travelModeStringArrayList.add("Select Travel Mode");
            singleton.TravelModeString.add("Select Travel Mode");
            singleton.TravelModeStringCode.add("Select Travel Mode");
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray data = (JSONArray) response.get("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        travelModeStringArrayList.add(jsonObject.get("label").toString());
                        travelModeCodeArrayList.add(jsonObject.get("value").toString());
                        singleton.TravelModeString.add(jsonObject.get("label").toString());
                        singleton.TravelModeStringCode.add(jsonObject.get("value").toString());
                    }
                    AdaptorSpinner adapter = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, travelModeStringArrayList);
                    spinner_travel_mode.setAdapter(adapter);
                    if (!travelModeValueStr.equals("")) {
                        int i = getTravelIndex(travelModeValueStr);
                        spinner_travel_mode.setSelection(i);
                    } else {
                        spinner_travel_mode.setSelection(0);
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    // A FAILURE without a token ends the session: user_id is cleared and login
                    // opens with the back stack cleared. Finishing the activity means the user
                    // cannot go back to this form.
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                        getActivity().finish();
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
     * Fetches the fare classes for the given mode code, which is passed as the mode query
     * parameter; every new mode selection replaces the fare class list.
     */
    private void HitFareClassAPI(String travel_mode) {
        String url = "http://203.0.113.20/travel/api/travel/getFareClass?mode=" + travel_mode + "&token=" + (pref.get("token"));
        // the session token is left out of the log
        Log.e("HitFareClassAPI", url.substring(0, url.indexOf("&token=")));
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        parse_JsonFare(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        p.cancel();
                        if (getActivity() == null) {
                            return;
                        }
                        if (error.getErrorCode() != 0) {
                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Rebuilds the parallel fare class label and id lists with a placeholder at index 0, then sets
     * a fresh adapter and preselects the edited fare class by label.
     */
    private void parse_JsonFare(JSONObject response) {
        try {
            fareClassArrayList.clear();
            fareClassArrayListCode.clear();
            fareClassArrayList.add("Select Fare Class");
            fareClassArrayListCode.add("Select Fare Class");
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    JSONArray data = (JSONArray) response.get("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        fareClassArrayList.add(jsonObject.get("label").toString());
                        fareClassArrayListCode.add(jsonObject.get("id").toString());
                    }
                    AdaptorSpinner adapter = new AdaptorSpinner(getActivity(), R.layout.spinner_textview, fareClassArrayList);
                    spinner_fareclass.setAdapter(adapter);
                    // The edited label is matched case-insensitively against the spinner text;
                    // with no match, getIndex falls back to the placeholder at 0.
                    if (!fareClassStrmodify.equals("")) {
                        spinner_fareclass.setSelection(getIndex(spinner_fareclass, fareClassStrmodify));
                    } else {
                        spinner_fareclass.setSelection(0);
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
     * Returns the first position whose city id equals the argument, or 0 (the placeholder) when
     * none does. For example, with codes placeholder, 17, 23, the id 23 gives 2 and the id 99
     * gives 0.
     */
    private int getCityIndex(String countryCode) {
        int index = 0;
        for (int i = 0; i < city_Code.size(); i++) {
            if (city_Code.get(i).equals(countryCode)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same lookup over travelModeCodeArrayList: an exact, case-sensitive code match, with 0 when
     * nothing matches.
     */
    private int getTravelIndex(String countryCode) {
        int index = 0;
        for (int i = 0; i < travelModeCodeArrayList.size(); i++) {
            if (travelModeCodeArrayList.get(i).equals(countryCode)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Matches the spinner's displayed items by their toString text, ignoring case, and returns 0
     * when nothing matches; this is why stored labels, not ids, are used for by-company and fare
     * class.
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
     * Array adapter that draws both the closed spinner and its drop-down rows from the
     * spinner_textview layout. It keeps the list object it was given and reads each row's text
     * from it.
     */
    public static class AdaptorSpinner extends ArrayAdapter<String> {
        ArrayList<String> data;

        public AdaptorSpinner(Context context, int resource, ArrayList<String> arr) {
            super(context, resource, arr);
            this.data = arr;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * Inflates a new row for every call without reusing convertView, and sets tv_spinner_name
         * to the string at that position.
         */
        View getCustomView(int position, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.spinner_textview, parent, false);
            TextView text = view.findViewById(R.id.tv_spinner_name);
            text.setText(data.get(position));
            return view;
        }
    }
}
