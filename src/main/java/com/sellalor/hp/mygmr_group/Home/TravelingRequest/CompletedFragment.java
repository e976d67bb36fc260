/*
 * Shows the user's past travel requests in one tab. It fetches every trip request for the saved
 * token, keeps the ones that are not cancelled and whose first leg started before today, and hands
 * them to CompletedTravllingAdaptor. onCreateView records today's date in formattedDate before it
 * starts the request, and parse_Json depends on that value for its comparison. Search text arrives
 * through onTextQuery after onAttach registers this fragment with the host as an ISearch. A term
 * passed to newInstance is read from the arguments after a successful load and applied in
 * onResume.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sellalor.hp.mygmr_group.interfaces.RefreshInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedFragment extends Fragment  implements RefreshInterface, ISearch {

    private static final String TAG = "ContentValues";
    /**
     * Created in onCreateView. Both request methods read the token from it, so neither may run
     * before onCreateView.
     */
    Preferences pref;
    /**
     * Stays null until a successful load copies it from the arguments. onResume applies only a
     * non-null term.
     */
    private String mSearchTerm = null;
    private static final String ARG_SEARCHTERM = "search_term";
    private IFragmentListener mIFragmentListener = null;
    private CompletedTravllingAdaptor adapter = null;
    private RecyclerView recyclerView;
    /**
     * Stays null until the first successful parse. onTextQuery checks this so that clearing a
     * search before any load does nothing.
     */
    private ArrayList<TravelModel> data;
    private RefreshInterface refreshInterface;

    private String tokenDelete="";
    /**
     * Today as day-month-year with dashes. It is set in onCreateView and split at the dashes in
     * parse_Json, so this pattern and that split must change together.
     */
    private String formattedDate="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.completed_button_layout,container,false);
        refreshInterface = this;

        Date resetTime = Calendar.getInstance().getTime();
        System.out.println("Current time => "+resetTime);
        SimpleDateFormat nt = new SimpleDateFormat("dd-MM-yyyy");
        formattedDate = nt.format(resetTime);

        pref=new Preferences(getActivity());

        recyclerView=view.findViewById(R.id.com_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Without a connection no request is sent and only a toast appears. The list stays without
        // an adapter until Refresh runs.
        if (Utils.isNetworkConnectedMainThred(getActivity())){
            get_Data1_Api();
        }else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }

        return  view;
    }

    /**
     * Fetches the trip list with Volley, sending the token as a query parameter. A progress dialog
     * that cannot be cancelled stays up until either the success or the error listener dismisses
     * it. A successful response goes straight to parse_Json.
     */
    private void get_Data1_Api() {
        String url = "http://203.0.113.10:80/api/travel/GetTrList?token="+pref.get("token");

        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        final JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.GET, url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        pDialog.dismiss();
                        parse_Json(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // The toast is skipped once the fragment has no activity, because there is nothing
                // to show it in.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each attempt may wait up to 50000 ms. retry rethrows the error at once, so Volley makes
        // no further attempt, and the first failure goes to the error listener.
        postRequest.setRetryPolicy(new RetryPolicy() {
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

        // Added to the app-wide Volley queue, which delivers the listener callbacks on the main
        // thread.
        AppController.getInstance().addToRequestQueue(postRequest);
    }


    /**
     * Sends the same request through the Fast Android Networking library without a progress
     * dialog. A successful response also goes to parse_Json.
     */
    private void Hit_Get_Data1_Api() {
        String url = "http://203.0.113.10:80/api/travel/GetTrList?token="+pref.get("token");
        Log.e("Hit_Get_Data1_Api", "GetTrList");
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
                    public void onError(ANError error) {
                        // A non-zero error code is logged and also shown in a toast. A zero code
                        // is only logged.
                        if (error.getErrorCode() != 0) {
                            Log.e(TAG, "onError errorCode : " + error.getErrorCode());
                            Log.e(TAG, "onError errorBody : " + error.getErrorBody());
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                            Toast.makeText(getActivity(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();


                        } else {
                            Log.e(TAG, "onError errorDetail : " + error.getErrorDetail());
                        }
                    }
                });

    }
    private void parse_Json(JSONObject response) {
        // A response can arrive after the fragment has been detached. With no activity there is no
        // way to build toasts or the adapter, so the response is dropped.
        if (getActivity() == null) {
            return;
        }

        try {
            // A response with no status key is ignored and no message is shown.
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    // If data prints as the text null, there are no trips. The server's message is
                    // shown instead, and the current list is left as it is.
                    if (response.get("data").toString().equals("null")) {
                        Toast.makeText(getActivity(), "" + response.get("message").toString(), Toast.LENGTH_SHORT).show();

                    } else {
                        JSONArray mJsonArray = (JSONArray) response.get("data");

                        /*Keep non-cancelled trips whose first leg started before today*/
                        JSONArray mJsonArrayChild = new JSONArray();
                        // A JSON error in this loop, such as a trip with no maCityPairs, goes to
                        // the outer catch and drops the whole response.
                        for (int j = 0; j < mJsonArray.length(); j++) {
                            JSONObject mJsonObject = mJsonArray.getJSONObject(j);
                            String str_curretnt_status = mJsonObject.get("currentStatus").toString();
                            if (!str_curretnt_status.equalsIgnoreCase("Cancelled")) {
                                JSONArray jsonArray = mJsonObject.getJSONArray("maCityPairs");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                // Only the first city pair's start date is used. It is split at
                                // slashes as day/month/year, while today's date is split at the
                                // dashes of formattedDate.
                                String str_date = jsonObject.getString("startDate");

                                String[] str_splitSrtDate = str_date.split("/", 3);
                                String[] str_splitCurrentDate = formattedDate.split("-", 3);
                                String str_current_year = str_splitSrtDate[2];
                                String str_current_month = str_splitSrtDate[1];
                                String str_current_date = str_splitSrtDate[0];

                                String str_pastyear = str_splitCurrentDate[2];
                                String str_pastmonth = str_splitCurrentDate[1];
                                String str_pastdate = str_splitCurrentDate[0];
                                int int_pre_year = Integer.parseInt(str_current_year);
                                int int_post_year = Integer.parseInt(str_pastyear);
                                // Case by case, a trip is kept only when its start is strictly
                                // before today. In the same year and month, days are compared with
                                // <. In the same year but a different month, months decide. In a
                                // different year, years decide. For example, start day 5 of month
                                // 3 against today's day 9 of month 3 in the same year is kept, but
                                // start day 9 of that month is not.
                                if (int_pre_year == int_post_year) {
                                    int int_pre_month = Integer.parseInt(str_current_month);
                                    int int_post_month = Integer.parseInt(str_pastmonth);
                                    if (int_pre_month == int_post_month) {
                                        int int_pre_date = Integer.parseInt(str_current_date);
                                        int int_post_date = Integer.parseInt(str_pastdate);
                                        if (int_pre_date < int_post_date) {
                                            mJsonArrayChild.put(mJsonObject);
                                        }
                                    } else {
                                        // The months differ in this branch, so <= works the same
                                        // as <.
                                        if (int_pre_month <= int_post_month)
                                            mJsonArrayChild.put(mJsonObject);
                                    }
                                } else {
                                    // The years differ in this branch, so <= works the same as <.
                                    if (int_pre_year <= int_post_year)
                                        mJsonArrayChild.put(mJsonObject);
                                }
                            }

                        }
                        data = new ArrayList<>();
                        // Walks the filtered array backwards and then reverses data, so the final
                        // order matches the filtered array. A trip whose fields fail to parse is
                        // skipped on its own while the rest still load.
                        for (int k = mJsonArrayChild.length() - 1; k >= 0; k--) {
                            try {
                            JSONObject mJsonObject = mJsonArrayChild.getJSONObject(k);
                            JSONArray jsonArray = mJsonObject.getJSONArray("maCityPairs");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // The first leg's start date is passed for both date arguments.
                            TravelModel model = new TravelModel(jsonObject.getJSONObject("leavingFrom").getString("name"), jsonObject.getJSONObject("goingTo").getString("name"), mJsonObject.getJSONArray("maCityPairs").getJSONObject(0).getString("startDate"), mJsonObject.getJSONArray("maCityPairs").getJSONObject(0).getString("startDate"), mJsonObject.getJSONArray("maCityPairs").getJSONObject(0).getString("travelMode"), mJsonObject.get("tripNumber").toString(), mJsonObject.get("tripType").toString(), mJsonObject.get("purposeOfTravel").toString(), mJsonObject.get("approver1").toString(), mJsonObject.get("approver2").toString(), mJsonObject.get("approver3").toString(), mJsonObject.get("currentStatus").toString(),mJsonObject.get("id").toString());
                            data.add(model);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        tokenDelete = pref.get("token");
                        Collections.reverse(data);
                        // Below API 19 no adapter is attached. The list stays empty, and
                        // onTextQuery finds no adapter to filter.
                        if (Build.VERSION.SDK_INT >= 19) {
                            adapter = new CompletedTravllingAdaptor(data, getActivity());
                            recyclerView.setAdapter(adapter);
                        }


                        TravelingRequestActivity parentActivity = (TravelingRequestActivity) getActivity();

                        // The term from newInstance is read only after a successful load. It is
                        // applied by a later onResume.
                        Bundle args = getArguments();
                        if (args != null) {
                            mSearchTerm = (String) getArguments().get(ARG_SEARCHTERM);
                        }
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    // A FAILURE status shows its message only when token is missing or JSON null.
                    // Otherwise nothing is shown.
                    if (response.isNull("token")) {
                        Toast.makeText(getActivity(), "" + response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Runs the Volley request again, showing the progress dialog, and rebuilds the adapter from
     * the new response.
     */
    @Override
    public void Refresh() {
        get_Data1_Api();
    }

    @Override
    public void onTextQuery(String text) {
        // The adapter's filter ignores empty text, so clearing a search is done here by attaching
        // a new adapter over the full data.
        if (text.equals("")){
            if (data == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 19) {
                adapter = new CompletedTravllingAdaptor(data, getActivity());
                recyclerView.setAdapter(adapter);
            }

        }else if (adapter != null) {
            adapter.filter(text);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Applies the stored search term again. It stays null until a load has succeeded.
        if (mSearchTerm != null) {
            onTextQuery(mSearchTerm);
        }
    }


    /**
     * Stores the term in the arguments so it survives when the fragment is recreated. parse_Json
     * reads it back under the same key.
     */
    public static CompletedFragment newInstance(String searchTerm) {
        CompletedFragment adf = new CompletedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SEARCHTERM, searchTerm);
        adf.setArguments(args);
        return adf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

            // The host must implement IFragmentListener, or this cast throws ClassCastException.
            // Registering here lets the host send search text to onTextQuery.
            mIFragmentListener = (IFragmentListener) context;
            mIFragmentListener.addiSearch(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
            // Unregisters so the host stops sending queries to a fragment that is no longer
            // attached.
            if (mIFragmentListener != null)
                mIFragmentListener.removeISearch(this);
    }

}
