/*
 * Binds each list row to one round trip. The onward leg has an origin and destination city, travel
 * mode, company flag, fare class, date and time; the return leg runs between the same two cities
 * in reverse and has its own values for the rest. Each spinner choice or picker result writes a
 * value into the row's views. It then rebuilds both legs as JSON objects from those views and
 * stores them at index row + 1 of the singleton's jsonArrayOrigin and jsonArrayDestination.
 * Picking a travel mode fetches that mode's fare classes over HTTP into the leg's fare class
 * spinner, with the matching ids kept as the spinner's tag.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardMultiple;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.ExtraClasses.Singleton;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardItineraryDetails;
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

/**
 * The list passed in is only used for its size, so it sets how many round-trip rows appear. Each
 * row reads and writes the shared singleton state at its own slot.
 */
public class ReturnAdaptor extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> list;

    /**
     * The context is used for inflating, spinners, date and time dialogs, toasts and starting the
     * login screen, so it is kept for the adapter's whole life. The inflater is fetched from it
     * once here.
     */
    public ReturnAdaptor(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One row per entry of list, so an empty list shows no rows and writes nothing into the
        // shared JSON arrays.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than an entry of list, so callers get the row
        // index back.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared with the rest of the app. It supplies the city names and codes, the travel mode names
     * and codes, and the two JSON arrays that every row writes into.
     */
    private Singleton singleton = Singleton.getInstance();
    private Calendar maxCalendar;
    /**
     * These four hold the last mode and company codes chosen in any row, since every row's
     * listeners overwrite them. The per-row values live only in each row's text views, which are
     * what the JSON objects read.
     */
    private String travel_mode = "";
    private String travel_mode_return = "";
    private String by_company = "";
    private String by_company_return = "";
    /**
     * Static and replaced on every bind with the same three entries in the same order. A listener
     * may read a newer list than the one its spinner's adapter holds, and still get the same
     * string for a given position.
     */
    private static ArrayList<String> byCompanyArrayList = new ArrayList<>();
    /**
     * Label list and id list are kept in step: entry i of the label list is what the spinner shows
     * and entry i of the id list is what gets stored. Both start with the same placeholder at
     * index 0.
     */
    private static ArrayList<String> fareClassArrayListOnward = new ArrayList<>();
    private static ArrayList<String> fareClassArrayCodeOnward = new ArrayList<>();

    /**
     * Return-leg counterparts of the onward fare class lists, filled only by parse_JsonFare2.
     */
    private static ArrayList<String> fareClassArrayListreturn = new ArrayList<>();
    private static ArrayList<String> fareClassArrayCodereturn = new ArrayList<>();
    /**
     * Assigned on each bind and read by both fare class requests for the token. Those requests
     * start only from listeners attached during a bind, so it is set before any request is built.
     */
    private Preferences pref;

    @Override
    public View getView(int main_position, View rowView, ViewGroup viewGroup) {
        // Shifts every row one slot up in the shared arrays: row 0 writes slot 1, row 3 writes
        // slot 4, and slot 0 is never written by this adapter. It is final so all the anonymous
        // listeners below can capture it.
        final int layout_position = main_position + 1;
        MyHolder holder;
        // A fresh row is inflated without a parent and its holder is stored as the view's tag, so
        // a recycled view skips the findViewById lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.return_itinearary_details_trip, null);
            holder = new MyHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (MyHolder) rowView.getTag();
            // the view may have shown another leg: its listeners must not store this leg's values there
            holder.spinner_Onwardorigin.setOnItemSelectedListener(null);
            holder.spinner_Onwarddestination.setOnItemSelectedListener(null);
            holder.spinner_travelmode.setOnItemSelectedListener(null);
            holder.spinner_return2_travelMode.setOnItemSelectedListener(null);
            holder.spinner_by_company.setOnItemSelectedListener(null);
            holder.spinner_by_return__company.setOnItemSelectedListener(null);
        }
        // A new Preferences is made on each bind; the fare class requests read the token through
        // whichever instance was made last.
        pref = new Preferences(context);
        // Sets the label of the button on the searchable spinner's pick dialog for both city
        // spinners.
        holder.spinner_Onwardorigin.setPositiveButton("Cancel");
        holder.spinner_Onwarddestination.setPositiveButton("Cancel");
        //by company add
        byCompanyArrayList = new ArrayList<>();
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");
        //Travel mode adapters Onwards & return
        AdaptorSpinner travelmodeAdaptor = new AdaptorSpinner(context, R.layout.spinner_textview, singleton.TravelModeString);
        holder.spinner_travelmode.setAdapter(travelmodeAdaptor);
        holder.spinner_return2_travelMode.setAdapter(travelmodeAdaptor);
        // by company adapters
        AdaptorSpinner byCompanyAdaptor = new AdaptorSpinner(context, R.layout.spinner_textview, byCompanyArrayList);
        holder.spinner_by_company.setAdapter(byCompanyAdaptor);
        holder.spinner_by_return__company.setAdapter(byCompanyAdaptor);
        //Origin data mapping
        holder.spinner_Onwardorigin.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(context, R.layout.spinner_textview, singleton.city_ListRe));
        // Reopens the row on the origin it stored before. If slot 2 holds a leavingFrom code found
        // at index 4 of city_CodeRe, the spinner starts on entry 4. A missing slot or unknown code
        // gives 0.
        holder.spinner_Onwardorigin.setSelection(storedCityIndex(layout_position, "leavingFrom"));
        //Destination data mapping
        holder.spinner_Onwarddestination.setAdapter(new OnwardItineraryDetails.AdaptorSpinner(context, R.layout.spinner_textview, singleton.city_ListRe));
        // Same restore for the destination, read from the goingTo code of the same stored onward
        // object.
        holder.spinner_Onwarddestination.setSelection(storedCityIndex(layout_position, "goingTo"));

        // Final copy of the holder so the anonymous listeners and dialog callbacks can reach this
        // row's views.
        final MyHolder finalHolder = holder;
        // Origin choice: fills the origin code and the matching return-leg label, then rewrites
        // both legs for this slot.
        holder.spinner_Onwardorigin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder clears both the code and the label, so it is never stored as a
                // city code.
                if (position == 0) {
                    finalHolder.return_destination_text_view.setText("");
                    finalHolder.originTextView.setText("");
                } else {
                    // The onward origin's name is shown as the return leg's destination, since the
                    // return ends where the onward trip began. originTextView gets the code that
                    // goes into the JSON.
                    finalHolder.return_destination_text_view.setText(singleton.city_ListRe.get(position));
                    finalHolder.originTextView.setText(singleton.city_CodeRe.get(position));
                }
                // Every listener rebuilds the whole leg from the current text of all the row's
                // views, not only the value that changed. Each write therefore stores a complete
                // leg, with empty strings for fields not yet chosen.
                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    // price, pnr, ticket, violation and message are always sent as empty strings
                    // from this row.
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    // JSONArray.put at an index replaces that slot and pads any missing lower
                    // slots with null. A row bound before the rows above it still lands at its own
                    // index.
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

             /*set response in globle destination array*/
                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    // The return leg swaps the two codes: it leaves from the onward destination
                    // (destv) and goes to the onward origin.
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    // The return leg uses the same slot number in the destination array, so slot n
                    // of the two arrays always describes one round trip.
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Destination choice: mirrors the origin listener for destv and the return leg's origin
        // label.
        holder.spinner_Onwarddestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    finalHolder.return_origin_text_view.setText("");
                    finalHolder.destv.setText("");
                } else {
                    // The onward destination's name is shown as the return leg's origin, since the
                    // return departs from there.
                    finalHolder.return_origin_text_view.setText(singleton.city_ListRe.get(position));
                    finalHolder.destv.setText(singleton.city_CodeRe.get(position));
                }

                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    // Origin text is read back as it stands, so choosing the destination first
                    // stores an empty leavingFrom until an origin is picked.
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

             /*set response in globle destination array*/
                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Onward mode choice: stores the mode code for the onward leg and fetches its fare
        // classes.
        holder.spinner_travelmode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder stores an empty mode and makes no request, so the onward fare
                // class spinner keeps whatever list it had.
                if (position == 0) {
                    travel_mode = "";
                    finalHolder.travelModeTextViewOnward.setText(travel_mode);
                } else {
                    travel_mode = singleton.TravelModeString.get(position);
                    // "Road" is matched by name, ignoring case, and always stored as "B" whatever
                    // TravelModeStringCode holds at that position. Every other mode takes its code
                    // from TravelModeStringCode at the same position. Picking an entry named
                    // "road" sends mode=B.
                    if (travel_mode.equalsIgnoreCase("Road")) {
                        travel_mode = "B";
                        finalHolder.travelModeTextViewOnward.setText(travel_mode);
                        // The request is asynchronous, so the legs written just below carry the
                        // fare class text as it was before the new list arrives.
                        HitFareClassAPI(finalHolder, travel_mode);
                    } else {
                        travel_mode = singleton.TravelModeStringCode.get(position);
                        finalHolder.travelModeTextViewOnward.setText(travel_mode);
                        HitFareClassAPI(finalHolder, travel_mode);
                    }
                }
                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    // fareClass is the id taken from the fare spinner's tag list, not the label
                    // shown to the user.
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

             /*set response in globle destination array*/
                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Return mode choice: same name-to-code mapping as the onward one, but it writes the
        // return text view and loads the return fare class spinner through HitFareClassAPI2.
        holder.spinner_return2_travelMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    travel_mode_return = "";
                    finalHolder.travelModeTextViewReturn.setText(travel_mode_return);
                } else {
                    travel_mode_return = singleton.TravelModeString.get(position);
                    // As on the onward side, "Road" in any case becomes "B" and other modes use
                    // TravelModeStringCode at the chosen position.
                    if (travel_mode_return.equalsIgnoreCase("Road")) {
                        travel_mode_return = "B";
                        finalHolder.travelModeTextViewReturn.setText(travel_mode_return);
                        HitFareClassAPI2(finalHolder, travel_mode_return);
                    } else {
                        travel_mode_return = singleton.TravelModeStringCode.get(position);
                        finalHolder.travelModeTextViewReturn.setText(travel_mode_return);
                        HitFareClassAPI2(finalHolder, travel_mode_return);
                    }
                }
                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            /*set response in globle destination array*/
                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Onward company choice: position 0 stores empty text, "Yes" stores "41" and any other
        // entry, here only "No", stores "42".
        holder.spinner_by_company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    by_company = "";
                    finalHolder.ByCompanyTextViewOnward.setText(by_company);
                } else {
                    // Reads the static list, not the spinner's adapter. Each bind rebuilds it with
                    // the same entries, so position 1 is "Yes" and position 2 is "No" either way.
                    by_company = byCompanyArrayList.get(position);
                    if (by_company.equalsIgnoreCase("Yes")) {
                        by_company = "41";
                        finalHolder.ByCompanyTextViewOnward.setText(by_company);
                    } else {
                        by_company = "42";
                        finalHolder.ByCompanyTextViewOnward.setText(by_company);
                    }
                }
                    JSONObject jsonObjectOnward = new JSONObject();
                    try {
                        jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                        jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                        jsonObjectOnward.put("price", "");
                        jsonObjectOnward.put("pnr", "");
                        jsonObjectOnward.put("ticket", "");
                        jsonObjectOnward.put("violation", "");
                        jsonObjectOnward.put("message", "");
                        jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                        jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                        // The company code just set is read back from its text view here, so this
                        // leg carries the new value.
                        jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                        jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                        jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                        singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject jsonObjectReturn = new JSONObject();
                    try {
                        jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                        jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                        jsonObjectReturn.put("price", "");
                        jsonObjectReturn.put("pnr", "");
                        jsonObjectReturn.put("ticket", "");
                        jsonObjectReturn.put("violation", "");
                        jsonObjectReturn.put("message", "");
                        jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                        jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                        jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                        jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                        jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                        singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Return company choice: same mapping into byCompanyReturn, which only the return leg
        // reads.
        holder.spinner_by_return__company.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    by_company_return = "";
                    finalHolder.byCompanyReturn.setText(by_company_return);
                } else {
                    // Position 1 gives "41" and position 2 gives "42", matching the onward company
                    // mapping.
                    by_company_return = byCompanyArrayList.get(position);
                    if (by_company_return.equalsIgnoreCase("Yes")) {
                        by_company_return = "41";
                        finalHolder.byCompanyReturn.setText(by_company_return);
                    } else {
                        by_company_return = "42";
                        finalHolder.byCompanyReturn.setText(by_company_return);
                    }
                }
                    JSONObject jsonObjectOnward = new JSONObject();
                    try {
                        jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                        jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                        jsonObjectOnward.put("price", "");
                        jsonObjectOnward.put("pnr", "");
                        jsonObjectOnward.put("ticket", "");
                        jsonObjectOnward.put("violation", "");
                        jsonObjectOnward.put("message", "");
                        jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                        jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                        jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                        jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                        jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                        singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject jsonObjectReturn = new JSONObject();
                    try {
                        jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                        jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                        jsonObjectReturn.put("price", "");
                        jsonObjectReturn.put("pnr", "");
                        jsonObjectReturn.put("ticket", "");
                        jsonObjectReturn.put("violation", "");
                        jsonObjectReturn.put("message", "");
                        jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                        jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                        jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                        jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                        jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                        singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }); //by company return spinner
        // Onward date: a picker opens on today, and its result becomes the row's startDate text
        // and rewrites both legs.
        holder.ed_return_onwardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, so one is added for display. Day 5 with
                        // picker month 2 becomes "5-3-" followed by the year, with no zero
                        // padding.
                        month = month+1;
                        Log.e(TAG, "onDateSet: dd-mm-yyyy: " + month + "-" + day + "-" + year);

                        String date = day + "-" + month + "-" + year;

                        maxCalendar = Calendar.getInstance();
                        maxCalendar.set(year, month -1, day);
                        // The text is set before the legs are rebuilt because startDate is read
                        // from this view, not from the picker's values.
                        finalHolder.ed_return_onwardDate.setText(date + "");
                        JSONObject jsonObjectOnward = new JSONObject();
                        try {
                            jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                            jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                            jsonObjectOnward.put("price", "");
                            jsonObjectOnward.put("pnr", "");
                            jsonObjectOnward.put("ticket", "");
                            jsonObjectOnward.put("violation", "");
                            jsonObjectOnward.put("message", "");
                            jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                            jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                            jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                            jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                            jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                            singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObjectReturn = new JSONObject();
                        try {
                            jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                            jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                            jsonObjectReturn.put("price", "");
                            jsonObjectReturn.put("pnr", "");
                            jsonObjectReturn.put("ticket", "");
                            jsonObjectReturn.put("violation", "");
                            jsonObjectReturn.put("message", "");
                            jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                            jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                            jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                            jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                            jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                            singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The dialog starts on the current day of the device clock.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        context,
                        dateSetListener,
                        year, month, day);

                dialog.show();
                // The minimum is one second before now, so today stays selectable while earlier
                // days are blocked. It is applied to the picker after the dialog is shown.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        }); //return onward date
        // Return date: allowed only once an onward date exists, and the picker will not go earlier
        // than that date.
        holder.ed_return2Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an onward date there is no lower bound to compute, so only a toast is
                // shown and no dialog opens.
                if (finalHolder.ed_return_onwardDate.getText().toString().length() > 0) {
                    DatePickerDialog.OnDateSetListener dateSetListener2 = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // Same zero-based month adjustment and unpadded "day-month-year" text
                            // as the onward date.
                            month = month + 1;
                            Log.e(TAG, "onDateSet: dd-mm-yyyy: " + month + "-" + day + "-" + year);
                            String date = day + "-" + month + "-" + year;
                            finalHolder.ed_return2Date.setText(date + "");

                            JSONObject jsonObjectOnward = new JSONObject();
                            try {
                                jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                                jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                                jsonObjectOnward.put("price", "");
                                jsonObjectOnward.put("pnr", "");
                                jsonObjectOnward.put("ticket", "");
                                jsonObjectOnward.put("violation", "");
                                jsonObjectOnward.put("message", "");
                                jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                                jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                                jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                                jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                                jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                                singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            JSONObject jsonObjectReturn = new JSONObject();
                            try {
                                jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                                jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                                jsonObjectReturn.put("price", "");
                                jsonObjectReturn.put("pnr", "");
                                jsonObjectReturn.put("ticket", "");
                                jsonObjectReturn.put("violation", "");
                                jsonObjectReturn.put("message", "");
                                jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                                jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                                jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                                jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                                jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                                singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // The picker opens on today, even when the onward date is later; the minimum
                    // set below still applies.
                    Calendar cal2 = Calendar.getInstance();
                    int year2 = cal2.get(Calendar.YEAR);
                    int month2 = cal2.get(Calendar.MONTH);
                    int day2 = cal2.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dialog2 = new DatePickerDialog(
                            context,
                            dateSetListener2,
                            year2, month2, day2);

                    dialog2.show();
                    // Parses the onward text back in the "day-month-year" order it was written.
                    // "5-3-Y" splits into 5, 3 and Y and becomes set(Y, 2, 5). Text in any other
                    // shape throws inside this click handler.
                    String[] onwardParts = finalHolder.ed_return_onwardDate.getText().toString().split("-");
                    // getInstance keeps the current time of day, so the minimum is the onward day
                    // at the current clock time; the picker then limits by that day.
                    Calendar onwardCalendar = Calendar.getInstance();
                    onwardCalendar.set(Integer.parseInt(onwardParts[2]), Integer.parseInt(onwardParts[1]) - 1, Integer.parseInt(onwardParts[0]));
                    dialog2.getDatePicker().setMinDate(onwardCalendar.getTimeInMillis());
                } else {
                    Toast.makeText(context, "Please! Select Origin Date", Toast.LENGTH_SHORT).show();
                }
            }
        }); // return-2 date set
        // Onward time: a 24-hour picker opens on the current time, and its result becomes
        // startTime for the onward leg.
        holder.ed_return_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Hour and minute are joined without padding, so 9 and 5 become "9:5".
                        finalHolder.ed_return_time.setText(selectedHour + ":" + selectedMinute);

                        // Fill onward array
                        JSONObject jsonObjectOnward = new JSONObject();
                        try {
                            jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                            jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                            jsonObjectOnward.put("price", "");
                            jsonObjectOnward.put("pnr", "");
                            jsonObjectOnward.put("ticket", "");
                            jsonObjectOnward.put("violation", "");
                            jsonObjectOnward.put("message", "");
                            jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                            jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                            jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                            jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                            // The onward leg takes this time; the return leg below takes the other
                            // time field.
                            jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                            singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Fill return array
                        JSONObject jsonObjectReturn = new JSONObject();
                        try {
                            jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                            jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                            jsonObjectReturn.put("price", "");
                            jsonObjectReturn.put("pnr", "");
                            jsonObjectReturn.put("ticket", "");
                            jsonObjectReturn.put("violation", "");
                            jsonObjectReturn.put("message", "");
                            jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                            jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                            jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                            jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                            jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                            singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });//  return onward time
        // Return time: same picker and unpadded "hour:minute" text, written to ed_returnTime and
        // stored only on the return leg.
        holder.ed_returnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Set before the legs are rebuilt because the return leg reads startTime
                        // from this view.
                        finalHolder.ed_returnTime.setText(selectedHour + ":" + selectedMinute);
                        // Fill onward array
                        JSONObject jsonObjectOnward = new JSONObject();
                        try {
                            jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                            jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                            jsonObjectOnward.put("price", "");
                            jsonObjectOnward.put("pnr", "");
                            jsonObjectOnward.put("ticket", "");
                            jsonObjectOnward.put("violation", "");
                            jsonObjectOnward.put("message", "");
                            jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                            jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                            jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                            jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                            jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                            singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObjectReturn = new JSONObject();
                        try {
                            jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                            jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                            jsonObjectReturn.put("price", "");
                            jsonObjectReturn.put("pnr", "");
                            jsonObjectReturn.put("ticket", "");
                            jsonObjectReturn.put("violation", "");
                            jsonObjectReturn.put("message", "");
                            jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                            jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                            jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                            jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                            jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                            singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        }); // return-2 time set
        /*fare class*/
        holder.spinner_fare_class_onward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder at index 0 stores an empty fare class rather than the
                // placeholder text.
                if(position==0){
                    finalHolder.fareclassTextViewOnward.setText("");
                }else{
                    // Reading the tag instead of the static field keeps each row on the ids it
                    // received, even after another row's response replaces the static lists.
                    // Position 2 stores the id of the second entry in the response data.
                    finalHolder.fareclassTextViewOnward.setText(((ArrayList<String>) parent.getTag()).get(position));
                }

                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Return fare class choice: same lookup against the tag set by parse_JsonFare2.
        holder.spinner_fare_class_return.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    finalHolder.fareClassReturn.setText("");
                }else{
                    // Index i of the tag list matches entry i of the shown labels because
                    // parse_JsonFare2 adds label and id together after one shared placeholder.
                    finalHolder.fareClassReturn.setText(((ArrayList<String>) parent.getTag()).get(position));
                }

                JSONObject jsonObjectOnward = new JSONObject();
                try {
                    jsonObjectOnward.put("leavingFrom", finalHolder.originTextView.getText().toString());
                    jsonObjectOnward.put("goingTo", finalHolder.destv.getText().toString());
                    jsonObjectOnward.put("price", "");
                    jsonObjectOnward.put("pnr", "");
                    jsonObjectOnward.put("ticket", "");
                    jsonObjectOnward.put("violation", "");
                    jsonObjectOnward.put("message", "");
                    jsonObjectOnward.put("fareClass", finalHolder.fareclassTextViewOnward.getText().toString());
                    jsonObjectOnward.put("travelMode", finalHolder.travelModeTextViewOnward.getText().toString());
                    jsonObjectOnward.put("byCompany", finalHolder.ByCompanyTextViewOnward.getText().toString());
                    jsonObjectOnward.put("startDate", finalHolder.ed_return_onwardDate.getText().toString());
                    jsonObjectOnward.put("startTime", finalHolder.ed_return_time.getText().toString());
                    singleton.jsonArrayOrigin.put(layout_position, jsonObjectOnward);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            /*set response in globle destination array*/
                JSONObject jsonObjectReturn = new JSONObject();
                try {
                    jsonObjectReturn.put("leavingFrom", finalHolder.destv.getText().toString());
                    jsonObjectReturn.put("goingTo", finalHolder.originTextView.getText().toString());
                    jsonObjectReturn.put("price", "");
                    jsonObjectReturn.put("pnr", "");
                    jsonObjectReturn.put("ticket", "");
                    jsonObjectReturn.put("violation", "");
                    jsonObjectReturn.put("message", "");
                    jsonObjectReturn.put("fareClass", finalHolder.fareClassReturn.getText().toString());
                    jsonObjectReturn.put("travelMode", finalHolder.travelModeTextViewReturn.getText().toString());
                    jsonObjectReturn.put("byCompany", finalHolder.byCompanyReturn.getText().toString());
                    jsonObjectReturn.put("startDate", finalHolder.ed_return2Date.getText().toString());
                    jsonObjectReturn.put("startTime", finalHolder.ed_returnTime.getText().toString());
                    singleton.jsonArrayDestination.put(layout_position, jsonObjectReturn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The returned view carries its holder in its tag for the next bind that recycles it.
        return rowView;
    }

    /**
     * One holder per inflated row, cached in the view's tag. Besides the spinners and editable
     * fields, its text views hold the codes and texts every listener reads back when building the
     * two JSON legs.
     */
    public class MyHolder {
        SearchableSpinner spinner_Onwardorigin, spinner_Onwarddestination;
        Spinner spinner_travelmode;
        Spinner spinner_by_company;
        EditText ed_return_onwardDate, ed_return_time;
        Spinner spinner_fare_class_onward;
        Spinner spinner_fare_class_return;
        Spinner spinner_return2_travelMode;
        Spinner spinner_by_return__company;
        TextView return_origin_text_view, return_destination_text_view;

        EditText ed_return2Date, ed_returnTime;

        /**
         * originTextView and destv hold city codes; the other six hold the onward and return mode,
         * company and fare class codes.
         */
        TextView originTextView, destv, travelModeTextViewOnward, ByCompanyTextViewOnward, fareclassTextViewOnward, travelModeTextViewReturn, byCompanyReturn, fareClassReturn;

        /**
         * Each field is looked up once per inflated row. spinner_fare_class_onward is bound to the
         * view with id spinner_fareclass_onwards.
         */
        MyHolder(View view) {
            spinner_Onwardorigin = view.findViewById(R.id.spinner_Onwardorigin);
            spinner_Onwarddestination = view.findViewById(R.id.spinner_Onwarddestination);
            spinner_travelmode = view.findViewById(R.id.spinner_travelmode);
            spinner_by_company = view.findViewById(R.id.spinner_by_company);
            ed_return_onwardDate = view.findViewById(R.id.ed_return_onwardDate);
            ed_return_time = view.findViewById(R.id.ed_return_time);
            spinner_fare_class_onward = view.findViewById(R.id.spinner_fareclass_onwards);
            spinner_fare_class_return = view.findViewById(R.id.spinner_fareclass_return);
            spinner_return2_travelMode = view.findViewById(R.id.spinner_return2_travelMode);
            spinner_by_return__company = view.findViewById(R.id.spinner_by_return_company);
            return_origin_text_view = view.findViewById(R.id.return_origin_text_view);
            return_destination_text_view = view.findViewById(R.id.return_destination_text_view);
            ed_return2Date = view.findViewById(R.id.ed_return2Date);
            ed_returnTime = view.findViewById(R.id.ed_returnTime);
            originTextView = view.findViewById(R.id.originTextView);
            destv = view.findViewById(R.id.destv);
            travelModeTextViewOnward = view.findViewById(R.id.travelModeTextViewOnward);
            ByCompanyTextViewOnward = view.findViewById(R.id.ByCompanyTextViewOnward);
            fareclassTextViewOnward = view.findViewById(R.id.fareclassTextViewOnward);
            travelModeTextViewReturn = view.findViewById(R.id.travelModeTextViewReturn);
            byCompanyReturn = view.findViewById(R.id.byCompanyReturn);
            fareClassReturn = view.findViewById(R.id.fareClassReturn);

        }
    }

    /**
     * ArrayAdapter that draws both the closed spinner and each dropdown row with the
     * spinner_textview layout, showing the string at that position.
     */
    public static class AdaptorSpinner extends ArrayAdapter<String> {
        ArrayList<String> data;

        AdaptorSpinner(Context cont, int resource, ArrayList<String> data) {
            super(cont, resource, data);
            this.data = data;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown rows and the closed spinner come from the same method, so they look alike.
            return getCustomView(position, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * Inflates a new view on each call instead of reusing a recycled one, and shows
         * data.get(position). The position must lie within data, which getCount from ArrayAdapter
         * ensures for the spinner's own calls.
         */
        View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View spinner_type = inflater.inflate(R.layout.spinner_textview, parent,
                    false);
            TextView tvName = (TextView) spinner_type.findViewById(R.id.tv_spinner_name);
            tvName.setText(data.get(position));

            return spinner_type;
        }
    }

    /**
     * Finds the spinner position to restore for a stored city code.
     */
    private int storedCityIndex(int layout_position, String key) {
        // optJSONObject returns null for a slot past the end or one padded with null, which the
        // next check turns into position 0.
        JSONObject stored = singleton.jsonArrayOrigin.optJSONObject(layout_position);
        if (stored == null) {
            return 0;
        }
        // Both keys come from the onward object because it holds origin and destination in travel
        // order. indexOf gives -1 for an unknown code and 0 for the placeholder, and both map to
        // position 0. A code at index 3 returns 3.
        int index = singleton.city_CodeRe.indexOf(stored.optString(key));
        return index > 0 ? index : 0;
    }

    /**
     * Fetches onward fare classes for a mode code and hands the response to parse_JsonFare along
     * with the row's holder.
     */
    private void HitFareClassAPI(final MyHolder finalHolder, String mode) {

        // The mode code and the stored token are appended as query parameters; pref must already
        // be set, which every bind does.
        String fareclass_url = "http://203.0.113.10:80/api/travel/getFareClass?mode=" + mode + "&token=" + pref.get("token");
        Log.e("HitFareClassAPI", "getFareClass mode=" + mode);
        // Both fare class requests share the tag "test" and medium priority.
        AndroidNetworking.get(fareclass_url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_JsonFare(finalHolder, response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // A non-zero code is the HTTP status the server sent; it is logged with
                        // the body and shown in a toast. Zero means no response arrived, so only
                        // the detail is logged.
                        if (error.getErrorCode() != 0) {
                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(context, String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }

                    }
                });
    }

    /**
     * Builds the onward fare class label and id lists from a response and attaches them to the
     * row's onward fare spinner.
     */
    private void parse_JsonFare(MyHolder finalHolder, JSONObject response) {

        // Fresh lists on each response, each starting with the same placeholder, so label i and id
        // i stay paired for every position.
        fareClassArrayListOnward = new ArrayList<>();
        fareClassArrayCodeOnward = new ArrayList<>();
        fareClassArrayListOnward.add("Select Fare Class");
        fareClassArrayCodeOnward.add("Select Fare Class");


        try {
            // A response without "status" changes nothing, and the spinner keeps its previous
            // list.
            if (response.has("status")) {
                String status = response.get("status").toString();
                // Only the exact string "SUCCESS" loads the list; any other status is treated as
                // an expired session.
                if (status.equals("SUCCESS")) {
                    // "data" must be a JSON array whose entries each carry "label" and "id". A
                    // missing key throws JSONException after earlier entries were added, and the
                    // adapter is then never set.
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fareClassArrayListOnward.add(jsonObject.get("label").toString());
                        fareClassArrayCodeOnward.add(jsonObject.get("id").toString());
                    }
                    AdaptorSpinner travelmodeAdaptor = new AdaptorSpinner(context, R.layout.spinner_textview, fareClassArrayListOnward);
                    // The ids ride on the spinner as its tag, and the fare class listener reads
                    // them from there by position.
                    finalHolder.spinner_fare_class_onward.setTag(fareClassArrayCodeOnward);
                    finalHolder.spinner_fare_class_onward.setAdapter(travelmodeAdaptor);

                } else {
                    // Shows a toast and opens LoginActivity as a new task, clearing every activity
                    // above it.
                    Toast.makeText(context, "Your session is expired, Please! login again", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception message is shown to the user, and the spinner stays as it was.
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same request as HitFareClassAPI for the return leg; the response goes to parse_JsonFare2 and
     * so fills only the return fare spinner.
     */
    private void HitFareClassAPI2(final MyHolder finalHolder, String mode) {

        // Same endpoint and token as the onward request; only the mode differs, chosen on the
        // return mode spinner.
        String fareclass_url = "http://203.0.113.10:80/api/travel/getFareClass?mode=" + mode + "&token=" + pref.get("token");
        Log.e("HitFareClassAPI", "getFareClass mode=" + mode);
        AndroidNetworking.get(fareclass_url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_JsonFare2(finalHolder, response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // Same split as the onward request: an HTTP status is logged and shown,
                        // and zero only logs the detail.
                        if (error.getErrorCode() != 0) {
                            Log.e("onError errorBody", error.getErrorBody());
                            Log.e("onError errorDetail", error.getErrorDetail());
                            Toast.makeText(context, String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError errorDetail", error.getErrorDetail());
                        }

                    }
                });
    }

    /**
     * Return counterpart of parse_JsonFare: fills the return label and id lists and attaches them
     * to spinner_fare_class_return.
     */
    private void parse_JsonFare2(MyHolder finalHolder, JSONObject response) {

        // Replacing the static lists does not touch other rows, because each spinner keeps the id
        // list it was tagged with.
        fareClassArrayListreturn = new ArrayList<>();
        fareClassArrayCodereturn = new ArrayList<>();
        fareClassArrayListreturn.add("Select Fare Class");
        fareClassArrayCodereturn.add("Select Fare Class");


        try {
            if (response.has("status")) {
                String status = response.get("status").toString();
                // A status other than "SUCCESS" sends the user to login, exactly as on the onward
                // side.
                if (status.equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) response.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        fareClassArrayListreturn.add(jsonObject.get("label").toString());
                        fareClassArrayCodereturn.add(jsonObject.get("id").toString());
                    }
                    AdaptorSpinner travelmodeAdaptor = new AdaptorSpinner(context, R.layout.spinner_textview, fareClassArrayListreturn);
                    // The tag is the return id list from this response, read by the return fare
                    // class listener.
                    finalHolder.spinner_fare_class_return.setTag(fareClassArrayCodereturn);
                    finalHolder.spinner_fare_class_return.setAdapter(travelmodeAdaptor);

                } else {
                    Toast.makeText(context, "Your session is expired, Please! login again", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            // A malformed entry leaves the return spinner unchanged, and its message appears in a
            // toast.
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

}
