/*
 * Second tab of a new travel request, where the user picks a purpose of travel and a primary
 * destination from two searchable spinners. Once the fragment is both started and visible to the
 * user, it fetches the purpose list and the city list in two parallel GET requests. Each response
 * refills a pair of static lists (labels with a leading prompt row, and server ids without it) and
 * rebinds its spinner. When the fragment is opened with a saved request as a JSON argument, the
 * saved purpose and destination labels are preselected once the lists arrive. On Next, the chosen
 * ids go to preferences and the trip plan decides which pager page comes next, while a FAILURE
 * reply with no token sends the user back to login.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitDetails extends Fragment {

    private static final String TAG = "VisitDetailsFragment";
    /**
     * Visibility and start state are tracked separately because the pager may report visibility
     * before or after onStart. sendRequest runs only when both are true, from whichever callback
     * sets the second one.
     */
    private boolean isVisible;
    private boolean isStarted;
    /**
     * Static, so shared by every instance. A code list holds server ids in response order, while
     * its label list has a prompt at index 0, so label index i pairs with code index i - 1.
     */
    public static ArrayList<String> purpose_Code = new ArrayList<>();
    public static ArrayList<String> purpose_List = new ArrayList<>();
    public static ArrayList<String> destination_Code = new ArrayList<>();
    public static ArrayList<String> destination_List = new ArrayList<>();
    /**
     * These stay empty until a real row is picked, and Next refuses to proceed while either is
     * empty.
     */
    private String purpose_id="";
    private String destination_id="";


    private ViewPager viewPager;
    private SearchableSpinner spinner_purpose;
    private SearchableSpinner spinner_primaryDestination;
    /**
     * Labels from the request being edited, used to preselect spinner rows after the lists load;
     * an empty value means row 0 is selected.
     */
    private String purpose_spinner_txt= "";
    private String destination_spinner_txt= "";
    /**
     * Trip plan from the argument JSON. It stays empty when no argument is given, and Next then
     * treats it like a Round-Trip and goes to page 3.
     */
    private String checkingStatus="";
    private String purpose_text="";
    private String destination_text="";



    Preferences pref;
    private SharedPreferences.Editor editor;
    private CustomLoader loader;


    @Nullable
    @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.visitdetails_tab, container, false);
        loader = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        // The pager belongs to the hosting activity, so it is looked up there rather than in this
        // fragment's layout.
        viewPager = getActivity().findViewById(R.id.pager);

         pref = new Preferences(getActivity());
         editor = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();

        EditText ed_primaryDestination = (EditText) view.findViewById(R.id.ed_primaryDestination);

        Button btn_next2 = (Button) view.findViewById(R.id.btn_next2);

        spinner_purpose = (SearchableSpinner) view.findViewById(R.id.spinner_purose);
        spinner_primaryDestination = (SearchableSpinner) view.findViewById(R.id.spinner_primaryDestination);


        spinner_primaryDestination.setPositiveButton("Cancel");
        spinner_purpose.setPositiveButton("Cancel");



        try {
            Bundle bundle = getArguments();

            if (bundle != null) {
                // Expects the saved request as a JSON string. A missing key throws JSONException,
                // which is only printed, so fields read before that key keep their values. For
                // example, with no tripPlan the purpose label is kept, but the destination and
                // checkingStatus stay empty.
                String value = bundle.getString("jsonobjectgetTravel");

                JSONObject jsonObject = new JSONObject(value);

                purpose_spinner_txt = jsonObject.getString("purposeOfTravel");
                Log.e(TAG, "Hahaha ->>>>"+jsonObject.toString());

                // round and multi-destination trips keep the destination in the first city pair
                if (jsonObject.getString("tripPlan").equalsIgnoreCase("Round-Trip") || jsonObject.getString("tripPlan").equalsIgnoreCase("Multiple-Destination")){

                    // maCityPairs holds an array encoded as a string. Only the first pair's
                    // goingTo.locationName is used, so for a multi-destination trip the first
                    // leg's destination becomes the primary one.
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("maCityPairs"));
                    JSONObject jsonObject2 = new JSONObject(jsonArray.getString(0));
                    JSONObject goingTo = new JSONObject(jsonObject2.getString("goingTo"));
                    destination_spinner_txt = goingTo.getString("locationName");
                }else {

                    destination_spinner_txt = jsonObject.getString("destination");
                }

                checkingStatus=jsonObject.getString("tripPlan");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        btn_next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks run in order, so with neither spinner chosen only the purpose message
                // appears.
                if (purpose_id.isEmpty()){
                    Toast.makeText(getActivity(), "Please! Select Purpose", Toast.LENGTH_SHORT).show();
                }
                else if (destination_id.isEmpty()){
                    Toast.makeText(getActivity(), "Please! Select destination", Toast.LENGTH_SHORT).show();
                }
               else {
                    if (Utils.isNetworkConnectedMainThred(getActivity())){


                        // Later tabs get the ids. Only the purpose label is stored alongside its
                        // id; the destination label is not stored.
                        pref.set("purposeoftravel",purpose_id);
                        pref.set("perpose_text",purpose_text);

                        pref.set("destination",destination_id);
                        pref.commit();
                        editor.apply();
                        Log.e(TAG, "Checking Status :-7-7-7-7-7-7--->"+checkingStatus );
                        // One-Way moves to page 2. Round-Trip, Multiple-Destination and an empty
                        // plan all move to page 3.
                        if (checkingStatus.equalsIgnoreCase("One-Way")) {

                            viewPager.setCurrentItem(2);
                        }else if (checkingStatus.equalsIgnoreCase("Round-Trip")){

                            viewPager.setCurrentItem(3);
                        } else {

                            viewPager.setCurrentItem(3);
                        }

                    }
                    else {
                        Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        spinner_purpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the prompt, so picking it clears the choice. For a real row the code
                // list has no prompt entry, so picking row 3 takes purpose_Code[2] as the id and
                // purpose_List[3] as the label. The preselection in parse_Json also lands here,
                // filling purpose_id without a tap.
                if (position == 0) {
                    purpose_id = "";
                    purpose_text = "";
                }
                else {
                    purpose_id = purpose_Code.get(position - 1);
                    purpose_text=purpose_List.get(position);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_primaryDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This uses the same one-row shift as the purpose spinner. For example, row 1
                // takes destination_Code[0], and the row is also filled by the preselection in
                // Cityp_Json.
                if (position == 0) {
                    destination_id = "";
                    destination_text = "";
                }
                else {
                    destination_id = destination_Code.get(position - 1);
                    destination_text=destination_List.get(position);


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });





        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests go out here only if the tab is already visible; otherwise setUserVisibleHint
        // sends them when the pager shows this tab.
        isStarted = true;
        if (isVisible) {
            sendRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loader != null) {
            loader.dismiss();
        }
        // The loader is nulled so that the next onCreateView builds a fresh one. Response
        // callbacks check getView() first, so they do not reach this field after the view is gone.
        loader = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Each time the tab becomes visible again while started, both lists are fetched again, and
        // the static lists are cleared and rebuilt.
        if (isVisibleToUser && isStarted) {
            sendRequest();
        }
    }

    private void sendRequest() {

        // Both requests share one loader, and every parse and error path of either request cancels
        // it.
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            loader.show();
            loader.setCancelable(false);
            loader.setCanceledOnTouchOutside(false);
            Hit_Get_Data1_Api();

            performRequestForCityData();

        } else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }


    private void Hit_Get_Data1_Api() {

        String url = "http://203.0.113.10:80/api/travel/getPurposeOfTravel?token=";
        Log.e(TAG, "API for Load Purpose : " + url);
        // The URL is logged before the token is appended, so the token does not appear in the log.
        url += pref.get("token");
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply can arrive after onDestroyView. Without a view the spinners
                        // and the nulled loader must not be touched, so the reply is dropped.
                        if (getView() == null) return;
                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (getView() == null) return;
                        loader.cancel();
                        // A non-zero code is the HTTP status of a server reply, so it is shown in
                        // a toast and the body is logged. Zero means no reply was received, so
                        // only the detail is logged.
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
     * Rebuilds the purpose lists from a reply shaped {status, data:[{id, label}]}. The lists are
     * cleared and the prompt added before parsing. The spinner is rebound only on SUCCESS, so any
     * other outcome leaves the adapter it already had.
     */
    private void parse_Json(JSONObject response) {
        purpose_List.clear();
        purpose_Code.clear();
        purpose_List.add("Select Purpose ");


        try {
            if (response.has("status")) {

                if (response.get("status").toString().equals("SUCCESS")) {
                    loader.cancel();

                    JSONArray companyList = (JSONArray) response.get("data");

                    for (int i = 0; i < companyList.length(); i++) {
                        JSONObject Obj = companyList.getJSONObject(i);

                        purpose_List.add(Obj.get("label").toString());
                        purpose_Code.add(Obj.get("id").toString());

                    }

                    adapter_spinner adapter = new adapter_spinner(getActivity(), R.layout.spinner_textview, purpose_List);
                    spinner_purpose.setAdapter(adapter);
                    // getPosition finds the first exact, case-sensitive match of the saved label.
                    // setSelection then fires the item listener, which sets purpose_id as if the
                    // user had picked that row.
                    if (!purpose_spinner_txt.equals("")){

                        int spinnerPosition = adapter.getPosition(purpose_spinner_txt);
                        spinner_purpose.setSelection(spinnerPosition);
                    }
                    else{
                        spinner_purpose.setSelection(0);
                    }




                } else if (response.get("status").toString().equals("FAILURE")) {

                    // A FAILURE whose token is missing or JSON null is handled as a lost session.
                    // The stored user id is blanked, and LoginActivity starts in a cleared task
                    // while this activity finishes. A FAILURE that still carries a token does
                    // nothing here.
                    if (response.isNull("token")) {

                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().startActivity(intent);
                        getActivity().finish();


                    }

                } else {

                    // Any status other than SUCCESS or FAILURE gets a generic message. A reply
                    // with no status key skips every branch and only cancels the loader.
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // This runs on every path, including after the SUCCESS branch has already cancelled the
        // loader, and after a caught parse error.
        loader.cancel();
    }

    /**
     * Both the closed spinner and its drop-down rows come from getCustomView, so they share the
     * spinner_textview layout, with the label in tv_spinner_name.
     */
    public static class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> data;

        adapter_spinner(@NonNull Context context, int resource, @NonNull ArrayList<String> objects) {
            super(context, resource, objects);
            data = objects;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * Inflates a row on each call and shows the label at that position from the list given to
         * the constructor. That list is purpose_List, which the parser fills.
         */
        View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View mySpinner = inflater.inflate(R.layout.spinner_textview, parent, false);
            TextView textView = mySpinner.findViewById(R.id.tv_spinner_name);
            textView.setText(data.get(position));

            return mySpinner;
        }

    }

    // city

    private void performRequestForCityData() {
        Log.e(TAG, "type : " +  pref.get("trip_type_new"));
        String url="";
        // A stored trip type of O requests cities with tripType=O, and any other value requests
        // tripType=D. The token is again appended only after logging.
        if (pref.get("trip_type_new").equalsIgnoreCase("O")){
            url = "http://203.0.113.10:80/api/travel/GetCity?CountryCode=&tripType=O&q=&token=";
        }else {
            url = "http://203.0.113.10:80/api/travel/GetCity?CountryCode=&tripType=D&q=&token=";
        }

        Log.e(TAG, "City Data URL : " + url);
        url += pref.get("token");
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getView() == null) return;
                        Cityp_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (getView() == null) return;
                        loader.cancel();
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
     * Follows the same flow as parse_Json for a reply shaped {status, data:[{id, name}]}. Here the
     * SUCCESS branch does not cancel the loader; only the final call does.
     */
    private void Cityp_Json(JSONObject response) {
        Log.e("response_city", response.toString());
        destination_List.clear();
        destination_Code.clear();
        destination_List.add("Select destination ");



        try {
            if (response.has("status")) {

                if (response.get("status").toString().equals("SUCCESS")) {

                    JSONArray companyList = (JSONArray) response.get("data");

                    for (int i = 0; i < companyList.length(); i++) {
                        JSONObject Obj = companyList.getJSONObject(i);
                        destination_List.add(Obj.get("name").toString());

                        destination_Code.add(Obj.get("id").toString());

                    }

                    destination_adapter_spinner adapter = new destination_adapter_spinner(getActivity(), R.layout.spinner_textview, destination_List);
                    spinner_primaryDestination.setAdapter(adapter);
                    // The destination label from the argument must exactly match a city name to be
                    // preselected, and the selection then fills destination_id through the
                    // listener.
                    if (!destination_spinner_txt.equals("")){

                        int spinnerPosition = adapter.getPosition(destination_spinner_txt);
                        spinner_primaryDestination.setSelection(spinnerPosition);
                    }
                    else{
                        spinner_primaryDestination.setSelection(0);
                    }


                } else if (response.get("status").toString().equals("FAILURE")) {
                    if (response.isNull("token")) {

                        Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                        pref.set("user_id", "");
                        pref.commit();
                        pref.apply();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().startActivity(intent);
                        // Turns off the transition animation for the jump to login.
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
        loader.cancel();

    }

    /**
     * Renders rows the same way as adapter_spinner, over the destination label list, with the
     * prompt at row 0.
     */
    public static class destination_adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> data;

        destination_adapter_spinner(@NonNull Context context, int resource, @NonNull ArrayList<String> objects) {
            super(context, resource, objects);
            data = objects;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View mySpinner = inflater.inflate(R.layout.spinner_textview, parent, false);
            TextView textView = mySpinner.findViewById(R.id.tv_spinner_name);
            textView.setText(data.get(position));

            return mySpinner;
        }

    }
}
