/*
 * Shows the onward and return legs of a trip. onCreateView parses the "jsonobjectget" JSON from
 * the arguments and reads its "maCityPairs" array, treating entry 0 as the onward leg and entry 1
 * as the return leg. For each leg it copies origin, destination, start date, start time, booking
 * company and fare class into one of two parallel sets of TextViews. Parsing stops at the first
 * JSONException, so values set before the failure stay on screen and later views keep their layout
 * text.
 */
package com.sellalor.hp.mygmr_group.Home.Summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryReturnItineraryDetails_Fragment extends Fragment {

    Preferences pref;
    /**
     * Onward-leg views, filled from maCityPairs entry 0.
     */
    private TextView txt_origin, txt_destination, txt_onwarddate, txt_onwardtime, txt_bycompany, txt_classbook;
    /**
     * Return-leg views, whose layout ids carry an R prefix, filled from maCityPairs entry 1.
     */
    private TextView Rtv_origin, Rtv_destination, Rtv_onwarddate, Rtv_onwardtime, Rtv_bycomapany, Rtv_class_of_booking;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_return_itinerary_details_, container, false);
        pref = new Preferences(getActivity());
        txt_origin = (TextView) view.findViewById(R.id.tv_origin);
        txt_destination = (TextView) view.findViewById(R.id.tv_destination);
        txt_onwarddate = (TextView) view.findViewById(R.id.tv_onwarddate);
        txt_onwardtime = (TextView) view.findViewById(R.id.tv_onwardtime);
        txt_bycompany = (TextView) view.findViewById(R.id.tv_bycomapany);
        txt_classbook = (TextView) view.findViewById(R.id.tv_class_of_booking);


        Rtv_origin = (TextView) view.findViewById(R.id.Rtv_origin);
        Rtv_destination = (TextView) view.findViewById(R.id.Rtv_destination);
        Rtv_onwarddate = (TextView) view.findViewById(R.id.Rtv_onwarddate);
        Rtv_onwardtime = (TextView) view.findViewById(R.id.Rtv_onwardtime);
        Rtv_bycomapany = (TextView) view.findViewById(R.id.Rtv_bycomapany);
        Rtv_class_of_booking = (TextView) view.findViewById(R.id.Rtv_class_of_booking);

        Bundle mBundle = this.getArguments();
        String PassedJsonObject = mBundle.getString("jsonobjectget");

        try {
            JSONObject jsonObject = new JSONObject(PassedJsonObject);
            JSONArray jsonArray = jsonObject.getJSONArray("maCityPairs");
            // A missing or empty array throws here, which leaves every field in both legs blank.
            JSONObject onwardObject = jsonArray.getJSONObject(0);

            // Each leg stores its endpoints as nested objects, and only their "name" is displayed.
            JSONObject LeavefingFrom = onwardObject.getJSONObject("leavingFrom");

            String originstr = LeavefingFrom.getString("name");
            txt_origin.setText(originstr);

            JSONObject goingTo = onwardObject.getJSONObject("goingTo");

            String destinationstr = goingTo.getString("name");
            txt_destination.setText(destinationstr);

            String onwardDatestr = onwardObject.getString("startDate");
            txt_onwarddate.setText(onwardDatestr);

            String onwardTimestr = onwardObject.getString("startTime");
            txt_onwardtime.setText(onwardTimestr);


            // Booking company and fare class are also nested objects, and their "value" and
            // "label" are the strings shown.
            JSONObject byCompany = onwardObject.getJSONObject("byCompany");
            String bycompanystr = byCompany.getString("value");
            txt_bycompany.setText(bycompanystr);

            JSONObject fareClass = onwardObject.getJSONObject("fareClass");

            String classofbook = fareClass.getString("label");
            txt_classbook.setText(classofbook);


            // The array needs at least two entries. With only one entry this call throws after the
            // onward views are filled, so the return views stay at their layout text.
            JSONObject returnObject = jsonArray.getJSONObject(1);

            JSONObject RleavefingFrom = returnObject.getJSONObject("leavingFrom");

            String returnoriginstr = RleavefingFrom.getString("name");
            Rtv_origin.setText(returnoriginstr);


            JSONObject goingTos = returnObject.getJSONObject("goingTo");

            String returndestinationstr = goingTos.getString("name");
            Rtv_destination.setText(returndestinationstr);

            String returnonwardDatestr = returnObject.getString("startDate");
            Rtv_onwarddate.setText(returnonwardDatestr);

            String returnonwardTimestr = returnObject.getString("startTime");
            Rtv_onwardtime.setText(returnonwardTimestr);


            JSONObject bycompanys = returnObject.getJSONObject("byCompany");
            String bycompanysstr = bycompanys.getString("value");
            Rtv_bycomapany.setText(bycompanysstr);

            JSONObject fareclass = returnObject.getJSONObject("fareClass");
            String fareclassstr = fareclass.getString("label");
            Rtv_class_of_booking.setText(fareclassstr);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }
}
