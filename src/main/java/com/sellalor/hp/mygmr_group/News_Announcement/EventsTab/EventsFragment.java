/*
 * Fragment that logs a visit to the Events module and shows events fetched from a server. When its
 * view is created, it stamps the current time and POSTs an activity-log record through Volley
 * while a progress dialog is shown. The events fetch runs only when the fragment is both started
 * and visible to the user; onStart, onStop and setUserVisibleHint keep two flags for this.
 * sendRequest checks connectivity and shows a blocking loader before calling eventsApi. eventsApi
 * GETs a JSON array, and parse_Json turns it into Events, installs a new EventList adapter and
 * cancels the loader.
 */
package com.sellalor.hp.mygmr_group.News_Announcement.EventsTab;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.sellalor.hp.sellalor.AppController;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.News_Announcement.EventsTab.Adapter.EventList;
import com.sellalor.hp.mygmr_group.News_Announcement.EventsTab.modal.Events;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsFragment extends Fragment {

    private RecyclerView recycler_view;
    /**
     * Reused across fetches; parse_Json clears it before refilling.
     */
    private List<Events> eventsList;

    /**
     * Set by setDateTime; it must run before setSaveTransaction, which reads it.
     */
    String dateTime;

    /**
     * isStarted follows onStart/onStop and isVisible follows the visibility hint; a fetch needs
     * both to be true.
     */
    private boolean isStarted, isVisible;
    private Preferences pref;

    /**Progress Dialog Object Creation */
    private CustomLoader p;

    ListView listView;


    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_events, container, false);

        // Created once per view. onDestroyView dismisses it and sets it to null, which is why
        // later callbacks check it for null.
        p = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        /* Recycler view Class*/
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        eventsList = new ArrayList<>();
        pref = new Preferences(getActivity());
        // Seeded from the current hint, because setUserVisibleHint may have run before this view
        // existed.
        isVisible = getUserVisibleHint();


        //transaction call for Activity Track
        setDateTime();

        // The log record goes out on every view creation, independent of the visibility flags.
        setSaveTransaction();

        return view;

    }


    /** Get Systemtime AccordingTo DateFormat */
    public void setDateTime() {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Local time in 24-hour form, for example "2024-01-05 14:03:09" style text with no zone.
        dateTime = sdf.format(c.getTime());
    }

    /** To Save Activity Track Including Date And Time */
    private void setSaveTransaction() {

        JSONObject parameters = new JSONObject();

        try {
            // If any put throws, the exception is only printed and the partly filled object is
            // still sent.
            parameters.put("UserName", pref.get("managername"));
            parameters.put("UserPerner",pref.get("email"));
            parameters.put("ModuleName", "Events");
            parameters.put("checkeddatetime", dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String requestBody = parameters.toString();

        // A separate dialog from the loader p; each of the two Volley callbacks dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://203.0.113.10:8092/api/GetUserModuleAccess/PostUseractivitylogModuleAccess",
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                // Success is the body "True" including its quote marks. Any other body shows a
                // toast, skipped when the fragment is detached.
                if (!response.equals("\"True\"") && getActivity() != null) {
                    Toast.makeText(getActivity(), "There is something error", Toast.LENGTH_SHORT).show();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "There is something error" + error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                // Marks the raw body as JSON so the server does not treat it as form data.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    // The JSON text is sent as UTF-8 bytes; null is returned only if that encoding
                    // is unavailable.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        // Queued on the app-wide request queue, not one owned by this fragment.
        AppController.getInstance().addToRequestQueue(stringRequest);


    }



    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;

        // A start while invisible only records the flag; the later visibility hint triggers the
        // fetch.
        if (isVisible) {
            sendRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so visibility changes while stopped do not fetch.
        isStarted = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling it makes late network callbacks skip the loader.
        if (p != null) {
            p.dismiss();
            p = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        // Whichever of onStart or this hint comes second triggers the fetch, so each return to a
        // visible, started state fetches again.
        if (isVisibleToUser && isStarted) {
            sendRequest();
        }
    }

    private void sendRequest() {
        // Without a network the loader is not shown and only a toast appears.
        if (Utils.isNetworkConnectedMainThred(getActivity())) {
            p.show();
            // Not cancelable, so the user waits until parse_Json or onError cancels it.
            p.setCancelable(false);
            p.setCanceledOnTouchOutside(false);

            eventsApi();

        } else {

            Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void eventsApi() {
        Log.e("eventsApi", "http://203.0.113.10:8087/api/api/Events/GetAllEvents");
        // The tag names this request in the networking library; the response must be a JSON array.
        AndroidNetworking.get("http://203.0.113.10:8087/api/api/Events/GetAllEvents")
                .setTag("eventsApi")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(final JSONArray response) {


                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // When detached, it returns early without touching the loader or showing a
                        // toast.
                        if (getActivity() == null) {
                            return;
                        }

                        // A nonzero code is an HTTP error status and is shown as a number. Zero
                        // means no response code was received, so the error detail text is shown
                        // instead.
                        if (error.getErrorCode() != 0) {
                            if (p != null) p.cancel();
                            Toast.makeText(getActivity(), String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();

                        } else {
                            if (p != null) p.cancel();
                            Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    private void parse_Json(JSONArray response) {
        Log.e("eventsApiresponse", response.toString());
        // Cleared so a repeat fetch replaces the old events instead of appending to them.
        eventsList.clear();

        try {
            // Re-parses a copy of the array from its text form.
            JSONArray jsonArray = new JSONArray(response.toString());
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A missing key in any object throws JSONException. That aborts the loop, and no
                // adapter is set for that response.
                Events events = new Events(jsonObject.getString("Id"), jsonObject.getString("Title"), jsonObject.getString("Description"),
                        jsonObject.getString("Image"), jsonObject.getString("CreatedOn"), jsonObject.getString("UpdatedOn"), jsonObject.getString("IsDeleted"));
                eventsList.add(events);

            }
            // A new adapter is created for every successful parse.
            EventList eventList = new EventList(getActivity(), eventsList);
            recycler_view.setAdapter(eventList);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after both success and parse failure, so the loader never stays up once a response
        // arrives.
        if (p != null) p.cancel();
    }


}
