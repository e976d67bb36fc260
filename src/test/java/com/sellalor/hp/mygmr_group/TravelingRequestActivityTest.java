/*
 * Robolectric tests for the travel request screens: the home tile, the trip list with its three
 * tabs, search and cancel, the trip summary, the trip events between two picked dates, and the
 * return to login when the session token is stale. Most tests sign in, tap the tile, and build the
 * started TravelingRequestActivity from the captured intent through openTrips. Because a
 * RecyclerView is never laid out here, rows are read through row, which binds a fresh view holder
 * by hand. The waits poll item counts, and count reports -1 until an adapter exists, so a wait for
 * zero rows only passes once a list has really loaded.
 */
package com.sellalor.hp.mygmr_group;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter.NewTravelRequestActivity;
import com.sellalor.hp.mygmr_group.Home.Summary.SummaryActivity;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelerActivity;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity;
import com.sellalor.hp.sellalor.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TravelingRequestActivityTest extends AppTest {

    @Test
    public void theTileStoresTheApproversAndOpensTheTrips() throws Exception {
        MainActivity home = signIn("10001", "Asha@2026");
        // The intent is only captured and never run, so the approver keys read below must already
        // be stored by the time the tile starts the next screen.
        Intent trips = travelTile(home);
        assertEquals(TravelingRequestActivity.class.getName(), trips.getComponent().getClassName());
        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals("TR5002", pref.get("kapprover1"));
        assertEquals("TR5003", pref.get("kapprover2"));
        // The third approver key is expected to hold the same value as the second.
        assertEquals("TR5003", pref.get("kapprover3"));
    }

    @Test
    public void withoutATravelProfileTheTileGivesLimitedAccess() throws Exception {
        MainActivity limited = signIn("10004", "Rahul@2026");
        tile(limited, "Travel Request").performClick();
        // No screen is captured for this user; the only check is the toast.
        waitUntil(() -> "Limited access".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tripsByTabSearchAndCancel() throws Exception {
        TravelingRequestActivity list = openTrips();
        RecyclerView upcoming = list.findViewById(R.id.up_recycler_view);
        RecyclerView completed = list.findViewById(R.id.com_recycler_view);
        RecyclerView cancelled = list.findViewById(R.id.cancel_recycler_view);
        // All three tabs are filled by the same load, so a single wait covers them; counts of two,
        // one and one show every trip landed in its tab.
        waitUntil(() -> count(upcoming) == 2 && count(completed) == 1 && count(cancelled) == 1);
        assertTrue(texts(row(upcoming, 0)).containsAll(List.of("TRIP-7001", "New Delhi", "Mumbai")));
        assertTrue(texts(row(completed, 0)).contains("TRIP-7003"));
        assertTrue(texts(row(cancelled, 0)).contains("TRIP-7004"));

        ((EditText) list.findViewById(R.id.ed_search_trip)).setText("7002");
        assertEquals(1, count(upcoming));
        assertEquals(0, count(completed));
        ((EditText) list.findViewById(R.id.ed_search_trip)).setText("");
        assertEquals(2, count(upcoming));

        row(upcoming, 0).findViewById(R.id.image_delete).performClick();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The row delete needs the positive answer of the confirm dialog before anything is sent.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> count(upcoming) == 1);
        assertEquals("Trip TRIP-7001 cancelled", ShadowToast.getTextOfLatestToast());
        // A fresh sign-in and a new trip list load the trips again, so a second cancelled row
        // shows the cancel was stored and not just removed from the screen.
        RecyclerView nowCancelled = openTrips().findViewById(R.id.cancel_recycler_view);
        waitUntil(() -> count(nowCancelled) == 2);
    }

    @Test
    public void theSummaryShowsTheTabsOfTheTripType() throws Exception {
        RecyclerView upcoming = openTrips().findViewById(R.id.up_recycler_view);
        waitUntil(() -> count(upcoming) == 2);
        SummaryActivity oneWay = summary(upcoming, 0);
        TabLayout tabs = oneWay.findViewById(R.id.tabLayout);
        // Both trip types have four tabs; the third tab's title is what tells a one-way trip from
        // a round trip.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Onward Itinerary Details", tabs.getTabAt(2).getText().toString());
        // texts of the pager collects the strings of the current pages, so these checks read the
        // itinerary fields and not the tab titles.
        assertTrue(texts(oneWay.findViewById(R.id.pager)).containsAll(List.of("New Delhi", "Mumbai", "09:30", "Economy")));

        SummaryActivity roundTrip = summary(upcoming, 1);
        tabs = roundTrip.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Return Itinerary Details", tabs.getTabAt(2).getText().toString());
        assertTrue(texts(roundTrip.findViewById(R.id.pager)).containsAll(List.of("Hyderabad", "14/07/2030", "AC 2 Tier")));
    }

    @Test
    public void modifyWithoutTheLoadedTripStaysOnTheSummary() throws Exception {
        RecyclerView upcoming = openTrips().findViewById(R.id.up_recycler_view);
        waitUntil(() -> count(upcoming) == 2);
        // The server stops before the row is tapped, so the summary starts its load but never gets
        // the trip.
        server.stop();
        row(upcoming, 0).performClick();
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The wait ends once SummaryActivity.p stops showing, which is after the failed load.
        waitUntil(() -> !SummaryActivity.p.isShowing());
        summary.findViewById(R.id.modifyTxt).performClick();
        // With no trip loaded, tapping modify starts no screen.
        assertNull(shadowOf(summary).getNextStartedActivity());
    }

    @Test
    public void tripEventsBetweenThePickedDates() throws Exception {
        signIn("10001", "Asha@2026");
        TravelerActivity events = Robolectric.buildActivity(TravelerActivity.class).setup().get();
        RecyclerView rows = events.findViewById(R.id.my_recycler_view);

        // Months are zero-based, as with Calendar, so 5 and 6 are the sixth and seventh months;
        // picking only a start date gives a toast asking for the end date.
        pick(events, R.id.startdateTextView, 2030, 5, 1);
        assertEquals("Please! select End Date", ShadowToast.getTextOfLatestToast());
        pick(events, R.id.endDateTextView, 2030, 6, 31);
        waitUntil(() -> count(rows) == 2);
        List<String> shown = new ArrayList<>(texts(row(rows, 0)));
        shown.addAll(texts(row(rows, 1)));
        assertTrue(shown.containsAll(List.of("TRIP-7001", "Client Meeting", "TRIP-7002", "Training", "Hyderabad", "14-07-2030")));

        // A range in a year without trips gives an empty list; the count is 0 and not -1, because
        // the adapter already exists.
        pick(events, R.id.startdateTextView, 2029, 0, 1);
        pick(events, R.id.endDateTextView, 2029, 11, 31);
        waitUntil(() -> count(rows) == 0);
    }

    @Test
    public void anExpiredSessionReturnsToTheLogin() throws Exception {
        signIn("10001", "Asha@2026");
        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        // A token from an earlier sign-in overwrites the current one, so the next authorised
        // request is refused.
        pref.set("token", "a-token-of-an-earlier-sign-in");
        pref.commit();
        NewTravelRequestActivity wizard = Robolectric.buildActivity(NewTravelRequestActivity.class).setup().get();
        waitUntil(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // Besides returning to login, the refused request resets the stored user id.
        assertEquals("", pref.get("user_id"));
    }

    /** Taps the Travel Request tile and returns the screen it starts. */
    static Intent travelTile(MainActivity home) throws InterruptedException {
        tile(home, "Travel Request").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Asha Rao's trips, opened from the home grid. */
    static TravelingRequestActivity openTrips() throws InterruptedException {
        Intent trips = travelTile(signIn("10001", "Asha@2026"));
        return Robolectric.buildActivity(TravelingRequestActivity.class, trips).setup().get();
    }

    /**
     * The row click is read from the application's queue of started activities; the pager's
     * adapter appears only once the trip has loaded, so the returned summary has its tabs.
     */
    static SummaryActivity summary(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        waitUntil(() -> ((androidx.viewpager.widget.ViewPager) summary.findViewById(R.id.pager)).getAdapter() != null);
        return summary;
    }

    /**
     * -1 means the list has no adapter yet, which keeps it apart from a loaded list with no rows.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at the position, as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Picks the date in the dialog opened from the given field of the events screen.
     */
    private static void pick(TravelerActivity events, int field, int year, int month, int day) {
        pickDate(events.findViewById(field), year, month, day);
    }
}
