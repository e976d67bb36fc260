/*
 * Shows the three approver names from the request JSON string that the fragment receives in its
 * arguments under jsonobjectget.
 */
package com.sellalor.hp.mygmr_group.Home.Summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellalor.hp.sellalor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryApproversFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_summary_approvers, container, false);
        TextView tvApprover1 = view.findViewById(R.id.tv_approver_1);
        TextView tvApprover2 = view.findViewById(R.id.tv_approver_2);
        TextView tvApprover3 = view.findViewById(R.id.tvApprover3);
        TextView tvNotesToApprover = view.findViewById(R.id.tv_notes_to_approver);
        TextView tvNotesToTravelAgent = view.findViewById(R.id.tv_notes_to_travel_agent);

        // Relies on the arguments that SummaryActivity sets before the fragment is added.
        String st = this.getArguments().getString("jsonobjectget");
        try {
            JSONObject jsonObj = new JSONObject(st);
            // optString returns an empty string for a missing key, so an absent approver leaves a
            // blank field instead of throwing.
            tvApprover1.setText(jsonObj.optString("approver1"));
            tvApprover2.setText(jsonObj.optString("approver2"));
            tvApprover3.setText(jsonObj.optString("approver3"));
        } catch (JSONException e) {
            // A malformed string is only logged; the inflated view is still returned with its
            // fields unset.
            e.printStackTrace();
        }
        return view;
    }
}
