/*
 * Shows the requester section of a travel request summary. onCreateView parses the JSON text
 * passed in the arguments under "jsonobjectget" and takes the employee name, mobile number and
 * emergency number from it. The grade, employee code, division, department, cost centre, profit
 * centre, company and location come from values already stored in Preferences. The contact and
 * emergency contact are also written back to Preferences, and each is stored as an empty string
 * when the JSON has no usable number.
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

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryRequestDetails_Fragment extends Fragment {

    Preferences pref;
    private final static String TAG = "SummaryRequestDetails";


    @Override
    public void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
    }

    @Override
    public View onCreateView(LayoutInflater inflaters,
                             ViewGroup containers, Bundle savedInstanceStates) {
        View view = inflaters.inflate(R.layout.fragment_summary_request_details_, containers, false);

        // Preferences is built from the host activity, so the fragment must be attached by the
        // time its view is created.
        pref = new Preferences(getActivity());

        TextView tv_initiatorname = (TextView) view.findViewById(R.id.tv_initiatorname);
        TextView tv_grade = (TextView) view.findViewById(R.id.tv_grade);
        TextView tv_employeecode = (TextView) view.findViewById(R.id.tv_employeecode);

        TextView tv_divison = (TextView) view.findViewById(R.id.tv_division);
        TextView tv_department = (TextView) view.findViewById(R.id.tv_department);
        TextView tv_cost_center = (TextView) view.findViewById(R.id.tv_cost_center);
        TextView tv_profit_center = (TextView) view.findViewById(R.id.tv_profit_center);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_location = (TextView) view.findViewById(R.id.tv_location);

        TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
        TextView tv_emergency = (TextView) view.findViewById(R.id.tv_emergence);

        // The arguments must be set and must hold the JSON text under this key; the fragment has
        // no fallback when they are missing.
        Bundle mBundle = this.getArguments();
        String PassedJsonObject = mBundle.getString("jsonobjectget");

        // Any JSONException stops the rest of the block. For example, a missing "mobileNumber"
        // leaves every field from Preferences below it unset, because those fields are filled
        // after the check.
        try {
            JSONObject jsonObject = new JSONObject(PassedJsonObject);
            tv_initiatorname.setText(jsonObject.getString("employeeName"));
            tv_grade.setText(pref.get("grade"));

            // getString returns the text "null" for a JSON null, so this branch catches an
            // explicit null. The TextView then keeps its layout text while the stored contact is
            // cleared.
            if (jsonObject.getString("mobileNumber").equals("null")) {
                pref.set("contact", "");
            } else {
                tv_contact.setText(jsonObject.getString("mobileNumber"));
                pref.set("contact", jsonObject.getString("mobileNumber"));
            }

            tv_employeecode.setText(pref.get("employee_code"));
            tv_divison.setText(pref.get("divison"));
            tv_department.setText(pref.get("department"));
            tv_cost_center.setText(pref.get("costcenter"));

            tv_profit_center.setText(pref.get("profit_center"));
            tv_company_name.setText(pref.get("company_name"));
            tv_location.setText(pref.get("location"));
            // isNull is true for a missing key and for a JSON null, so neither case throws here;
            // an empty string is handled the same way.
            if (jsonObject.isNull("emergencyMobileNumber") || jsonObject.getString("emergencyMobileNumber").equals("")) {
                pref.set("emergencycontact", "");
            } else {

                tv_emergency.setText(jsonObject.getString("emergencyMobileNumber"));
                pref.set("emergencycontact", jsonObject.getString("emergencyMobileNumber"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }
}
