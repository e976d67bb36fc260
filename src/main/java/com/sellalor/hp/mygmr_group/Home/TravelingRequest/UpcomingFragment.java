/*
 * Loads the user's trips from the server through the shared Volley queue and shows them in a
 * RecyclerView through TravelingAdapter. The fetch starts in onCreateView only when a connection
 * is found. Volley hands the JSON to parse_Json on the main thread. parse_Json builds the full
 * list, replaces the adapter and reapplies any search term from the arguments. The host reaches
 * onTextQuery because the fragment registers itself as an ISearch target in onAttach and
 * unregisters in onDetach. Refresh runs the same fetch again and is handed to the adapter as its
 * RefreshInterface.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.sellalor.hp.mygmr_group.interfaces.IFragmentListener;
import com.sellalor.hp.mygmr_group.interfaces.ISearch;
import com.sellalor.hp.mygmr_group.interfaces.RefreshInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Trips that are not cancelled and whose first leg starts today or later. A trip can be cancelled
 * from its row, after which the list is loaded again.
 */
public class UpcomingFragment extends Fragment implements RefreshInterface, ISearch {

    /**
     * Supplies the "token" sent with each fetch and passed to the adapter.
     */
    Preferences pref;
    /**
     * Null means no filter. It is read from the arguments only after a successful load and is
     * applied again in onResume.
     */
    private String mSearchTerm = null;
    private static final String ARG_SEARCHTERM = "search_term";
    private IFragmentListener mIFragmentListener = null;
    /**
     * Stays null until the first successful load, which is how onTextQuery knows whether there is
     * anything to filter.
     */
    private TravelingAdapter adapter = null;
    private RecyclerView recyclerView;
    /**
     * The full, unfiltered result of the last load, kept so that an empty query can restore every
     * row. Each load replaces it.
     */
    private ArrayList<TravelModel> data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_button_layout, container, false);

        pref = new Preferences(getActivity());

        recyclerView = view.findViewById(R.id.up_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // With no connection nothing is requested, so the list stays empty and adapter stays null
        // until Refresh is called.
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            get_Data1_Api();
        } else {
            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    /**
     * Sends a GET with the saved token as a query parameter behind a blocking progress dialog.
     * Both the success listener and the error listener dismiss the dialog before doing anything
     * else.
     */
    private void get_Data1_Api() {
        String url = "http://203.0.113.10:80/api/travel/GetTrList?token=" + pref.get("token");

        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        // Not cancelable, so only the two response callbacks close it.
        pDialog.setCancelable(false);
        pDialog.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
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
                // The fragment may already be detached when the error arrives, and then there is
                // no Activity for the toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "server error", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each attempt waits up to 50 seconds. retry rethrows the error it is given, so Volley
        // does not retry and the first failure goes to the error listener.
        request.setRetryPolicy(new RetryPolicy() {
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
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Only a "SUCCESS" status with an array under "data" fills the list. A "null" data value, a
     * "FAILURE" status or any other status only shows a toast. A response without "status" does
     * nothing.
     */
    private void parse_Json(JSONObject response) {
        // Guards against a response arriving after the fragment has left its Activity, since the
        // toasts and the adapter both need it.
        if (getActivity() == null) {
            return;
        }
        try {
            if (response.has("status")) {
                if (response.get("status").toString().equals("SUCCESS")) {
                    // JSON null prints as "null", so a null data value takes this branch and shows
                    // the server's message instead of a list.
                    if (response.get("data").toString().equals("null")) {
                        Toast.makeText(getActivity(), "" + response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        JSONArray mJsonArray = (JSONArray) response.get("data");
                        data = new ArrayList<>();
                        for (int k = 0; k < mJsonArray.length(); k++) {
                            // The inner catch keeps one malformed trip from dropping the whole
                            // list: that trip is skipped and the loop goes on.
                            try {
                                JSONObject mJsonObject = mJsonArray.getJSONObject(k);
                                if (mJsonObject.get("currentStatus").toString().equalsIgnoreCase("Cancelled")) {
                                    continue;
                                }
                                // Only the first city pair supplies the origin, the destination,
                                // the date and the travel mode. A missing or empty maCityPairs
                                // throws here, and that trip is skipped.
                                JSONObject jsonObject = mJsonObject.getJSONArray("maCityPairs").getJSONObject(0);
                                String startDate = jsonObject.getString("startDate");
                                // A trip whose first leg started yesterday is dropped. One
                                // starting today is kept.
                                if (!isTodayOrLater(startDate)) {
                                    continue;
                                }
                                // startDate fills both date arguments of TravelModel.
                                data.add(new TravelModel(jsonObject.getJSONObject("leavingFrom").getString("name"), jsonObject.getJSONObject("goingTo").getString("name"), startDate, startDate, jsonObject.getString("travelMode"), mJsonObject.get("tripNumber").toString(), mJsonObject.get("tripType").toString(), mJsonObject.get("purposeOfTravel").toString(), mJsonObject.get("approver1").toString(), mJsonObject.get("approver2").toString(), mJsonObject.get("approver3").toString(), mJsonObject.get("currentStatus").toString(), mJsonObject.get("id").toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A new adapter is made on every load. Passing this gives the adapter the
                        // Refresh callback.
                        adapter = new TravelingAdapter(data, getActivity(), pref.get("token"), this);
                        recyclerView.setAdapter(adapter);

                        // The new adapter shows every row, so the search term from newInstance has
                        // to be applied again after each load.
                        Bundle args = getArguments();
                        if (args != null) {
                            mSearchTerm = args.getString(ARG_SEARCHTERM);
                        }
                        if (mSearchTerm != null) {
                            onTextQuery(mSearchTerm);
                        }
                    }
                } else if (response.get("status").toString().equals("FAILURE")) {
                    // A FAILURE shows its message only when the response's token is null.
                    // Otherwise it fails silently.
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
     * startDate is "dd/MM/yyyy", as the trip list sends it. An unreadable date counts as upcoming.
     */
    private boolean isTodayOrLater(String startDate) {
        // Today's date at local midnight. SimpleDateFormat also parses a date-only string to
        // midnight in the default time zone, so a trip dated today compares equal and is not
        // before, which makes the result true.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse(startDate);
            return !date.before(today.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void Refresh() {
        // Reloads without the connection check that onCreateView makes, and shows the progress
        // dialog again.
        get_Data1_Api();
    }

    /**
     * Before the list has loaded there is nothing to filter. An empty query shows every trip.
     */
    @Override
    public void onTextQuery(String text) {
        if (adapter == null) {
            return;
        }
        // An empty query hands the saved full list back to the adapter. Any other text is passed
        // to the adapter's own filter.
        if (text.equals("")) {
            adapter.updateList(data);
        } else {
            adapter.filter(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first load the adapter is null, so this call returns without effect.
        if (mSearchTerm != null) {
            onTextQuery(mSearchTerm);
        }
    }

    /**
     * Stores the search term in the arguments. parse_Json reads it only after the list has loaded.
     */
    public static UpcomingFragment newInstance(String searchTerm) {
        UpcomingFragment fragment = new UpcomingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SEARCHTERM, searchTerm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement IFragmentListener, or this cast throws
        // ClassCastException.
        mIFragmentListener = (IFragmentListener) context;
        mIFragmentListener.addiSearch(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null only if onAttach never ran, so this check keeps onDetach from failing.
        if (mIFragmentListener != null)
            mIFragmentListener.removeISearch(this);
    }
}
