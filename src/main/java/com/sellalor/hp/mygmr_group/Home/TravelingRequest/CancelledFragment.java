/*
 * Lists the user's cancelled travel requests and supports text search over them. onCreateView sets
 * up a RecyclerView over the shared data list and, when the device is online, fetches the full
 * request list with Volley. parse_Json keeps only entries whose currentStatus is "Cancelled",
 * turns each into a TravelModel, sorts the list and refreshes the adapter. Search arrives through
 * ISearch: onAttach registers the fragment with the host's IFragmentListener, onDetach removes it,
 * and onTextQuery filters the list or resets it. The search term given to newInstance is read only
 * after a successful load and is applied on a later onResume.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.sellalor.hp.mygmr_group.interfaces.IFragmentListener;
import com.sellalor.hp.mygmr_group.interfaces.ISearch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelledFragment extends Fragment implements ISearch {
    /**
     * Bundle key under which newInstance stores the search term and parse_Json reads it back.
     */
    private static final String ARG_SEARCHTERM = "search_term";
    /**
     * Stays null until a response is parsed successfully, and onResume applies it only once it has
     * been set.
     */
    private String mSearchTerm = null;
    private IFragmentListener mIFragmentListener = null;
    /**
     * Replaced by a new adapter whenever an empty query resets the list.
     */
    private CancelledFragmentAdaptor adapter = null;
    private RecyclerView recyclerView;
    /**
     * Every adapter created here uses this one list, so items added by parse_Json appear after
     * notifyDataSetChanged.
     */
    private ArrayList<TravelModel> data;
    private String formattedDate = "";
    /**
     * Holds the cancelled entries from the latest response and is rebuilt on each parse.
     */
    JSONArray jsonArrayCanceled = new JSONArray();

    Preferences pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cancelled_button_layout, container, false);
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        formattedDate = df.format(c);

        pref = new Preferences(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.cancel_recycler_view);
        recyclerView.setHasFixedSize(true);
        data = new ArrayList<>();

        adapter = new CancelledFragmentAdaptor(data, getActivity());

        LinearLayoutManager lnmanager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lnmanager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // When offline, no request is sent and the list stays empty until the view is created
        // again.
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            get_Data1_Api();
        } else Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        return view;
    }

    // volly
    private void get_Data1_Api() {
        // The session token from Preferences goes in the query string of a GET request to the trip
        // list endpoint.
        String url = "http://203.0.113.10:80/api/travel/GetTrList?token=" + pref.get("token");

        // The dialog cannot be cancelled, so the user waits until one of the two listeners
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                parse_Json(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                pDialog.dismiss();
                // The response can arrive after the fragment has left its activity, so the toast
                // is shown only while an activity exists.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Sets a 50-second timeout. retry rethrows the error at once, so the first failure goes
        // straight to the error listener without being retried.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    // Androidnetworking
    private void Hit_Get_Data1_Api() {
        // A second fetch path through AndroidNetworking. It uses the same URL and the same parser
        // but shows no progress dialog.
        String url = "http://203.0.113.10:80/api/travel/GetTrList?token=" + pref.get("token");
        // log the address without the token
        Log.e("Cancel Trip URL", url.split("\\?")[0]);
        AndroidNetworking.get(url)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error code of 0 means no HTTP response came back. Any other code is
                        // the server's status and is shown to the user.
                        if (anError.getErrorCode() != 0) {
                            // error received from server
                            Log.e("ContentValues", "onError errorCode : " + anError.getErrorCode());
                            Log.e("ContentValues", "onError errorBody : " + anError.getErrorBody());
                            Log.e("ContentValues", "onError errorDetail : " + anError.getErrorDetail());
                            Toast.makeText(getActivity(), String.valueOf(anError.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // connection error, empty response, etc.
                            Log.e("ContentValues", "onError errorDetail : " + anError.getErrorDetail());
                        }
                    }
                });
    }

    /**
     * Filters, converts and displays a trip list response; both fetch paths feed into this method.
     */
    private void parse_Json(JSONObject jsonObject) {
        // A response can arrive after the fragment has been detached, and without this check the
        // toasts and the activity cast below would run with no activity.
        if (getActivity() == null) return;

        try {
            // A response with no "status" key is ignored without any message.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString().equals("SUCCESS")) {


                    // toString on a JSON null gives "null", so both a null value and the literal
                    // text take this branch and show the server's message.
                    if (jsonObject.get("data").toString().equals("null")) {

                        Toast.makeText(getActivity(), "" + jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                    } else {

                        JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                        // Reset so entries from an earlier response do not carry over. An entry
                        // without currentStatus throws and ends the whole parse.
                        jsonArrayCanceled = new JSONArray();

                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(a);
                            String status = jsonObject1.get("currentStatus").toString();
                            // The match ignores case, so "CANCELLED" and "cancelled" both count.
                            if (status.equalsIgnoreCase("Cancelled"))
                                jsonArrayCanceled.put(jsonObject1);
                        }

                        // Walks the filtered entries from last to first and appends each one to
                        // whatever data already holds. The try sits inside the loop, so a bad
                        // entry is skipped on its own and does not stop the rest.
                        for (int k = jsonArrayCanceled.length() - 1; k >= 0; k--) { // travel data save into modellist
                            try {
                                JSONObject jsonObject1 = jsonArrayCanceled.getJSONObject(k);
                                // Destination comes from the first city pair's
                                // goingTo.locationName for an exact "Round-Trip", and from the
                                // top-level "destination" otherwise. Travel mode always comes from
                                // the first city pair, so an entry without maCityPairs is skipped.
                                // The start date is reordered by getStd3SysDateTime, while the end
                                // date is kept exactly as sent.
                                data.add(new TravelModel(
                                        jsonObject1.get("origin").toString(),
                                        jsonObject1.get("tripPlan").toString().equals("Round-Trip") ? jsonObject1.getJSONArray("maCityPairs").getJSONObject(0).getJSONObject("goingTo").getString("locationName") : jsonObject1.get("destination").toString(),
                                        getStd3SysDateTime(jsonObject1.getString("startDate")),
                                        jsonObject1.getString("endDate"),
                                        jsonObject1.getJSONArray("maCityPairs").getJSONObject(0).getString("travelMode"),
                                        jsonObject1.get("tripNumber").toString(),
                                        jsonObject1.get("tripType").toString(),
                                        jsonObject1.get("purposeOfTravel").toString(),
                                        jsonObject1.get("approver1").toString(),
                                        jsonObject1.get("approver2").toString(),
                                        jsonObject1.get("approver3").toString(),
                                        jsonObject1.get("currentStatus").toString(),
                                        jsonObject1.get("id").toString()));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        Collections.sort(data); // for sort by date
                        // Notifies the current adapter, which shares the data list.
                        adapter.notifyDataSetChanged();
                        TravelingRequestActivity activity = (TravelingRequestActivity) getActivity();
                        // The search term is picked up here, after the list has items, and is used
                        // the next time onResume runs.
                        if (getArguments() != null) mSearchTerm = (String) getArguments().get(ARG_SEARCHTERM);

                    }


                } else if (jsonObject.get("status").toString().equals("FAILURE")) {

                    // isNull is true for a missing or null token. When a token is present, a
                    // FAILURE response is not shown to the user.
                    if (jsonObject.isNull("token")) {

                        Toast.makeText(getActivity(), jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }

                } else Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Shows the parse error's message so a malformed response is still visible to the
            // user.
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }



    /**
     * Turns day-month-year text into year-month-day text, so the four-digit year moves to the
     * front and the day moves to the end. Input that does not match "dd-MM-yyyy" returns an empty
     * string. Each call builds its own SimpleDateFormat instances, so no formatter state is shared
     * between calls.
     */
    public static String getStd3SysDateTime(String dateTime) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = "";
        try {
            Date PickUpDateTime = sdfInput.parse(dateTime);
            formattedDate = sdfOutput.format(PickUpDateTime).replace("a.m.", "AM").replace("p.m.", "PM");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    @Override
    public void onTextQuery(String str) {


        // An empty query rebuilds the adapter over the full data list, which drops any filter;
        // below KitKat nothing is reset.
        if (str.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                adapter = new CancelledFragmentAdaptor(data, getActivity());
                recyclerView.setAdapter(adapter);
            }
        } else {


            // The filtering itself is done by the adapter's filter method.
            adapter.filter(str);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The term is only set after a load, so the first resume normally has nothing to apply.
        if (this.mSearchTerm != null) {
            onTextQuery(mSearchTerm);
        }
    }

    /**
     * Factory that stores the search term in the arguments, where parse_Json reads it back under
     * the same key.
     */
    public static CancelledFragment newInstance(String searchTerm) {
        CancelledFragment cancelledFragment = new CancelledFragment();

        Bundle args = new Bundle();
        args.putString(ARG_SEARCHTERM, searchTerm);
        cancelledFragment.setArguments(args);

        return cancelledFragment;
    }

    /**
     * Add search listener
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement IFragmentListener; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        this.mIFragmentListener = (IFragmentListener) context;

        mIFragmentListener.addiSearch(this);

    }

    /**
     * Remove search listener
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (this.mIFragmentListener != null) {
            // Unregisters the fragment so the host stops sending queries to it once it is
            // detached.
            this.mIFragmentListener.removeISearch(this);
        }
    }


}
