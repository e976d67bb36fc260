/*
 * Hosts the four-page travel request form in a tabbed pager, either blank or filled from an
 * existing request. When the launching intent has extras, the jsonSummaryObj string is parsed and
 * re-serialised into one bundle, and all four form fragments receive it under jsonobjectgetTravel.
 * With no extras, the fragments get no arguments. In both cases the pages are added in the same
 * order (requester, visit, onward, return), and the adapter is set last, which fills the tabs
 * linked by setupWithViewPager.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.NewsTravelAdapter;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardItineraryDetails;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.RequestDetails;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.ReturnItineraryDetails;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.VisitDetails;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTravelRequestActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    TabLayout tabLayout;
    private ViewPager viewPager;
    RelativeLayout rr_back;
    NewsTravelAdapter adapter;
    Bundle bundle;
    /**
     * Parsed copy of the summary JSON; it stays null in the blank-form path.
     */
    JSONObject  jsonObj;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_request);
        tabLayout =  findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);
        // Keeps one page on each side of the visible one alive, so with four pages at most three
        // fragments hold views at a time; for example, viewing index 1 keeps indexes 0 to 2.
        viewPager.setOffscreenPageLimit(1);
        rr_back = findViewById(R.id.rr_back);

        // Linked before the adapter exists; the tabs are filled once setAdapter runs further down.
        tabLayout.setupWithViewPager(viewPager);

        rr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the travel request list as a new activity; this screen is not finished
                // here.
                Intent intent = new Intent(getApplication(), TravelingRequestActivity.class);
                startActivity(intent);
            }
        });

        try {
            // getExtras is non-null whenever the intent carries any extra, so this branch is the
            // edit path.
            if(getIntent().getExtras() != null) {
                // A malformed string throws JSONException and skips all of the setup below,
                // leaving the pager without an adapter.
                jsonObj = new JSONObject(getIntent().getStringExtra("jsonSummaryObj"));
                bundle = new Bundle();
                // The same Bundle object is handed to all four fragments below.
                bundle.putString("jsonobjectgetTravel", jsonObj.toString());
                Log.e("NewTravelRequest", "===============>"+jsonObj.toString());

                RequestDetails request_Details = new RequestDetails();
                VisitDetails visit_Details = new VisitDetails();
                OnwardItineraryDetails Onward_details = new OnwardItineraryDetails();
                ReturnItineraryDetails Return_details = new ReturnItineraryDetails();

                // Passing the JSON Object to the editing fragments

                request_Details.setArguments(bundle);
                visit_Details.setArguments(bundle);
                Onward_details.setArguments(bundle);
                Return_details.setArguments(bundle);

                adapter = new NewsTravelAdapter(getSupportFragmentManager());
                adapter.addFragment(request_Details,"Requester Details");
                adapter.addFragment(visit_Details,"Visit Details");
                adapter.addFragment(Onward_details,"Onward Itinerary Details");
                adapter.addFragment(Return_details,"Return Itinerary Details");
                viewPager.setAdapter(adapter);
            }else {
                // Blank-form path: the same pages in the same order, but none of them is given
                // arguments.
                Log.e("New TRavel Request", "Yes inside else New Travel------------->");

                RequestDetails request_Details = new RequestDetails();
                VisitDetails visit_Details = new VisitDetails();
                OnwardItineraryDetails Onward_details = new OnwardItineraryDetails();
                ReturnItineraryDetails Return_details = new ReturnItineraryDetails();

                adapter = new NewsTravelAdapter(getSupportFragmentManager());
                adapter.addFragment(request_Details,"Requester Details");
                adapter.addFragment(visit_Details,"Visit Details");
                adapter.addFragment(Onward_details,"Onward Itinerary Details");
                adapter.addFragment(Return_details,"Return Itinerary Details");
                viewPager.setAdapter(adapter);
            }
        }catch (JSONException e){
            // The exception is only logged; the screen stays open with no pages.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selects the page whose index matches the tab.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
