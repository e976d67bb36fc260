/*
 * Binds each leg of a multi-leg onward trip to a list row of spinners, date and time fields. It
 * keeps a shared JSON array of legs in the Singleton in step with what the user picks. Row n reads
 * and writes slot n+1 of singleton.globalJsonArray, and a slot that is still null is first seeded
 * from the matching entry of singleton.citylJsonArray. Binding reads the slot back, maps stored
 * codes to spinner positions and attaches listeners. Each listener updates the row's code-holding
 * text views, then rebuilds the whole leg from them, and a travel-mode choice fetches that row's
 * fare classes from a web service.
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
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list adapter with one row per entry of the list passed in; only the list's size is used, while
 * row contents come from the Singleton's JSON arrays.
 */
public class OnwardAdaptor extends BaseAdapter {


    /**
     * Created once in the constructor from the context and reused for every row inflated in
     * getView.
     */
    private LayoutInflater inflater;
    private Context context;
    private Singleton singleton = Singleton.getInstance();
    /**
     * city_id, destination_city_id, travel_mode and by_company are shared by all rows and serve
     * only as scratch values inside the selection listeners; the saved state lives in each
     * holder's text views and in globalJsonArray.
     */
    private String city_id = "";
    private String destination_city_id  = "";
    private String travel_mode  = "";
    private String by_company  = "";
    /**
     * Adapter-wide values read from the leg being bound, used to pick spinner positions; getView
     * clears them before each read so one row's values cannot carry over to the next.
     */
    private String goingToValueStr = "",destinationValueStr = "", byCompanyValueStr = "", travelModeValueStr = "";

    /**
     * Options of the by-company spinner; getView rebuilds it on every bind. Position 0 is a
     * placeholder and positions 1 and 2 map to the codes 41 and 42 in the by-company listener.
     */
    private static ArrayList<String> byCompanyArrayList = new ArrayList<>();
    /**
     * Decides only how many rows the list shows; its elements are never read.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Reassigned in getView and read by HitFareClassAPI for the token, so a fare-class request can
     * only start after at least one row has been bound.
     */
    private Preferences pref;

    /**
     * Holds the fare-class code of the leg bound most recently; it is shared across rows, and the
     * row's own copy lives in fareClassTextView.
     */
    String fareClassStrmodify = "";

    public OnwardAdaptor(Context c, ArrayList<String> city_Code) {
        this.context = c;
        this.list = city_Code;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * One row per element of the list given to the constructor; an empty list shows no legs.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself boxed as an Integer rather than a data object, so callers get
     * back the index they passed.
     */
    @Override
    public Object getItem(int position1) {
        return position1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or recycles a row, fills it from the leg stored at slot main_position + 1 and wires
     * listeners that write every edit back to that slot. Seeding from citylJsonArray happens
     * before reading, so a leg shown for the first time already has values. Selections are applied
     * before the listeners are attached, and the selection made while binding may still reach
     * those listeners when the spinner lays out, which rewrites the slot from the holder's text
     * views.
     */
    @Override
    public View getView(final int main_position, View convertView, final ViewGroup parent) {

        View view;
        final MyHolder holder;

        if (convertView == null) {
            view = inflater.inflate(R.layout.onward_itinearary_details_trip, null);
            holder = new MyHolder(view);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (MyHolder) view.getTag();
            // the view may have shown another leg: its listeners must not store this leg's values there
            holder.spinner_Onwardorigin.setOnItemSelectedListener(null);
            holder.spinner_Onwarddestination.setOnItemSelectedListener(null);
            holder.spinner_travelmode.setOnItemSelectedListener(null);
            holder.spinner_by_company_ex.setOnItemSelectedListener(null);
        }

        // Recreated on each bind; HitFareClassAPI reads the login token through it.
        pref = new Preferences(context);
        // Sets the button text on the searchable city pickers' dialog.
        holder.spinner_Onwardorigin.setPositiveButton("Cancel");
        holder.spinner_Onwarddestination.setPositiveButton("Cancel");

        // A fresh list each bind; the by-company listeners of earlier rows keep reading the static
        // field, which now points here, with the same three entries at the same positions.
        byCompanyArrayList = new ArrayList<>();
        byCompanyArrayList.add("Company");
        byCompanyArrayList.add("Yes");
        byCompanyArrayList.add("No");


        // Rows are offset by one into the shared arrays: row 0 uses slot 1, row 2 uses slot 3.
        // Slot 0 is never read or written in this class.
        final int position = main_position + 1;

        // SET AUTO POPULATE DATA

        if(singleton.citylJsonArray.length() != 0 ){
            // Seeds a leg only when citylJsonArray has an entry at this slot and globalJsonArray's
            // slot is still null or past its end, which isNull treats the same. Once a slot is
            // filled, later binds skip this block, so edits are not overwritten by the source
            // data.
            if(position < singleton.citylJsonArray.length() && singleton.globalJsonArray.isNull(position)) {

                try {
                    // Any missing key or wrong type in the source leg throws here or in the inner
                    // block, and the slot stays unfilled.
                    JSONObject jsonLegs = singleton.citylJsonArray.getJSONObject(position);
                    String startDateStr = jsonLegs.getString("startDate");


                    JSONObject jsonObjectLegs = new JSONObject();

                    try {

                        // The id read from leavingFrom is stored under leavingFrom and the id read
                        // from goingTo under goingTo, despite the local variable names.
                        String goingToStr = jsonLegs.getJSONObject("leavingFrom").getString("id");

                        String leavingFromStr = jsonLegs.getJSONObject("goingTo").getString("id");
                        String travelModeStr = jsonLegs.getString("travelMode");
                        String byCompanyStr = jsonLegs.getJSONObject("byCompany").getString("id");
                        String fareClassStr = jsonLegs.getJSONObject("fareClass").getString("id");

                        String timeStr = jsonLegs.getString("startTime");
                        // Slashes become dashes, so a source date written with slashes is shown
                        // and saved in the same dash form that the date picker produces.
                        String replacedStartDateStr = startDateStr.replace("/", "-");


                        jsonObjectLegs.put("leavingFrom", goingToStr);
                        jsonObjectLegs.put("goingTo", leavingFromStr);
                        jsonObjectLegs.put("travelMode", travelModeStr);
                        jsonObjectLegs.put("byCompany", byCompanyStr);
                        jsonObjectLegs.put("fareClass", fareClassStr);
                        jsonObjectLegs.put("startDate", replacedStartDateStr);
                        jsonObjectLegs.put("startTime", timeStr);
                        // Price, pnr, ticket, violation and message are always written as empty
                        // strings here and in every listener, so each leg carries the same twelve
                        // keys.
                        jsonObjectLegs.put("price", "");
                        jsonObjectLegs.put("pnr", "");
                        jsonObjectLegs.put("ticket", "");
                        jsonObjectLegs.put("violation", "");
                        jsonObjectLegs.put("message", "");

                        // org.json pads the array with nulls when the index is past its end, so
                        // writing slot 3 into a two-element array also creates a null at slot 2.
                        singleton.globalJsonArray.put(position, jsonObjectLegs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reset before reading so that a missing or null slot leaves every spinner at its
        // placeholder rather than at the previous row's choice.
        goingToValueStr = ""; destinationValueStr = ""; byCompanyValueStr = ""; travelModeValueStr = "";
        try {
            // Throws when the slot is null or absent. The catch then leaves the date, time and
            // fare text views as they were, which for a recycled view means the texts of the leg
            // it last showed.
            JSONObject jsonLegs = singleton.globalJsonArray.getJSONObject(position);
            goingToValueStr = jsonLegs.getString("leavingFrom");
            destinationValueStr = jsonLegs.getString("goingTo");
            String startDateStr = jsonLegs.getString("startDate");
            String replacedStartDateStr = startDateStr.replace("/", "-");
            holder.ed_onwardDate.setText(replacedStartDateStr);
            holder.ed_time_ex.setText(jsonLegs.getString("startTime"));
            byCompanyValueStr = jsonLegs.getString("byCompany");
            travelModeValueStr = jsonLegs.getString("travelMode");
            // Turns the stored code into the spinner label: 41 becomes Yes and any other non-empty
            // code becomes No, so 42 and any unknown code both select No. An empty code stays
            // empty and selects the placeholder.
            if(!byCompanyValueStr.equals("")){
                if(byCompanyValueStr.equalsIgnoreCase("41")){
                    byCompanyValueStr = "Yes";
                }else {
                    byCompanyValueStr = "No";
                }
            }
            // Road is saved as B by the travel-mode listener, but the code list is searched for
            // RD, so B is turned into RD before getTravelIndex looks it up.
            if(travelModeValueStr.equalsIgnoreCase("B")){
                travelModeValueStr = "RD";
            }
            // Only the text view is filled here; the fare-class spinner gets its options and
            // selection later, when the fare-class response arrives.
            fareClassStrmodify = jsonLegs.getString("fareClass");
            holder.fareClassTextView.setText(fareClassStrmodify);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The travel-mode labels come from TravelModeString, while getTravelIndex searches
        // TravelModeStringCode, so the two lists must line up position by position.
        AdaptorSpinner adaptorSpinner = new AdaptorSpinner(context, R.layout.spinner_textview, singleton.TravelModeString);
        holder.spinner_travelmode.setAdapter(adaptorSpinner);
        // Any code that is not found also resolves to index 0, the placeholder, which makes the
        // listener store an empty travel mode.
        if(!travelModeValueStr.equals("")){
            holder.spinner_travelmode.setSelection(getTravelIndex(travelModeValueStr));
        }else {
            holder.spinner_travelmode.setSelection(0);
        }


        // Only the by-company spinner is matched by label: getIndex compares its items to Yes or
        // No ignoring case, so Yes gives index 1 and No gives index 2.
        AdaptorSpinner adaptor = new AdaptorSpinner(context, R.layout.spinner_textview, byCompanyArrayList);
        holder.spinner_by_company_ex.setAdapter(adaptor);

        if(!byCompanyValueStr.equals("")){
            holder.spinner_by_company_ex.setSelection(getIndex(holder.spinner_by_company_ex,byCompanyValueStr));
        }else {
            holder.spinner_by_company_ex.setSelection(0);
        }

        // City labels come from city_List but getCityIndex searches city_Code, so the two lists
        // must share positions. A stored id missing from city_Code selects index 0, and the
        // listener then saves an empty leavingFrom.
        AdaptorSpinner adaptorSpinnerCity = new AdaptorSpinner(context, R.layout.spinner_textview, singleton.city_List);
        holder.spinner_Onwardorigin.setAdapter(adaptorSpinnerCity);
        if(!goingToValueStr.equals("")){
            holder.spinner_Onwardorigin.setSelection(getCityIndex(goingToValueStr));
        }else {
            holder.spinner_Onwardorigin.setSelection(0);
        }


        // Uses its own adapter over the same city labels, with the destination id looked up the
        // same way as the origin.
        AdaptorSpinner adaptorSpinnerDestination = new AdaptorSpinner(context, R.layout.spinner_textview, singleton.city_List);
        holder.spinner_Onwarddestination.setAdapter(adaptorSpinnerDestination);
        if(!destinationValueStr.equals("")){
            holder.spinner_Onwarddestination.setSelection(getCityIndex(destinationValueStr));
        }else {
            holder.spinner_Onwarddestination.setSelection(0);
        }

        // Tapping the row itself re-saves the leg from the current text views without changing any
        // value.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            int pos = main_position + 1;
                JSONObject jsonObjectLegs1 = new JSONObject();
                try {
                    jsonObjectLegs1.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs1.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs1.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs1.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs1.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs1.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs1.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs1.put("price", "");
                    jsonObjectLegs1.put("pnr", "");
                    jsonObjectLegs1.put("ticket", "");
                    jsonObjectLegs1.put("violation", "");
                    jsonObjectLegs1.put("message", "");

                    singleton.globalJsonArray.put(pos, jsonObjectLegs1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // Position 0 is the placeholder and clears the code; any other position takes the code at
        // the same index of city_Code. For example, picking the third city label (position 3)
        // stores city_Code.get(3) in originTextView and then in leavingFrom.
        holder.spinner_Onwardorigin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        int pos = main_position + 1;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position ==0){
                    city_id = "";
                    holder.originTextView.setText(city_id);
                }else {
                    city_id = singleton.city_Code.get(position);
                    holder.originTextView.setText(city_id);

                }

                // The leg is rebuilt in full from all five code text views and the two edit
                // fields, so this write also saves whatever the other controls currently show, not
                // just the origin.
                JSONObject jsonObjectLegs = new JSONObject();
                try {
                    jsonObjectLegs.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs.put("price", "");
                    jsonObjectLegs.put("pnr", "");
                    jsonObjectLegs.put("ticket", "");
                    jsonObjectLegs.put("violation", "");
                    jsonObjectLegs.put("message", "");

                    singleton.globalJsonArray.put(pos, jsonObjectLegs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the origin listener for the destination: the placeholder clears destv, and other
        // positions copy city_Code at that index, then the whole leg is saved under goingTo and
        // the other keys.
        holder.spinner_Onwarddestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int pos = main_position + 1;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position ==0){
                    destination_city_id = "";
                    holder.destv.setText(destination_city_id);
                }else {
                    destination_city_id = singleton.city_Code.get(position);
                    holder.destv.setText(destination_city_id);
                }

                JSONObject jsonObjectLegs1 = new JSONObject();
                try {
                    jsonObjectLegs1.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs1.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs1.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs1.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs1.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs1.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs1.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs1.put("price", "");
                    jsonObjectLegs1.put("pnr", "");
                    jsonObjectLegs1.put("ticket", "");
                    jsonObjectLegs1.put("violation", "");
                    jsonObjectLegs1.put("message", "");

                    singleton.globalJsonArray.put(pos, jsonObjectLegs1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens a date picker starting at today. The chosen date is shown and saved immediately,
        // together with the rest of the leg.
        holder.ed_onwardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pos = main_position + 1;
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months start at 0, so one is added before formatting.
                        monthOfYear += 1;
                        Log.e("ContentValues", "onDateSet: dd-mm-yyyy: " + monthOfYear + "-" + dayOfMonth + "-" + year);

                        // Produces day-month-year without zero padding: day 5 of month index 2
                        // becomes 5-3 followed by the year.
                        String mydate = dayOfMonth + "-" + monthOfYear + "-" + year;


                        holder.ed_onwardDate.setText(mydate);

                        JSONObject jsonObjectLegs = new JSONObject();
                        try {
                            jsonObjectLegs.put("leavingFrom", holder.originTextView.getText().toString());
                            jsonObjectLegs.put("goingTo", holder.destv.getText().toString());
                            jsonObjectLegs.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                            jsonObjectLegs.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                            jsonObjectLegs.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                            jsonObjectLegs.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                            jsonObjectLegs.put("startTime", holder.ed_time_ex.getText().toString());
                            jsonObjectLegs.put("price", "");
                            jsonObjectLegs.put("pnr", "");
                            jsonObjectLegs.put("ticket", "");
                            jsonObjectLegs.put("violation", "");
                            jsonObjectLegs.put("message", "");

                            singleton.globalJsonArray.put(pos, jsonObjectLegs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The dialog starts on the current date from the device clock.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog pickerDialog = new DatePickerDialog(context, date, year, month, day);
                pickerDialog.show();
                // The minimum is set to one second before now, so today itself stays selectable
                // while earlier days are blocked.
                pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);

            }
        });

        // Opens a 24-hour time picker starting at the current time and saves the leg as soon as a
        // time is set.
        holder.ed_time_ex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int spinner_position = main_position + 1;

                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        JSONObject jsonObjectLegs = new JSONObject();
                        // Hour and minute are joined without padding, so 9:05 is shown and saved
                        // as 9:5 and 14:30 as 14:30.
                        holder.ed_time_ex.setText( selectedHour + ":" + selectedMinute);
                        try {
                            jsonObjectLegs.put("leavingFrom", holder.originTextView.getText().toString());
                            jsonObjectLegs.put("goingTo", holder.destv.getText().toString());
                            jsonObjectLegs.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                            jsonObjectLegs.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                            jsonObjectLegs.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                            jsonObjectLegs.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                            jsonObjectLegs.put("startTime", holder.ed_time_ex.getText().toString());
                            jsonObjectLegs.put("price", "");
                            jsonObjectLegs.put("pnr", "");
                            jsonObjectLegs.put("ticket", "");
                            jsonObjectLegs.put("violation", "");
                            jsonObjectLegs.put("message", "");

                            singleton.globalJsonArray.put(spinner_position, jsonObjectLegs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        // Position 0 clears the mode. The Road label is saved as B, and every other label saves
        // the code at the same index of TravelModeStringCode. Each non-placeholder choice also
        // requests that mode's fare classes for this row.
        holder.spinner_travelmode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int spinner_position = main_position + 1;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position ==0){
                    travel_mode = "";
                    holder.travelModeTextView.setText(travel_mode);
                }else {
                    travel_mode = singleton.TravelModeString.get(position);
                    if(travel_mode.equalsIgnoreCase("Road")){
                        travel_mode = "B";
                        holder.travelModeTextView.setText(travel_mode);
                        // The fare-class request runs in the background, so the leg below is saved
                        // with the fare class the text view held before the response arrived.
                        HitFareClassAPI(holder, travel_mode);
                    }else {
                        travel_mode = singleton.TravelModeStringCode.get(position);
                        holder.travelModeTextView.setText(travel_mode);
                        HitFareClassAPI(holder, travel_mode);
                    }

                }


                // The travel mode written here is the new code, but fareClass is still the
                // previously shown code until a fare-class selection saves the leg again.
                JSONObject jsonObjectLegs1 = new JSONObject();
                try {
                    jsonObjectLegs1.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs1.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs1.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs1.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs1.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs1.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs1.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs1.put("price", "");
                    jsonObjectLegs1.put("pnr", "");
                    jsonObjectLegs1.put("ticket", "");
                    jsonObjectLegs1.put("violation", "");
                    jsonObjectLegs1.put("message", "");

                    singleton.globalJsonArray.put(spinner_position, jsonObjectLegs1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Position 0 clears the code. Position 1 (Yes) stores 41 and any other position stores 42,
        // so the text view always holds a code and never a label.
        holder.spinner_by_company_ex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int spinner_position = main_position + 1;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position ==0){
                    by_company = "";
                    holder.ByCompanyTextView.setText(by_company);
                }else {
                    // "41" means by company, "42" means not
                    by_company = byCompanyArrayList.get(position);
                    if(by_company.equalsIgnoreCase("Yes")){
                        by_company = "41";
                        holder.ByCompanyTextView.setText(by_company);
                    }else{
                        by_company = "42";
                        holder.ByCompanyTextView.setText(by_company);
                    }

                }


                JSONObject jsonObjectLegs = new JSONObject();
                try {
                    jsonObjectLegs.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs.put("price", "");
                    jsonObjectLegs.put("pnr", "");
                    jsonObjectLegs.put("ticket", "");
                    jsonObjectLegs.put("violation", "");
                    jsonObjectLegs.put("message", "");

                    singleton.globalJsonArray.put(spinner_position, jsonObjectLegs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This spinner has no options until parse_JsonFare gives it an adapter. Position 0 is the
        // Select Fare Class placeholder and clears the code; other positions read
        // fareClassArrayCode at the same index, which is parallel to the label list.
        holder.spinner_fareclass_ex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int pos = main_position + 1;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(position == 0){
                    holder.fareClassTextView.setText("");
                }else {
                    String fareClassCode = holder.fareClassArrayCode.get(position);
                    holder.fareClassTextView.setText(fareClassCode);
                }

                JSONObject jsonObjectLegs1 = new JSONObject();
                try {
                    jsonObjectLegs1.put("leavingFrom", holder.originTextView.getText().toString());
                    jsonObjectLegs1.put("goingTo", holder.destv.getText().toString());
                    jsonObjectLegs1.put("travelMode", holder.travelModeTextView.getText().toString().trim() );
                    jsonObjectLegs1.put("byCompany", holder.ByCompanyTextView.getText().toString().trim());
                    jsonObjectLegs1.put("fareClass", holder.fareClassTextView.getText().toString().trim());
                    jsonObjectLegs1.put("startDate", holder.ed_onwardDate.getText().toString().trim());
                    jsonObjectLegs1.put("startTime", holder.ed_time_ex.getText().toString());
                    jsonObjectLegs1.put("price", "");
                    jsonObjectLegs1.put("pnr", "");
                    jsonObjectLegs1.put("ticket", "");
                    jsonObjectLegs1.put("violation", "");
                    jsonObjectLegs1.put("message", "");

                    singleton.globalJsonArray.put(pos, jsonObjectLegs1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    /**
     * Linear search of city_Code for an exact, case-sensitive match. Returns the first matching
     * index, or 0 when none matches, so the placeholder position doubles as not found.
     */
    private int getCityIndex(String myString) {
        int index = 0;

        for (int i = 0; i < singleton.city_Code.size(); i++) {
            if (singleton.city_Code.get(i).equals(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * A string adapter that inflates a fresh spinner_textview row for both the closed view and
     * every drop-down entry, writing the element at that position into tv_spinner_name. Recycled
     * views are never reused.
     */
    public static class AdaptorSpinner extends ArrayAdapter<String> {
        ArrayList<String> data;

        /**
         * Keeps its own reference to the list, which getCustomView reads directly.
         */
        AdaptorSpinner(Context context, int textViewResourceId, ArrayList<String> data) {
            super(context, textViewResourceId, data);
            this.data = data;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, prnt);
        }

        /**
         * The parent's context is used for inflation and the parent is passed with attachToRoot
         * false, so the view gets layout params without being added to the parent.
         */
        View getCustomView(int position, ViewGroup parent1) {
            LayoutInflater inflater = LayoutInflater.from(parent1.getContext());
            View mySpinner = inflater.inflate(R.layout.spinner_textview, parent1, false);
            TextView main_text = mySpinner.findViewById(R.id.tv_spinner_name);
            main_text.setText(data.get(position));
            return mySpinner;
        }
    }

    /**
     * Searches the spinner's own items by their string form, ignoring case, and returns the first
     * match or 0 when none matches. By-company values Yes and No land on 1 and 2.
     */
    private int getIndex(Spinner spinner, String myString){

        int index = 0;

        for (int i=0;i<spinner.getCount();i++){
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Exact match against the travel-mode codes, returning 0, the placeholder, when the code is
     * absent.
     */
    private int getTravelIndex(String myString){

        int index = 0;

        for (int i=0;i<singleton.TravelModeStringCode.size();i++){
            if (singleton.TravelModeStringCode.get(i).equals(myString)){
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Exact match against this row's fare-class codes. It only gives a useful index after
     * parse_JsonFare has filled the list, and otherwise returns 0.
     */
    private int getFareIndex(MyHolder holder, String myString){

        int index = 0;

        for (int i=0;i<holder.fareClassArrayCode.size();i++){
            if (holder.fareClassArrayCode.get(i).equals(myString)){
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Starts an asynchronous GET for the fare classes of one travel mode. The response is handed
     * to parse_JsonFare with the same holder, so the result fills the row that made the request.
     */
    private void HitFareClassAPI(final MyHolder holder, String travelmode) {

        // Mode and token are appended to the query string as they are, so the token must have been
        // saved in Preferences under the key token before this is called.
        String finalURL = "http://203.0.113.10:80/api/travel/getFareClass?"+ "mode=" + travelmode + "&" +
                "token=" + pref.get("token");

        AndroidNetworking.get(finalURL)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Runs once the response has been parsed as JSON; the holder captured here
                        // decides which row's spinner is filled.
                        parse_JsonFare(holder, response);
                    }
                    // An error code other than 0 means the server answered, and its code is shown
                    // in a toast. Code 0 covers connection, parse and cancel errors, which are
                    // only logged.
                    @Override
                    public void onError(ANError anError) {
                        // handle error
                        if (anError.getErrorCode() != 0) {
                            // received error from server
                            Log.e("onError errorBody", anError.getErrorBody());
                            Log.e("onError errorDetail", anError.getErrorDetail());
                            Toast.makeText(context, String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();

                        } else {
                            // error.getErrorDetail() : connectionError, parseError, requestCancelledError
                            Log.e("onError errorDetail", anError.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Rebuilds the row's parallel label and code lists with a shared placeholder at index 0, so
     * label i and code i always describe the same fare class. On SUCCESS it sets a new adapter and
     * reselects the code held in fareClassTextView. Any other status sends the user to the login
     * screen.
     */
    private void parse_JsonFare(MyHolder holder, JSONObject jsonObject) {
        holder.fareClassArrayList.clear();
        holder.fareClassArrayCode.clear();
        holder.fareClassArrayList.add("Select Fare Class");
        holder.fareClassArrayCode.add("Select Fare Class");

        try {
            // A response without a status key is ignored after the lists have been cleared, and
            // the spinner keeps its previous adapter.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equals("SUCCESS")) {
                    // Each element must carry label and id; a missing key throws, which is caught
                    // below and shown in a toast after the entries read so far were added.
                    JSONArray jsonArr = (JSONArray) jsonObject.get("data");

                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);

                        holder.fareClassArrayList.add(jsonObj.get("label").toString());
                        holder.fareClassArrayCode.add(jsonObj.get("id").toString());
                    }
                    AdaptorSpinner adaptorSpinner = new AdaptorSpinner(context, R.layout.spinner_textview, holder.fareClassArrayList);
                    holder.spinner_fareclass_ex.setAdapter(adaptorSpinner);
                    // Reselects the fare class already saved for this leg, for example one seeded
                    // from citylJsonArray. An unknown code falls back to the placeholder.
                    if(!holder.fareClassTextView.getText().toString().equals("")){
                        holder.spinner_fareclass_ex.setSelection(getFareIndex(holder, holder.fareClassTextView.getText().toString()));
                    }else {
                        holder.spinner_fareclass_ex.setSelection(0);
                    }
                } else {
                    Toast.makeText(context, "Your session is expired, Please! login again", Toast.LENGTH_SHORT).show();

                    // A new task is needed because the context need not be an activity, and
                    // clearing the task removes the current screens so back does not return to the
                    // expired session.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Caches a row's views, plus the fare-class labels and codes fetched for that row. The five
     * text views hold the codes that each listener reads when it rebuilds the leg.
     */
    public class MyHolder {
        SearchableSpinner spinner_Onwardorigin;
        SearchableSpinner spinner_Onwarddestination;
        Spinner spinner_travelmode;
        Spinner spinner_by_company_ex;
        Spinner spinner_fareclass_ex;
        EditText ed_onwardDate;
        EditText ed_time_ex;
        TextView originTextView, destv, ByCompanyTextView, fareClassTextView, travelModeTextView;
        /**
         * Parallel lists filled by parse_JsonFare: the labels feed the spinner and the codes at
         * the same index are what gets saved.
         */
        ArrayList<String> fareClassArrayList = new ArrayList<>(), fareClassArrayCode = new ArrayList<>();

        /**
         * Looks up every child of the row layout once, so getView can reuse the holder stored in
         * the view's tag instead of searching again.
         */
        MyHolder(View view) {
            spinner_Onwardorigin = view.findViewById(R.id.spinner_Onwardorigin);
            spinner_Onwarddestination = view.findViewById(R.id.spinner_Onwarddestination);
            spinner_travelmode = view.findViewById(R.id.spinner_travelmode);
            spinner_by_company_ex = view.findViewById(R.id.spinner_by_company_ex);
            spinner_fareclass_ex = view.findViewById(R.id.spinner_fareclass_ex);
            ed_onwardDate = view.findViewById(R.id.ed_onwardDate);
            ed_time_ex = view.findViewById(R.id.ed_time_ex);

            originTextView = view.findViewById(R.id.originTextView);
            destv = view.findViewById(R.id.destv);
            ByCompanyTextView = view.findViewById(R.id.ByCompanyTextView);
            fareClassTextView = view.findViewById(R.id.fareClassTextView);
            travelModeTextView = view.findViewById(R.id.travelModeTextView);
        }
    }
}
