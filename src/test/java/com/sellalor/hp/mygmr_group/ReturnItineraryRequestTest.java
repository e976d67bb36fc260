/*
 * Tests the Return tab of the travel wizard and the multi-city rows of both trip tabs against the
 * test server, for new requests and for Modify on the stored round trip. Each test builds a wizard
 * through newRequest or modify and fills spinners and pickers through helpers that keep the load
 * order: cities and modes first, fare classes only once a mode is picked. It then submits and lets
 * the four-second delay pass in submitted. Last, it reads the stored trip's tripPlan and
 * maCityPairs, and often the summary pages. The stored names show city positions 1 New Delhi, 2
 * Mumbai, 3 Hyderabad and 4 Bengaluru.
 */
package com.sellalor.hp.mygmr_group;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter.NewTravelRequestActivity;
import com.sellalor.hp.mygmr_group.Home.Summary.SummaryActivity;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity;
import com.sellalor.hp.sellalor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import testsupport.AppTest;

import static com.sellalor.hp.mygmr_group.NewTravelRequestActivityTest.letLayoutRun;
import static com.sellalor.hp.mygmr_group.NewTravelRequestActivityTest.select;
import static com.sellalor.hp.mygmr_group.NewTravelRequestActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wizard's Return tab (round trip, multi-city rows, modify) and the Onward tab's multi-city rows. */
public class ReturnItineraryRequestTest extends AppTest {

    @Test
    public void aRoundTripWithCashAdvanceIsListedInUpcomingAndItsSummaryShowsTheReturn() throws Exception {
        // a request left with a destination row added: its row stays out of the next one
        View left = returnTab(newRequest());
        // This wizard adds a multi-city row on its Return tab and is dropped unsubmitted. The two
        // legs stored below show that row is not carried into the next wizard.
        left.findViewById(R.id.checked_multipledestination).performClick();
        left.findViewById(R.id.ivOnwardTripAdd).performClick();
        letLayoutRun();

        NewTravelRequestActivity wizard = newRequest();
        View trip = returnTab(wizard);
        // Onward leg: mode 1, by-company position 2, fare class 2. Return leg: mode 2, by-company
        // position 2, fare class 1.
        onwardLeg(trip, 1, 2, 2);
        returnLeg(trip, 2, 2, 1);
        ((EditText) trip.findViewById(R.id.ed_return_cashAdvance)).setText("7500");
        trip.findViewById(R.id.btn_submit).performClick();

        Intent listed = submitted(wizard);
        assertEquals(6, server.count("trips"));
        // Five trips were stored before, so the new one is record index 5.
        JsonObject stored = server.records("trips").get(5).getAsJsonObject();
        assertEquals("Round-Trip", stored.get("tripPlan").getAsString());
        assertEquals("7500", stored.getAsJsonArray("maCashAdvance").get(0).getAsJsonObject().get("totalCashAmount").getAsString());
        JsonArray legs = stored.getAsJsonArray("maCityPairs");
        assertEquals(2, legs.size());
        // Mode 1's class 2 is Business and mode 2's class 1 is AC 2 Tier. The return leg swaps the
        // onward cities, and month index 8 is stored as month 09.
        assertLeg(legs, 0, "New Delhi", "Mumbai", "15/09/2030", "Business");
        assertLeg(legs, 1, "Mumbai", "New Delhi", "20/09/2030", "AC 2 Tier");

        RecyclerView upcoming = Robolectric.buildActivity(TravelingRequestActivity.class, listed).setup().get()
                .findViewById(R.id.up_recycler_view);
        // The new trip is the third Upcoming row, at index 2.
        waitUntil(() -> TravelingRequestActivityTest.count(upcoming) == 3);
        assertTrue(texts(TravelingRequestActivityTest.row(upcoming, 2)).contains(stored.get("tripNumber").getAsString()));
        SummaryActivity summary = TravelingRequestActivityTest.summary(upcoming, 2);
        TabLayout tabs = summary.findViewById(R.id.tabLayout);
        // A round trip's summary has a third tab, for the return itinerary.
        assertEquals("Return Itinerary Details", tabs.getTabAt(2).getText().toString());
        // The return leg's city, date, time and class appear on the summary pages, and by-company
        // position 2 reads No.
        assertTrue(texts(summary.findViewById(R.id.pager)).containsAll(
                List.of("Mumbai", "20/09/2030", "18:00", "No", "AC 2 Tier")));
    }

    @Test
    public void theReturnTabNamesTheMissingField() throws Exception {
        View trip = returnTab(newRequest());
        trip.findViewById(R.id.btn_submit).performClick();
        // With nothing filled, the origin is named first.
        assertEquals("Please! Select Origin", ShadowToast.getTextOfLatestToast());
        // Tapping the return date before the onward date is refused with a toast naming the onward
        // date.
        trip.findViewById(R.id.ed_return2Date).performClick();
        assertEquals("Please! Select Origin Date", ShadowToast.getTextOfLatestToast());
        select(trip.findViewById(R.id.spinner_Onwardorigin), 1);
        select(trip.findViewById(R.id.spinner_travelmode), 1);
        select(trip.findViewById(R.id.spinner_by_company), 1);
        pickDate(trip.findViewById(R.id.ed_return_onwardDate), 2030, 8, 15);
        // pickFareClass waits for the mode's three entries, since a mode's classes arrive only
        // after the mode is picked.
        pickFareClass(trip.findViewById(R.id.spinner_fareclassOnward), 1);
        trip.findViewById(R.id.btn_submit).performClick();
        // Every onward field but its time is set, so the submit names the onward time.
        assertEquals("Please! Origin  Enter Time", ShadowToast.getTextOfLatestToast());
        pickTime(trip.findViewById(R.id.ed_return_time), 9, 30);
        trip.findViewById(R.id.btn_submit).performClick();
        // With the onward leg complete, the next field named is the return leg's travel mode.
        assertEquals("Please! Select Travel Mode", ShadowToast.getTextOfLatestToast());
        select(trip.findViewById(R.id.spinner_return2_travelMode), 1);
        select(trip.findViewById(R.id.spinner_by_return_company), 1);
        pickDate(trip.findViewById(R.id.ed_return2Date), 2030, 8, 20);
        pickFareClass(trip.findViewById(R.id.spinner_fareclassReturn), 1);
        trip.findViewById(R.id.btn_submit).performClick();
        // With the return leg set except for its time, the submit names the return time.
        assertEquals("Please! Return  Enter Time", ShadowToast.getTextOfLatestToast());
        pickTime(trip.findViewById(R.id.ed_returnTime), 18, 0);
        // another travel mode clears the fare class picked for the first
        Spinner onwardClass = trip.findViewById(R.id.spinner_fareclassOnward);
        // Mode 2 replaces the onward classes with its own three and resets the pick to position 0,
        // which the next submit then names.
        select(trip.findViewById(R.id.spinner_travelmode), 2);
        waitUntil(() -> onwardClass.getCount() == 3 && onwardClass.getSelectedItemPosition() == 0);
        letLayoutRun();
        trip.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please!  Select  Fare Class", ShadowToast.getTextOfLatestToast());
        // None of the refused submits stored a trip, so there are still five.
        assertEquals(5, server.count("trips"));
    }

    @Test
    public void aMultiCityRequestOnTheOnwardTabSendsTheLegsAddedWithPlus() throws Exception {
        NewTravelRequestActivity wizard = newRequest();
        // One-way on the Return tab turns the pager to the Onward tab, page 2.
        tab(wizard, 3).findViewById(R.id.checked_oneway).performClick();
        View onward = tab(wizard, 2);
        Spinner mode = onward.findViewById(R.id.spinner_travelmode);
        // The origin and mode entries must be loaded before the rows and picks below.
        waitUntil(() -> ((Spinner) onward.findViewById(R.id.spinner_Onwardorigin)).getCount() == 5 && mode.getCount() == 4);
        onward.findViewById(R.id.checked_multipledestination).performClick();
        // rows dropped by a switch to Round Trip and back
        onward.findViewById(R.id.img_addFeilds).performClick();
        onward.findViewById(R.id.img_addFeilds).performClick();
        // Picking Round Trip drops the first two rows, so after the second pair the list holds two
        // rows, not four.
        letLayoutRun();
        onward.findViewById(R.id.checked_roundtrip).performClick();
        letLayoutRun();
        tab(wizard, 3).findViewById(R.id.checked_oneway).performClick();
        onward.findViewById(R.id.checked_multipledestination).performClick();
        onward.findViewById(R.id.img_addFeilds).performClick();
        onward.findViewById(R.id.img_addFeilds).performClick();
        letLayoutRun();
        ListView rows = onward.findViewById(R.id.lv_nonscroll_list);
        // getChildCount counts row views that are laid out; both rows fit, so this is the row
        // count.
        assertEquals(2, rows.getChildCount());

        select(onward.findViewById(R.id.spinner_Onwardorigin), 1);
        select(onward.findViewById(R.id.spinner_Onwarddestination), 2);
        select(mode, 1);
        select(onward.findViewById(R.id.spinner_by_company), 1);
        pickDate(onward.findViewById(R.id.ed_onwardDateMain), 2030, 9, 1);
        pickTime(onward.findViewById(R.id.edOnwardTimeMain), 8, 0);
        pickFareClass(onward.findViewById(R.id.spinner_fareclass), 1);
        // Origin and destination positions per row: row 0 goes from Mumbai to Hyderabad, row 1
        // from Hyderabad to Bengaluru.
        int[][] cities = {{2, 3}, {3, 4}};
        for (int i = 0; i < 2; i++) {
            // the list binds its row views anew at each layout: each view is looked up when it is used
            select(rowView(rows, i, R.id.spinner_Onwardorigin), cities[i][0]);
            select(rowView(rows, i, R.id.spinner_Onwarddestination), cities[i][1]);
            // Row 0 takes mode 1 and row 1 mode 2, so fare class 1 becomes Economy for the first
            // row and AC 2 Tier for the second.
            select(rowView(rows, i, R.id.spinner_travelmode), 1 + i);
            select(rowView(rows, i, R.id.spinner_by_company_ex), 2);
            // The row days are 3 and 5 of month index 9, which is stored as month 10.
            pickDate(rowView(rows, i, R.id.ed_onwardDate), 2030, 9, 3 + i * 2);
            pickTime(rowView(rows, i, R.id.ed_time_ex), 10, 15);
            pickFareClass(rowView(rows, i, R.id.spinner_fareclass_ex), 1);
        }
        // Both rows' fare classes are confirmed still at position 1 once every row has been
        // filled, before the submit.
        waitUntil(() -> ((Spinner) rowView(rows, 0, R.id.spinner_fareclass_ex)).getSelectedItemPosition() == 1
                && ((Spinner) rowView(rows, 1, R.id.spinner_fareclass_ex)).getSelectedItemPosition() == 1);
        onward.findViewById(R.id.submit_button).performClick();

        Intent listed = submitted(wizard);
        JsonObject stored = server.records("trips").get(5).getAsJsonObject();
        assertEquals("Multiple-Destination", stored.get("tripPlan").getAsString());
        JsonArray legs = stored.getAsJsonArray("maCityPairs");
        // The main leg comes first, then one leg per row in list order.
        assertEquals(3, legs.size());
        assertLeg(legs, 0, "New Delhi", "Mumbai", "01/10/2030", "Economy");
        assertLeg(legs, 1, "Mumbai", "Hyderabad", "03/10/2030", "Economy");
        assertLeg(legs, 2, "Hyderabad", "Bengaluru", "05/10/2030", "AC 2 Tier");
        RecyclerView upcoming = Robolectric.buildActivity(TravelingRequestActivity.class, listed).setup().get()
                .findViewById(R.id.up_recycler_view);
        // The trip is the third Upcoming row, showing its number and its first leg's cities.
        waitUntil(() -> TravelingRequestActivityTest.count(upcoming) == 3);
        assertTrue(texts(TravelingRequestActivityTest.row(upcoming, 2)).containsAll(
                List.of(stored.get("tripNumber").getAsString(), "New Delhi", "Mumbai")));

        // modified on its Onward tab, it shows a row for each leg after the first and goes back as it was
        SummaryActivity summary = TravelingRequestActivityTest.summary(upcoming, 2);
        summary.findViewById(R.id.modifyTxt).performClick();
        NewTravelRequestActivity modify = Robolectric.buildActivity(NewTravelRequestActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        // Next leaves the requester tab, and the pager is then set straight to the Onward tab
        // instead of pressing Next on the visit tab.
        tab(modify, 0).findViewById(R.id.btn_next).performClick();
        ((ViewPager) modify.findViewById(R.id.pager)).setCurrentItem(2);
        View again = tab(modify, 2);
        Spinner fareClass = again.findViewById(R.id.spinner_fareclass);
        // The stored fare class appearing on the main leg marks the trip's values as loaded; the
        // idle then lets the rows be laid out.
        waitUntil(() -> fareClass.getSelectedItemPosition() == 1);
        letLayoutRun();
        ListView legRows = again.findViewById(R.id.lv_nonscroll_list);
        // The two legs after the first come back as two rows.
        assertEquals(2, legRows.getChildCount());
        again.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(modify).peekNextStartedActivity() != null);
        JsonArray sentBack = server.records("trips").get(5).getAsJsonObject().getAsJsonArray("maCityPairs");
        // Record index 5 is rewritten in place, still with three legs and its last leg unchanged.
        assertEquals(3, sentBack.size());
        assertLeg(sentBack, 2, "Hyderabad", "Bengaluru", "05/10/2030", "AC 2 Tier");
    }

    @Test
    public void aMultiCityRequestOnTheReturnTabSendsTheRowsAddedWithPlus() throws Exception {
        NewTravelRequestActivity wizard = newRequest();
        View trip = returnTab(wizard);
        // On the Return tab, multi-city rows are added with the onward "+" button.
        trip.findViewById(R.id.checked_multipledestination).performClick();
        // rows dropped by a switch to Round Trip and back
        trip.findViewById(R.id.ivOnwardTripAdd).performClick();
        trip.findViewById(R.id.ivOnwardTripAdd).performClick();
        letLayoutRun();
        trip.findViewById(R.id.checked_roundtrip).performClick();
        letLayoutRun();
        trip.findViewById(R.id.checked_multipledestination).performClick();
        trip.findViewById(R.id.ivOnwardTripAdd).performClick();
        trip.findViewById(R.id.ivOnwardTripAdd).performClick();
        letLayoutRun();
        ListView rows = trip.findViewById(R.id.lv_nonscroll_list);
        // Two rows remain after the Round Trip switch, just as on the Onward tab.
        assertEquals(2, rows.getChildCount());
        // Both main legs use mode 1, by-company position 1 and class 1, stored as Economy.
        onwardLeg(trip, 1, 1, 1);
        returnLeg(trip, 1, 1, 1);
        // Row 0 runs from Mumbai to Hyderabad with mode 2 on day 16, and row 1 from Hyderabad to
        // Bengaluru with mode 1 on day 17. Class 2 is AC 3 Tier under mode 2 and Business under
        // mode 1.
        returnTabRow(rows, 0, 2, 3, 2, 16);
        returnTabRow(rows, 1, 3, 4, 1, 17);
        trip.findViewById(R.id.btn_submit).performClick();

        submitted(wizard);
        JsonObject stored = server.records("trips").get(5).getAsJsonObject();
        assertEquals("Multiple-Destination", stored.get("tripPlan").getAsString());
        JsonArray legs = stored.getAsJsonArray("maCityPairs");
        // Six legs, onward ones first: the main leg and then each row's, followed by the main
        // return and each row's return.
        assertEquals(6, legs.size());
        assertLeg(legs, 0, "New Delhi", "Mumbai", "15/09/2030", "Economy");
        assertLeg(legs, 1, "Mumbai", "Hyderabad", "16/09/2030", "AC 3 Tier");
        assertLeg(legs, 2, "Hyderabad", "Bengaluru", "17/09/2030", "Business");
        assertLeg(legs, 3, "Mumbai", "New Delhi", "20/09/2030", "Economy");
        // A row's return leg reverses its onward cities two days later, so row 0 returns from
        // Hyderabad to Mumbai on day 18.
        assertLeg(legs, 4, "Hyderabad", "Mumbai", "18/09/2030", "AC 3 Tier");
        assertLeg(legs, 5, "Bengaluru", "Hyderabad", "19/09/2030", "Business");
    }

    @Test
    public void modifyingARoundTripShowsTheChangedLegInTheSummary() throws Exception {
        RecyclerView upcoming = TravelingRequestActivityTest.openTrips().findViewById(R.id.up_recycler_view);
        NewTravelRequestActivity wizard = modify(upcoming);
        View trip = tab(wizard, 3);
        // The loaded return date is shown day first with dashes.
        assertEquals("14-07-2030", ((EditText) trip.findViewById(R.id.ed_return2Date)).getText().toString());
        // Destination position 4, Bengaluru, replaces the stored position 3, Hyderabad.
        select(trip.findViewById(R.id.spinner_Onwarddestination), 4);
        trip.findViewById(R.id.btn_submit).performClick();
        submitted(wizard);
        assertEquals(5, server.count("trips"));
        // Modify updates the trip in place: there are still five records, and the changed one is
        // at index 1.
        JsonArray legs = server.records("trips").get(1).getAsJsonObject().getAsJsonArray("maCityPairs");
        assertEquals(2, legs.size());
        assertLeg(legs, 0, "New Delhi", "Bengaluru", "10/07/2030", "AC 2 Tier");
        // The return leg follows the new destination, so both legs name Bengaluru.
        assertLeg(legs, 1, "Bengaluru", "New Delhi", "14/07/2030", "AC 2 Tier");

        SummaryActivity changed = TravelingRequestActivityTest.summary(upcoming, 1);
        List<String> shown = texts(changed.findViewById(R.id.pager));
        assertTrue(shown.containsAll(List.of("Bengaluru", "10/07/2030", "07:00", "14/07/2030", "18:00")));
        // The old destination, Hyderabad, appears on none of the summary pages.
        assertTrue(!shown.contains("Hyderabad"));
    }

    @Test
    public void legsAddedWithPlusWhileModifyingATripAreSentAfterTheirMainLeg() throws Exception {
        RecyclerView upcoming = TravelingRequestActivityTest.openTrips().findViewById(R.id.up_recycler_view);
        NewTravelRequestActivity wizard = modify(upcoming);
        View trip = tab(wizard, 3);
        // On Modify, the two "+" buttons add rows to the llList LinearLayout in click order: first
        // an onward leg, then a return leg.
        trip.findViewById(R.id.checked_multipledestination).performClick();
        trip.findViewById(R.id.ivOnwardTripAdd).performClick();
        trip.findViewById(R.id.ivReturnTripAdd).performClick();
        letLayoutRun();
        LinearLayout added = trip.findViewById(R.id.llList);
        assertEquals(2, added.getChildCount());
        View onward = added.getChildAt(0);
        // Added onward leg: Mumbai to Hyderabad, mode 1, class 1 (Economy), by-company position 1,
        // day 11 of month index 6.
        select(onward.findViewById(R.id.spinner_Onwardorigin), 2);
        select(onward.findViewById(R.id.spinner_Onwarddestination), 3);
        select(onward.findViewById(R.id.spinner_travelmode), 1);
        pickFareClass(onward.findViewById(R.id.spinner_fareclass_onwards), 1);
        select(onward.findViewById(R.id.spinner_by_company), 1);
        pickDate(onward.findViewById(R.id.ed_onward_onwardDate), 2030, 6, 11);
        pickTime(onward.findViewById(R.id.ed_onward_time), 8, 15);
        View back = added.getChildAt(1);
        // The return row picks origin 2 and destination 3, and the stored leg below reads
        // Hyderabad to Mumbai with class 2, Business.
        select(back.findViewById(R.id.spinerReturnOrigin), 2);
        select(back.findViewById(R.id.spinerReturnDestination), 3);
        select(back.findViewById(R.id.spinner_return2_travelMode), 1);
        select(back.findViewById(R.id.spinner_by_return_company), 1);
        pickFareClass(back.findViewById(R.id.spinner_fareclass_return), 2);
        pickDate(back.findViewById(R.id.ed_return2Date), 2030, 6, 13);
        pickTime(back.findViewById(R.id.ed_returnTime), 20, 0);
        // The main destination goes back from the stored position 3 to position 2, Mumbai.
        select(trip.findViewById(R.id.spinner_Onwarddestination), 2);
        // the added onward row's fare class unpicked: the submit names it
        select(onward.findViewById(R.id.spinner_fareclass_onwards), 0);
        trip.findViewById(R.id.btn_submit).performClick();
        // The added row's unpicked class is refused with the same fare class toast as the main
        // legs.
        assertEquals("Please!  Select  Fare Class", ShadowToast.getTextOfLatestToast());
        select(onward.findViewById(R.id.spinner_fareclass_onwards), 1);
        trip.findViewById(R.id.btn_submit).performClick();

        submitted(wizard);
        JsonObject stored = server.records("trips").get(1).getAsJsonObject();
        assertEquals("Multiple-Destination", stored.get("tripPlan").getAsString());
        JsonArray legs = stored.getAsJsonArray("maCityPairs");
        // Four legs: main onward, added onward, main return, added return.
        assertEquals(4, legs.size());
        assertLeg(legs, 0, "New Delhi", "Mumbai", "10/07/2030", "AC 2 Tier");
        assertLeg(legs, 1, "Mumbai", "Hyderabad", "11/07/2030", "Economy");
        assertLeg(legs, 2, "Mumbai", "New Delhi", "14/07/2030", "AC 2 Tier");
        assertLeg(legs, 3, "Hyderabad", "Mumbai", "13/07/2030", "Business");
        for (int i = 0; i < 4; i++) {
            JsonObject leg = legs.get(i).getAsJsonObject();
            // The main legs, at even indexes, send mode code R. The added legs, mode position 1,
            // send A, and all four send by-company Yes.
            assertEquals(List.of(i % 2 == 0 ? "R" : "A", "Yes"),
                    List.of(leg.get("travelMode").getAsString(), leg.getAsJsonObject("byCompany").get("value").getAsString()));
        }
        // The summary opened again from the same Upcoming list shows the changed trip's first leg.
        assertTrue(texts(TravelingRequestActivityTest.summary(upcoming, 1).findViewById(R.id.pager))
                .containsAll(List.of("New Delhi", "Mumbai", "10/07/2030", "AC 2 Tier")));
    }

    /** Opens Modify on the listed round trip TRIP-7002 and goes to its Return tab, the trip's values loaded. */
    private static NewTravelRequestActivity modify(RecyclerView upcoming) throws InterruptedException {
        // The Upcoming list holds two stored trips, and row 1 is the round trip.
        waitUntil(() -> TravelingRequestActivityTest.count(upcoming) == 2);
        SummaryActivity summary = TravelingRequestActivityTest.summary(upcoming, 1);
        summary.findViewById(R.id.modifyTxt).performClick();
        NewTravelRequestActivity wizard = Robolectric.buildActivity(NewTravelRequestActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        // The requester tab arrives filled from the trip, so Next goes straight on to the visit
        // tab.
        tab(wizard, 0).findViewById(R.id.btn_next).performClick();
        View visit = tab(wizard, 1);
        Spinner purpose = visit.findViewById(R.id.spinner_purose);
        // The trip's purpose at position 2 marks the visit tab as loaded; the idle lets its
        // listener run before Next.
        waitUntil(() -> purpose.getSelectedItemPosition() == 2);
        letLayoutRun();
        visit.findViewById(R.id.btn_next2).performClick();
        // A round trip goes from the visit tab to page 3, the Return tab.
        assertEquals(3, ((ViewPager) wizard.findViewById(R.id.pager)).getCurrentItem());
        View trip = tab(wizard, 3);
        Spinner destination = trip.findViewById(R.id.spinner_Onwarddestination);
        Spinner onwardClass = trip.findViewById(R.id.spinner_fareclassOnward);
        Spinner returnClass = trip.findViewById(R.id.spinner_fareclassReturn);
        // Waits until the stored destination (position 3) and both fare classes (position 1) are
        // shown, so the caller starts from the loaded trip.
        waitUntil(() -> destination.getSelectedItemPosition() == 3
                && onwardClass.getSelectedItemPosition() == 1 && returnClass.getSelectedItemPosition() == 1);
        return wizard;
    }

    /** A new request from the trip list, with the requester and visit tabs filled (destination Mumbai). */
    static NewTravelRequestActivity newRequest() throws InterruptedException {
        // Package-visible and static so NewTravelRequestActivityTest can start its leftover wizard
        // the same way.
        TravelingRequestActivity trips = TravelingRequestActivityTest.openTrips();
        trips.findViewById(R.id.new_request_tv).performClick();
        NewTravelRequestActivity wizard = Robolectric.buildActivity(NewTravelRequestActivity.class,
                shadowOf(trips).getNextStartedActivity()).setup().get();
        View requester = tab(wizard, 0);
        ((EditText) requester.findViewById(R.id.ed_contact)).setText("9810012345");
        ((EditText) requester.findViewById(R.id.ed_emergency)).setText("9810054321");
        requester.findViewById(R.id.btn_next).performClick();
        View visit = tab(wizard, 1);
        Spinner purpose = visit.findViewById(R.id.spinner_purose);
        Spinner destination = visit.findViewById(R.id.spinner_primaryDestination);
        waitUntil(() -> purpose.getCount() == 4 && destination.getCount() == 5);
        select(purpose, 2);
        // Purpose position 2 and destination position 2, Mumbai, which the Return tab then shows
        // preselected.
        select(destination, 2);
        visit.findViewById(R.id.btn_next2).performClick();
        // A new request goes from the visit tab to the Return tab, page 3.
        assertEquals(3, ((ViewPager) wizard.findViewById(R.id.pager)).getCurrentItem());
        return wizard;
    }

    /** The Return tab once its cities and travel modes are in, the visit's destination picked. */
    private static View returnTab(NewTravelRequestActivity wizard) throws InterruptedException {
        View trip = tab(wizard, 3);
        Spinner origin = trip.findViewById(R.id.spinner_Onwardorigin);
        Spinner destination = trip.findViewById(R.id.spinner_Onwarddestination);
        Spinner mode = trip.findViewById(R.id.spinner_travelmode);
        // Besides the five cities and four modes, the wait covers the visit tab's destination
        // appearing at position 2.
        waitUntil(() -> origin.getCount() == 5 && mode.getCount() == 4 && destination.getSelectedItemPosition() == 2);
        letLayoutRun();
        return trip;
    }

    /** The Return tab's onward leg from New Delhi on 15/09/2030 09:30. */
    private static void onwardLeg(View trip, int mode, int byCompany, int fareClass) throws InterruptedException {
        select(trip.findViewById(R.id.spinner_Onwardorigin), 1);
        select(trip.findViewById(R.id.spinner_travelmode), mode);
        select(trip.findViewById(R.id.spinner_by_company), byCompany);
        pickDate(trip.findViewById(R.id.ed_return_onwardDate), 2030, 8, 15);
        pickTime(trip.findViewById(R.id.ed_return_time), 9, 30);
        // The fare class is picked last because a mode's classes arrive only after the mode is
        // set.
        pickFareClass(trip.findViewById(R.id.spinner_fareclassOnward), fareClass);
    }

    /** The Return tab's return leg on 20/09/2030 18:00. */
    private static void returnLeg(View trip, int mode, int byCompany, int fareClass) throws InterruptedException {
        select(trip.findViewById(R.id.spinner_return2_travelMode), mode);
        select(trip.findViewById(R.id.spinner_by_return_company), byCompany);
        // Month index 8 is stored as month 09, day 20.
        pickDate(trip.findViewById(R.id.ed_return2Date), 2030, 8, 20);
        pickTime(trip.findViewById(R.id.ed_returnTime), 18, 0);
        pickFareClass(trip.findViewById(R.id.spinner_fareclassReturn), fareClass);
    }

    /** Fills a row the Return tab's "+" added: its onward leg on the day in 09/2030, its return leg two days later, the mode's second class. */
    private static void returnTabRow(ListView rows, int i, int origin, int destination, int mode, int day) throws InterruptedException {
        // Each view is looked up afresh at every step, because the list binds its rows anew at
        // each layout.
        select(rowView(rows, i, R.id.spinner_Onwardorigin), origin);
        select(rowView(rows, i, R.id.spinner_Onwarddestination), destination);
        select(rowView(rows, i, R.id.spinner_travelmode), mode);
        select(rowView(rows, i, R.id.spinner_by_company), 1);
        pickDate(rowView(rows, i, R.id.ed_return_onwardDate), 2030, 8, day);
        pickTime(rowView(rows, i, R.id.ed_return_time), 11, 0);
        // Both legs of the row take class 2 of the row's mode.
        pickFareClass(rowView(rows, i, R.id.spinner_fareclass_onwards), 2);
        select(rowView(rows, i, R.id.spinner_return2_travelMode), mode);
        select(rowView(rows, i, R.id.spinner_by_return_company), 1);
        // The return day is the onward day plus two, so day 16 returns on day 18.
        pickDate(rowView(rows, i, R.id.ed_return2Date), 2030, 8, day + 2);
        pickTime(rowView(rows, i, R.id.ed_returnTime), 16, 45);
        pickFareClass(rowView(rows, i, R.id.spinner_fareclass_return), 2);
    }

    /** The view of the list's row at the position. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T rowView(ListView rows, int position, int id) {
        // The child index is the position minus the first visible position, so a row off screen
        // gives null and a NullPointerException. The unchecked cast fails only where the caller
        // uses the view as the wrong type.
        return (T) rows.getChildAt(position - rows.getFirstVisiblePosition()).findViewById(id);
    }

    /** Picks the fare class once the mode's classes are in. */
    private static void pickFareClass(Spinner fareClass, int position) throws InterruptedException {
        // Each mode has three fare-class entries, so a count of three means the mode's classes are
        // in.
        waitUntil(() -> fareClass.getCount() == 3);
        select(fareClass, position);
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        // The field's click opens a TimePickerDialog, read as the latest alert dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the chosen time reach the field and its listeners.
        letLayoutRun();
    }

    /** Lets the submit's 4 s wait pass and returns the trip list it opens. */
    private static Intent submitted(NewTravelRequestActivity wizard) throws InterruptedException {
        // idleFor moves the main looper's clock four seconds ahead, which runs the submit's
        // delayed start of the trip list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitUntil(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent listed = shadowOf(wizard).getNextStartedActivity();
        // The submit must end on the trip list screen, whose intent the callers build from.
        assertEquals(TravelingRequestActivity.class.getName(), listed.getComponent().getClassName());
        return listed;
    }

    private static void assertLeg(JsonArray legs, int index, String from, String to, String date, String fareClass) {
        JsonObject leg = legs.get(index).getAsJsonObject();
        // Comparing one four-item list puts every field of a wrong leg into a single failure
        // message.
        assertEquals(List.of(from, to, date, fareClass), List.of(
                leg.getAsJsonObject("leavingFrom").get("name").getAsString(),
                leg.getAsJsonObject("goingTo").get("name").getAsString(),
                leg.get("startDate").getAsString(),
                leg.getAsJsonObject("fareClass").get("label").getAsString()));
    }
}
