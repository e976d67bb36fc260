/*
 * Fragment for the first page of a new travel request inside the activity's ViewPager. It fills
 * read-only profile fields from Preferences and takes the contact numbers and a domestic or
 * international choice. On Next it saves everything to Preferences and moves the pager to page 1.
 * City lists for the chosen trip type, and in the edit path travel modes, are fetched with
 * AndroidNetworking and written into the shared Singleton. The city request also runs once the
 * fragment is both started and visible, and any non-SUCCESS status sends the user back to
 * LoginActivity.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Constants;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.ExtraClasses.Singleton;
import com.sellalor.hp.mygmr_group.ExtraClasses.Util;
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestDetails extends Fragment {

    private static final String TAG = "RequestDetails";
    private CustomLoader customLoader;
    private ViewPager viewPager;
    /**
     * Both flags are needed because setUserVisibleHint can arrive before or after onStart; the
     * city request runs on whichever of the two comes second.
     */
    private boolean isVisible;
    private boolean isStarted;
    EditText ed_initator, ed_grad, ed_employee, ed_division, ed_GISTINnumber,
            ed_cost, ed_profit, ed_company, ed_location, ed_contact, ed_emergency, ed_gender;
    private RadioButton dom, inter;
    /**
     * Trip type code sent to the city API and saved on Next: "D" for domestic, "O" for
     * international.
     */
    private String radioText = "D";
    private Preferences pref;
    private SharedPreferences.Editor editor;
    private Singleton singleton = Singleton.getInstance();


    public RequestDetails() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.requestdetails_tab, container, false);
        pref = new Preferences(getActivity());

        // Full-screen translucent progress dialog shown by sendRequest and closed when a response
        // is parsed or fails.
        customLoader = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.apply();
        ed_initator = (EditText) rootView.findViewById(R.id.ed_initator);
        ed_grad = (EditText) rootView.findViewById(R.id.ed_grad);
        ed_gender = (EditText) rootView.findViewById(R.id.ed_gender);
        ed_GISTINnumber = (EditText) rootView.findViewById(R.id.ed_GISTINnumber);
        ed_employee = (EditText) rootView.findViewById(R.id.ed_employee);
        ed_division = (EditText) rootView.findViewById(R.id.ed_division);
        ed_cost = (EditText) rootView.findViewById(R.id.ed_cost);
        ed_profit = (EditText) rootView.findViewById(R.id.ed_profit);
        ed_company = (EditText) rootView.findViewById(R.id.ed_company);
        ed_location = (EditText) rootView.findViewById(R.id.ed_location);
        ed_contact = (EditText) rootView.findViewById(R.id.ed_contact);
        ed_emergency = (EditText) rootView.findViewById(R.id.ed_emergency);
        dom = (RadioButton) rootView.findViewById(R.id.radioD);
        inter = (RadioButton) rootView.findViewById(R.id.radioI);


        // Profile fields come from Preferences and are locked; only the contact and emergency
        // numbers stay editable.
        ed_initator.setEnabled(false);
        ed_grad.setEnabled(false);
        ed_employee.setEnabled(false);
        ed_gender.setEnabled(false);
        ed_GISTINnumber.setEnabled(false);
        ed_division.setEnabled(false);
        ed_cost.setEnabled(false);
        ed_profit.setEnabled(false);
        ed_company.setEnabled(false);
        ed_location.setEnabled(false);


        // The pager is looked up in the host activity because this fragment is one of its pages;
        // Next advances it.
        viewPager = (ViewPager) getActivity().findViewById(R.id.pager);
        // Checked before the listeners are attached, so this default does not trigger a city
        // request.
        dom.setChecked(true);
        this.pref.set(Constants.trip_type, "D");

        // The two radio buttons are kept exclusive by hand: checking one unchecks the other,
        // updates radioText and trip_type, and reloads the city list for the new type.
        inter.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    dom.setChecked(false);
                    radioText = "O";
                    pref.set(Constants.trip_type, "O");
                    Hit_Get_Data1_Api();

                }

            }
        });
        dom.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    inter.setChecked(false);
                    radioText = "D";
                    pref.set(Constants.trip_type, "D");
                    Hit_Get_Data1_Api();

                }

            }
        });


        // With arguments, an existing request passed as JSON text under jsonobjectgetTravel
        // supplies the trip type and contact numbers; without arguments, only the profile fields
        // are filled.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String string = bundle.getString("jsonobjectgetTravel");
                JSONObject jsonObject = new JSONObject(string);
                ed_initator.setText(pref.get(Constants.kmanagername));
                ed_grad.setText(pref.get(Constants.kgrade));
                ed_employee.setText(pref.get(Constants.kemployee_code));
                ed_division.setText(pref.get(Constants.kdivision));
                ed_GISTINnumber.setText(pref.get(Constants.kGSTINNumber));
                ed_gender.setText(pref.get(Constants.Kgender));
                ed_cost.setText(pref.get(Constants.kcost_center));
                ed_profit.setText(pref.get(Constants.kprofit_center));
                ed_company.setText(pref.get(Constants.kcompany_name));
                ed_location.setText(pref.get(Constants.klocation));
                if (jsonObject.getString("tripType").equalsIgnoreCase("Domestic")) {
                    dom.setChecked(true);
                    inter.setChecked(false);
                    radioText = "D";
                } else {
                    dom.setChecked(false);
                    // For an international trip, checking inter runs its listener, which sets
                    // trip_type to "O" and starts a city request before the call below starts
                    // another.
                    inter.setChecked(true);
                    radioText = "O";
                }

                Hit_Get_Data1_Api();
                // Travel modes are fetched only in this path, not when starting a fresh request.
                HitTravelModeApi();


                ed_contact.setText(jsonObject.getString("mobileNumber"));

                // org.json's getString returns the text "null" for a JSON null, so in that case
                // the emergency field is left empty.
                if (!jsonObject.getString("emergencyMobileNumber").equalsIgnoreCase("null")) {
                    ed_emergency.setText(jsonObject.getString("emergencyMobileNumber"));

                }


            } else {
                ed_initator.setText(pref.get(Constants.kmanagername));
                ed_grad.setText(pref.get(Constants.kgrade));
                ed_employee.setText(pref.get(Constants.kemployee_code));
                ed_division.setText(pref.get(Constants.kdivision));
                ed_GISTINnumber.setText(pref.get(Constants.kGSTINNumber));
                ed_gender.setText(pref.get(Constants.Kgender));
                ed_cost.setText(pref.get(Constants.kcost_center));
                ed_profit.setText(pref.get(Constants.kprofit_center));
                ed_company.setText(pref.get(Constants.kcompany_name));
                ed_location.setText(pref.get(Constants.klocation));
                if (!(pref.get(pref.get(Constants.kprofit_center)).equalsIgnoreCase("")))
                    ed_profit.setText(pref.get(Constants.kprofit_center));
            }
        } catch (JSONException e) {
            // A missing key such as tripType or mobileNumber throws JSONException, which skips the
            // remaining steps of the block above.
            e.printStackTrace();
        }

        Button btn_next = (Button) rootView.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared city array is reset on every press, even when validation below fails.
                singleton.citylJsonArray = new JSONArray();
                // Checks run in order and stop at the first failure: contact empty, contact not
                // exactly 10 characters (for example "12345" has length 5 and fails), emergency
                // number empty, then no network.
                if (ed_contact.getText().toString().isEmpty()) {
                    ed_contact.setError("Please! Enter Contact");
                    ed_contact.requestFocus();
                } else if (!(ed_contact.getText().toString().length() == 10)) {
                    ed_contact.setError("Please! Enter 10 digit number");
                    ed_contact.requestFocus();
                } else if (ed_emergency.getText().toString().isEmpty()) {

                    ed_emergency.setError("Please! Enter emergency Contact");
                    ed_emergency.requestFocus();
                } else if (Utils.isNetworkConnectedMainThred(getActivity())) {
                    // Values are saved only once every check passes; the trip type code goes under
                    // kradioD.
                    pref.set(Constants.kinitiator_name, ed_initator.getText().toString());
                    pref.set(Constants.kgrade, ed_grad.getText().toString());
                    pref.set(Constants.kemployee_code, ed_employee.getText().toString().trim());
                    pref.set(Constants.kdivision, ed_division.getText().toString().trim());
                    pref.set(Constants.kcost_center, ed_cost.getText().toString().trim());
                    pref.set(Constants.kprofit_center, ed_profit.getText().toString().trim());
                    pref.set(Constants.kcompany_name, ed_company.getText().toString().trim());
                    pref.set(Constants.klocation, ed_location.getText().toString().trim());
                    pref.set(Constants.kcontact, ed_contact.getText().toString().trim());
                    pref.set(Constants.kemergency_contact, ed_emergency.getText().toString().trim());
                    pref.set(Constants.kradioD, radioText);
                    pref.commit();
                    editor.apply();
                    Log.e(TAG, "Type :-----------------> " + radioText);
                    // Page index 1 is the next tab in the pager.
                    viewPager.setCurrentItem(1);

                } else {
                    Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();

                }

            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible) {
            sendRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so a visibility change while stopped does not start a request.
        isStarted = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Loads when the page becomes visible after it has already started; onStart covers the
        // opposite order.
        if (isVisible && isStarted) {
            sendRequest();
        }
    }

    /**
     * Shows the loader, which the user cannot dismiss, then requests cities; with no connection
     * only a toast appears.
     */
    private void sendRequest() {
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            customLoader.show();
            customLoader.setCancelable(false);
            customLoader.setCanceledOnTouchOutside(false);
            Hit_Get_Data1_Api();
        } else
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();

    }

    private void Hit_Get_Data1_Api() {

        String REQUEST_TAG = "test";
        String url;

        // For "O" the tripType parameter is left empty; otherwise radioText is sent. For example,
        // radioText "D" gives GetCity?CountryCode=&tripType=D&q=&token= followed by the stored
        // token.
        if (radioText == "O") {
            url = Util.baseUrl + "GetCity" + "?" + "CountryCode=&tripType=" + "&q=&token="
                    + pref.get(Constants.ktoken);

        } else {
            url = Util.baseUrl + "GetCity" + "?" + "CountryCode=&tripType=" + radioText + "&q=&token="
                    + pref.get(Constants.ktoken);
        }
        // log the url without the session token
        Log.e("Hit_Get_Data1_Api", url.substring(0, url.indexOf("token=") + "token=".length()));

        // AndroidNetworking delivers the result on the main thread, where the views and Singleton
        // lists are updated.
        AndroidNetworking.get(url)
                .setTag(REQUEST_TAG)
                .setPriority(Priority.MEDIUM).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        // The fragment may have detached before the response arrived; without an
                        // activity, the toast and intent calls in parsing could not run.
                        if (getActivity() == null) return;

                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The loader is closed first so a failure does not leave the screen
                        // blocked.
                        customLoader.cancel();
                        // A nonzero code means the server answered with an error status, which is
                        // shown as a toast; zero, such as a connection failure, is only logged.
                        if (anError.getErrorCode() != 0) {
                            Log.e("onError errorBody", anError.getErrorBody());
                            Log.e("onError errorDetail", anError.getErrorDetail());

                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();

                        } else {
                            Log.e("onError errorDetail", anError.getErrorDetail());
                        }
                    }
                });

    }

    /**
     * Rebuilds city_List and city_Code from the response with a placeholder at index 0 of each, so
     * index i in one list names the same city as index i in the other. A non-SUCCESS status is
     * treated as an ended session: user_id is cleared and LoginActivity starts in a new task that
     * replaces this one. Without a status key, the lists hold only the placeholders.
     */
    private void parse_Json(JSONObject jsonObject) {

        singleton.city_List.clear();
        singleton.city_Code.clear();

        singleton.city_List.add("Select City");
        singleton.city_Code.add("Select Origin Code");

        try {
            if (jsonObject.has("status")) {
                String code = jsonObject.get("status").toString();
                if (code.equals("SUCCESS")) {
                    customLoader.cancel();

                    // Each data element needs name and id, or get throws and the lists stop
                    // partway; for example, data with two cities gives lists of length 3.
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject k = jsonArray.getJSONObject(i);
                        singleton.city_List.add(k.get("name").toString());
                        singleton.city_Code.add(k.get("id").toString());

                    }


                } else {
                    customLoader.cancel();
                    pref.set(Constants.user_id, "");
                    pref.commit();
                    pref.apply();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // These flags clear the existing task, so the back button cannot return to
                    // this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Closed again here so the loader ends on every path, including a missing status key or a
        // parse error.
        customLoader.cancel();

    }


    /**
     * Requests the travel modes with only the session token. parse_JsonTravel writes the response
     * into the Singleton's TravelModeString lists, with the same error handling as the city
     * request.
     */
    private void HitTravelModeApi() {

        String REQUEST_TAG = "test";
        String url = Util.baseUrl + "getModeOfTravel" + "?" + "token=" + pref.get(Constants.ktoken);
        // log the url without the session token
        Log.e("HitTravelModeApi", url.substring(0, url.indexOf("token=") + "token=".length()));
        AndroidNetworking.get(url)
                .setTag(REQUEST_TAG)
                .setPriority(Priority.MEDIUM).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        parse_JsonTravel(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        customLoader.cancel();
                        if (anError.getErrorCode() != 0) {
                            Log.e("onError errorBody", anError.getErrorBody());
                            Log.e("onError errorDetail", anError.getErrorDetail());

                            Toast.makeText(getActivity().getApplicationContext(), String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();

                        } else {
                            Log.e("onError errorDetail", anError.getErrorDetail());
                        }
                    }
                });

    }

    /**
     * Same shape as parse_Json: a placeholder at index 0, then label and value pairs appended in
     * step, so three modes give lists of length 4. A non-SUCCESS status also shows a
     * session-expired toast before returning to login.
     */
    private void parse_JsonTravel(JSONObject jsonObject) {

        singleton.TravelModeString.clear();
        singleton.TravelModeStringCode.clear();

        singleton.TravelModeString.add("Select Travel Mode");
        singleton.TravelModeStringCode.add("Select Travel Mode");

        try {
            if (jsonObject.has("status")) {
                String code = jsonObject.get("status").toString();
                if (code.equals("SUCCESS")) {
                    JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject k = jsonArray.getJSONObject(i);
                        singleton.TravelModeString.add(k.get("label").toString());
                        singleton.TravelModeStringCode.add(k.get("value").toString());

                    }

                } else {
                    customLoader.cancel();
                    Toast.makeText(getActivity(), "Your session is expired, Please! login again", Toast.LENGTH_SHORT).show();

                    pref.set(Constants.user_id, "");
                    pref.commit();
                    pref.apply();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Closes the loader on every path, including SUCCESS, which does not close it earlier.
        customLoader.cancel();

    }


}
