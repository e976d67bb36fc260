/*
 * Runs the trip list screen: three tabs drive a ViewPager through a Pager adapter, and the search
 * box pushes each trimmed query both into that adapter and to every ISearch registered through the
 * IFragmentListener methods. Registration is left to the listeners themselves, so a tab receives
 * queries only while it is on the list.
 */
package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter.NewTravelRequestActivity;
import com.sellalor.hp.mygmr_group.interfaces.IFragmentListener;
import com.sellalor.hp.mygmr_group.interfaces.ISearch;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The travel request list: Upcoming, Completed and Cancelled tabs, a search box whose text goes to
 * every tab that registered itself, and links to a new request and to the traveler's events.
 */
public class TravelingRequestActivity extends AppCompatActivity implements IFragmentListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Pager adapter;
    private EditText ed_search;
    private ArrayList<ISearch> iSearch = new ArrayList<>();
    private String mSearchTerm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveling_request);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.pager);
        ed_search = findViewById(R.id.ed_search_trip);

        tabLayout.addTab(tabLayout.newTab().setText("Upcoming"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Cancelled"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The Pager is built with the tab count, three here, and the current term, which is still
        // empty at this point.
        adapter = new Pager(getSupportFragmentManager(), tabLayout.getTabCount(), mSearchTerm);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of two keeps all of them alive once created, even from the
        // first or last tab, so none is torn down while another tab is shown.
        viewPager.setOffscreenPageLimit(2);
        // These two listeners sync swipes to the tab strip and tab taps to the pager; without
        // both, one would fall out of step with the other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        findViewById(R.id.rr_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.new_request_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TravelingRequestActivity.this, NewTravelRequestActivity.class));
            }
        });
        findViewById(R.id.traveler_events_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TravelingRequestActivity.this, TravelerActivity.class));
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming sends "  delhi " as "delhi", and a cleared box sends "".
                mSearchTerm = s.toString().trim();
                adapter.setTextQueryChanged(mSearchTerm);
                // Looping over a copy lets a listener register or unregister during onTextQuery
                // without a ConcurrentModificationException on iSearch.
                for (ISearch search : new ArrayList<>(iSearch)) {
                    search.onTextQuery(mSearchTerm);
                }
            }
        });
    }

    @Override
    public void addiSearch(ISearch i) {
        // Duplicates are not checked, so a listener added twice gets each query twice, and one
        // remove takes out only one copy.
        iSearch.add(i);
    }

    @Override
    public void removeISearch(ISearch i) {
        iSearch.remove(i);
    }
}
