/*
 * Shows the purpose and primary destination of a travel request from the JSON passed in the
 * arguments under "jsonobjectget". Where the destination is read from depends on the trip plan,
 * and any JSONException stops the remaining views from being filled.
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

public class SummaryVisitDetails_Fragment extends Fragment {

    Preferences pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_visit_details_, container, false);

        pref = new Preferences(getActivity());

        TextView dbupurpose = (TextView) view.findViewById(R.id.tv_purpose_of_travel);
        TextView destinationtextview = (TextView) view.findViewById(R.id.tv_primary_destination);
        TextView detailsofpurpose = (TextView) view.findViewById(R.id.tv_details_of_purpose_of_visit);

        Bundle mBundle = this.getArguments();
        String PassedJsonObject = mBundle.getString("jsonobjectget");

        try {
            JSONObject jsonObject = new JSONObject(PassedJsonObject);

            String purposestr = jsonObject.getString("purposeOfTravel");
            dbupurpose.setText(purposestr);


            // For "Round-Trip" or "Multiple-Destination", in any letter case, the destination is
            // the first city pair's goingTo.locationName; every other plan uses the top-level
            // "destination". A missing tripPlan throws and skips both branches.
            if (jsonObject.getString("tripPlan").equalsIgnoreCase("Round-Trip") || jsonObject.getString("tripPlan").equalsIgnoreCase("Multiple-Destination")){
                // getString on an array or object returns its JSON text, which is parsed again
                // into a new JSONArray or JSONObject on each step below.
                JSONArray jsonArray2 = new JSONArray(jsonObject.getString("maCityPairs"));
                JSONObject jsonObject2 = new JSONObject(jsonArray2.getString(0));
                JSONObject jsonObject3 = new JSONObject(jsonObject2.getString("goingTo"));
                destinationtextview.setText(jsonObject3.getString("locationName"));
            }else {
                destinationtextview.setText(jsonObject.getString("destination"));
            }

            // This value is read last, so a failure in the destination lookup leaves this view at
            // its layout text.
            detailsofpurpose.setText(jsonObject.getString("purposeOfVisit"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

}
