/*
 * Fills the onward itinerary summary from the first entry of maCityPairs in the request JSON
 * passed under jsonobjectget. It shows the origin and destination names, the start date and time,
 * the company value and the fare class label.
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

public class SummaryOnwardItineraryDetailsFragment extends Fragment {
    Preferences pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_onward_itinerary_details, container, false);

        TextView tv_origin = view.findViewById(R.id.tv_origin);
        TextView tv_destination = view.findViewById(R.id.tv_destination);
        TextView tv_departure_date = view.findViewById(R.id.tv_onwarddate);
        TextView tv_departure_time = view.findViewById(R.id.tv_onwardtime);
        TextView tv_by_company = view.findViewById(R.id.tv_bycomapany);
        TextView tvClassOfBooking = view.findViewById(R.id.tv_class_of_booking);

        String st = this.getArguments().getString("jsonobjectget");
        try {
            JSONObject jsonObj = new JSONObject(st);
            // An absent or empty maCityPairs throws before any field is set, leaving every text
            // view as inflated.
            JSONArray jsonArray1 = jsonObj.getJSONArray("maCityPairs");
            // Only the first city pair is shown
            JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
            // Each read here uses getJSONObject or getString, which throw on a missing key, so the
            // first missing key stops the rest. For example, if byCompany is absent, origin,
            // destination, date and time are filled, while company and class stay as inflated.
            JSONObject jsonObject = jsonObject1.getJSONObject("leavingFrom");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("goingTo");
            tv_origin.setText(jsonObject.getString("name"));
            tv_destination.setText(jsonObject2.getString("name"));
            tv_departure_date.setText(jsonObject1.getString("startDate"));
            tv_departure_time.setText(jsonObject1.getString("startTime"));
            JSONObject jsonObject3 = jsonObject1.getJSONObject("byCompany");
            // The company is read from its value key, while the fare class below is read from
            // label.
            tv_by_company.setText(jsonObject3.getString("value"));

            JSONObject jsonObject4 = jsonObject1.getJSONObject("fareClass");
            tvClassOfBooking.setText(jsonObject4.getString("label"));

        } catch (JSONException e) {
            // The exception is only logged, and the view is returned with whatever fields were set
            // before it.
            e.printStackTrace();
        }
        return view;
    }


}
