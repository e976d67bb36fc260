/*
 * Loads one travel request from the server by trip number and shows it read-only across tabs, with
 * an optional Modify link that opens the edit form. onCreate adds five tabs, shows a blocking
 * loader and starts the GET request. parse_Json keeps the data object of the response in myjsonObj
 * and calls setupViewPager, which gives every page the same JSON string and drops one tab and page
 * according to the trip plan. The loader is cancelled on every response path and in onDestroy.
 */
package com.sellalor.hp.mygmr_group.Home.Summary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.ExtraClasses.Singleton;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter.NewTravelRequestActivity;
import com.sellalor.hp.mygmr_group.helper.CustomLoader;
import com.sellalor.hp.mygmr_group.helper.Utils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    private Bundle bundle;
    private JSONObject myjsonObj;
    private Preferences pref;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Static, so it is shared by every instance and outlives this one; loader keeps this
     * activity's own reference to the same dialog.
     */
    public static CustomLoader p;
    private CustomLoader loader;
    private static final String TAG = "SummaryActivity";
    /**
     * Stays empty if the activity is launched without extras, and is then sent as an empty tripID.
     */
    private String trip_number = "";
    TextView tvModifyTrip;
    private Singleton singleton = Singleton.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        pref = new Preferences(this);
        p = loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);
        tvModifyTrip = findViewById(R.id.modifyTxt);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trip_number = bundle.getString("tripNumber");
            // A missing status flag reads as false, which hides the Modify link.
            boolean status = bundle.getBoolean("status");
            tvModifyTrip.setVisibility(status ? View.VISIBLE : View.GONE);
            Log.e(TAG, "Trip NUmber : " + trip_number);
        }
        tabLayout = findViewById(R.id.tabLayout);

        RelativeLayout rr_back = findViewById(R.id.rr_back);
        rr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.pager);
        // After setupViewPager there are four pages for the three named trip plans, so a limit of
        // three keeps every page alive from any position; with all five pages, the page four away
        // from the current one is not kept.
        viewPager.setOffscreenPageLimit(3);

        // Tabs are not linked to the pager through setupWithViewPager, so any tab removal must be
        // matched by removing the same page from the adapter.
        tabLayout.setOnTabSelectedListener(this);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.request_detils));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.visit_details));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.Onward_itinerary_details));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.return_itinerary_details));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.approvers));

        // When offline, no request is made and the pager gets no adapter; myjsonObj stays null, so
        // Modify does nothing.
        if (Utils.isNetworkConnectedMainThred(SummaryActivity.this)) {
            p.show();
            // The user cannot dismiss the loader while the request is pending; only the code paths
            // below close it.
            p.setCancelable(false);
            p.setCanceledOnTouchOutside(false);
            Hit_Post_Data1_Api();
        } else {
            Toast.makeText(SummaryActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
        }

        tvModifyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myjsonObj is set only after a SUCCESS response, so taps before that are ignored.
                if (myjsonObj == null) {
                    return;
                }
                // Both shared arrays on the singleton are replaced with empty ones before the edit
                // screen starts.
                singleton.citylJsonArray = new JSONArray();
                singleton.globalJsonArray = new JSONArray();
                Intent intent = new Intent(SummaryActivity.this, NewTravelRequestActivity.class);
                intent.putExtra("jsonSummaryObj", myjsonObj.toString());
                startActivity(intent);
                // Finishing removes the summary from the back stack once the edit form starts.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loader != null) {
            loader.cancel();
        }
        // Clears the static handle only while it still points at this activity's dialog, so a
        // loader set by a newer instance is left alone.
        if (p == loader) {
            p = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void Hit_Post_Data1_Api() {

        // The trip number and the saved token are appended to the query string as they are,
        // without encoding.
        AndroidNetworking.get("http://203.0.113.10:80/api/travel/modifyTravelRequest?tripID=" + trip_number + "&token=" + pref.get("token"))
                .setTag("Hit_post_Data1_Api")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parse_Json(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (p != null) {
                            p.cancel();
                        }
                        // A non-zero code is the HTTP status the server answered with and is shown
                        // as a number; zero means there was no usable response, so the detail text
                        // is shown.
                        if (error.getErrorCode() != 0) {
                            Toast.makeText(SummaryActivity.this, String.valueOf(error.getErrorCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SummaryActivity.this, error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void parse_Json(JSONObject response) {
        try {
            // A response without status shows nothing, but the loader is still cancelled below.
            if (response.has("status")) {
                if ((response.get("status").toString()).equals("SUCCESS")) {
                    myjsonObj = response.getJSONObject("data");
                    // A missing data or tripPlan key throws, goes to the catch, and leaves the
                    // pager without an adapter.
                    String tripPlan = myjsonObj.getString("tripPlan");
                    setupViewPager(viewPager, myjsonObj, tripPlan);
                } else if ((response.get("status").toString()).equals("FAILURE")) {
                    // isNull is true for an absent or JSON-null token, so the server message shows
                    // only then; a FAILURE that carries a token shows nothing.
                    if (response.isNull("token")) {
                        Toast.makeText(this, response.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "server error", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
        // Runs after every outcome above, including the caught exception.
        if (p != null) {
            p.cancel();
        }
    }

    private void setupViewPager(ViewPager viewPager, JSONObject myjsonObj, String trip) {
        SummaryPager adapter = new SummaryPager(getSupportFragmentManager());
        // All five fragments receive this one bundle and read the data under jsonobjectget.
        bundle = new Bundle();
        bundle.putString("jsonobjectget", myjsonObj.toString());
        SummaryRequestDetails_Fragment fragobj1 = new SummaryRequestDetails_Fragment();
        SummaryVisitDetails_Fragment fragobj2 = new SummaryVisitDetails_Fragment();
        SummaryOnwardItineraryDetailsFragment fragobj3 = new SummaryOnwardItineraryDetailsFragment();
        SummaryReturnItineraryDetails_Fragment fragobj4 = new SummaryReturnItineraryDetails_Fragment();
        SummaryApproversFragment fragobj5 = new SummaryApproversFragment();

        fragobj1.setArguments(bundle);
        fragobj2.setArguments(bundle);
        fragobj3.setArguments(bundle);
        fragobj4.setArguments(bundle);
        fragobj5.setArguments(bundle);

        adapter.addFrag(fragobj1);
        adapter.addFrag(fragobj2);
        adapter.addFrag(fragobj3);
        adapter.addFrag(fragobj4);
        adapter.addFrag(fragobj5);

        // The indexes refer to the five tabs added in onCreate. One-Way and Multiple-Destination
        // remove index 3, the return tab. Round-Trip removes index 2, the onward tab, leaving
        // Request, Visit, Return and Approvers. Any other plan, compared without case, keeps all
        // five.
        if (trip.equalsIgnoreCase("One-Way")) {
            tabLayout.removeTabAt(3);
            adapter.remove(fragobj4);
        } else if (trip.equalsIgnoreCase("Multiple-Destination")) {
            tabLayout.removeTabAt(3);
            adapter.remove(fragobj4);
        } else if (trip.equalsIgnoreCase("Round-Trip")) {
            tabLayout.removeTabAt(2);
            adapter.remove(fragobj3);
        }
        viewPager.setAdapter(adapter);
    }

}
