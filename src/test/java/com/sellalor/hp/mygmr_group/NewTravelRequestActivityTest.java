/*
 * Walks the travel request wizard, a ViewPager of tabs, against the test server. A new one-way
 * request is checked tab by tab for its validation messages, submitted and found in the Upcoming
 * list. A stored one-way trip is then reopened through Modify, changed and seen in its summary.
 * The static helpers tab, select and letLayoutRun are shared with ReturnItineraryRequestTest;
 * picks and dialog results reach their listeners only when the main looper runs, so each one is
 * followed by a short idle.
 */
package com.sellalor.hp.mygmr_group;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.NewsTravelAdapter;
import com.sellalor.hp.mygmr_group.Home.NewTravelRequest.TravelModeAdapter.NewTravelRequestActivity;
import com.sellalor.hp.mygmr_group.Home.Summary.SummaryActivity;
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity;
import com.sellalor.hp.sellalor.R;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewTravelRequestActivityTest extends AppTest {

    @Test
    public void aOneWayRequestIsSubmittedAndListedInUpcoming() throws Exception {
        // a request left with a destination row added: its row stays out of the next one
        NewTravelRequestActivity left = ReturnItineraryRequestTest.newRequest();
        // This wizard gets a multi-destination row and is never submitted. The single leg stored
        // below shows that row is not carried into the next wizard.
        tab(left, 3).findViewById(R.id.checked_oneway).performClick();
        tab(left, 2).findViewById(R.id.checked_multipledestination).performClick();
        tab(left, 2).findViewById(R.id.img_addFeilds).performClick();
        letLayoutRun();

        TravelingRequestActivity trips = TravelingRequestActivityTest.openTrips();
        trips.findViewById(R.id.new_request_tv).performClick();
        NewTravelRequestActivity wizard = Robolectric.buildActivity(NewTravelRequestActivity.class,
                shadowOf(trips).getNextStartedActivity()).setup().get();
        ViewPager pager = wizard.findViewById(R.id.pager);

        View requester = tab(wizard, 0);
        EditText contact = requester.findViewById(R.id.ed_contact);
        requester.findViewById(R.id.btn_next).performClick();
        // Next checks the contact first: an empty field gives one message and fewer than ten
        // digits another.
        assertEquals("Please! Enter Contact", contact.getError().toString());
        contact.setText("98100");
        requester.findViewById(R.id.btn_next).performClick();
        assertEquals("Please! Enter 10 digit number", contact.getError().toString());
        contact.setText("9810012345");
        ((EditText) requester.findViewById(R.id.ed_emergency)).setText("9810054321");
        requester.findViewById(R.id.btn_next).performClick();
        // With both numbers set, the pager moves from the requester tab to the visit tab, page 1.
        assertEquals(1, pager.getCurrentItem());

        View visit = tab(wizard, 1);
        Spinner purpose = visit.findViewById(R.id.spinner_purose);
        Spinner destination = visit.findViewById(R.id.spinner_primaryDestination);
        // Both spinners fill from server replies, so the picks wait for their full counts.
        waitUntil(() -> purpose.getCount() == 4 && destination.getCount() == 5);
        visit.findViewById(R.id.btn_next2).performClick();
        assertEquals("Please! Select Purpose", ShadowToast.getTextOfLatestToast());
        select(purpose, 2);
        select(destination, 2);
        visit.findViewById(R.id.btn_next2).performClick();
        // A new request goes from the visit tab to page 3, the Return tab, not to page 2.
        assertEquals(3, pager.getCurrentItem());

        tab(wizard, 3).findViewById(R.id.checked_oneway).performClick();
        // Picking one-way on the Return tab turns the pager back to page 2, the Onward tab.
        assertEquals(2, pager.getCurrentItem());
        View onward = tab(wizard, 2);
        Spinner origin = onward.findViewById(R.id.spinner_Onwardorigin);
        Spinner mode = onward.findViewById(R.id.spinner_travelmode);
        Spinner fareClass = onward.findViewById(R.id.spinner_fareclass);
        waitUntil(() -> origin.getCount() == 5 && mode.getCount() == 4);
        select(origin, 1);
        onward.findViewById(R.id.submit_button).performClick();
        // An origin alone is refused, and the toast names the travel mode as the missing field.
        assertEquals("Please! Select Travel Mode", ShadowToast.getTextOfLatestToast());
        select(mode, 1);
        select(onward.findViewById(R.id.spinner_by_company), 1);
        // Month arguments are zero-based: month 8 is stored below as month 09, written day first
        // with slashes.
        pickDate(onward.findViewById(R.id.ed_onwardDateMain), 2030, 8, 15);
        onward.findViewById(R.id.edOnwardTimeMain).performClick();
        // The time field opens a TimePickerDialog, read as the latest alert dialog. Setting the
        // time and pressing its positive button fills the field.
        TimePickerDialog time = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        time.updateTime(12, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        letLayoutRun();
        // the fare classes may come in again when the mode's reply is repeated: pick the class last
        waitUntil(() -> fareClass.getCount() == 3);
        select(fareClass, 1);
        onward.findViewById(R.id.submit_button).performClick();

        waitUntil(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent listed = shadowOf(wizard).getNextStartedActivity();
        assertEquals(TravelingRequestActivity.class.getName(), listed.getComponent().getClassName());
        // Five trips were stored before, so the new one is the sixth record, at index 5. Purpose
        // position 2 is stored as Training.
        assertEquals(6, server.count("trips"));
        JsonObject trip = server.records("trips").get(5).getAsJsonObject();
        assertEquals("Training", trip.get("purposeOfTravel").getAsString());
        // Only the main leg is sent, so the row from the abandoned wizard was not added.
        assertEquals(1, trip.getAsJsonArray("maCityPairs").size());
        JsonObject leg = trip.getAsJsonArray("maCityPairs").get(0).getAsJsonObject();
        assertEquals("15/09/2030", leg.get("startDate").getAsString());
        assertEquals("12:30", leg.get("startTime").getAsString());

        TravelingRequestActivity after = Robolectric.buildActivity(TravelingRequestActivity.class, listed).setup().get();
        RecyclerView upcoming = after.findViewById(R.id.up_recycler_view);
        // Upcoming now has three rows, with the new trip last, running from New Delhi to Mumbai.
        waitUntil(() -> TravelingRequestActivityTest.count(upcoming) == 3);
        assertTrue(texts(TravelingRequestActivityTest.row(upcoming, 2)).containsAll(
                java.util.List.of(trip.get("tripNumber").getAsString(), "New Delhi", "Mumbai")));
    }

    @Test
    public void modifyOpensTheWizardFilledAndTheChangedLegShowsInTheSummary() throws Exception {
        RecyclerView upcoming = TravelingRequestActivityTest.openTrips().findViewById(R.id.up_recycler_view);
        waitUntil(() -> TravelingRequestActivityTest.count(upcoming) == 2);
        SummaryActivity summary = TravelingRequestActivityTest.summary(upcoming, 0);
        summary.findViewById(R.id.modifyTxt).performClick();
        NewTravelRequestActivity wizard = Robolectric.buildActivity(NewTravelRequestActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        ViewPager pager = wizard.findViewById(R.id.pager);

        View requester = tab(wizard, 0);
        assertEquals("9810010001", ((EditText) requester.findViewById(R.id.ed_contact)).getText().toString());
        requester.findViewById(R.id.btn_next).performClick();
        View visit = tab(wizard, 1);
        Spinner purpose = visit.findViewById(R.id.spinner_purose);
        // The stored trip's purpose, position 1, is loaded into the spinner. The idle after it
        // lets the selection listener run before Next.
        waitUntil(() -> purpose.getSelectedItemPosition() == 1);
        letLayoutRun();
        visit.findViewById(R.id.btn_next2).performClick();
        // A one-way trip goes from the visit tab to page 2.
        assertEquals(2, pager.getCurrentItem());

        View onward = tab(wizard, 2);
        Spinner destination = onward.findViewById(R.id.spinner_Onwarddestination);
        Spinner fareClass = onward.findViewById(R.id.spinner_fareclass);
        // Destination and fare class are filled from the stored trip before any change. The date
        // field shows the date day first with dashes.
        waitUntil(() -> destination.getSelectedItemPosition() == 2 && fareClass.getSelectedItemPosition() == 1);
        assertEquals("15-06-2030", ((EditText) onward.findViewById(R.id.ed_onwardDateMain)).getText().toString());
        // Destination position 3 is Hyderabad, which the summary shows after the change.
        select(destination, 3);
        onward.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        // Still five trips: Modify rewrites the stored trip rather than adding another.
        assertEquals(5, server.count("trips"));

        SummaryActivity changed = TravelingRequestActivityTest.summary(upcoming, 0);
        assertTrue(texts(changed.findViewById(R.id.pager)).containsAll(java.util.List.of("New Delhi", "Hyderabad", "09:30")));
    }

    /** The view of the wizard's tab at the position. */
    static View tab(NewTravelRequestActivity wizard, int position) {
        ViewPager pager = wizard.findViewById(R.id.pager);
        // The cast fails if the pager uses another adapter. Fragment.getView is null until that
        // fragment has built its view.
        return ((NewsTravelAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Picks the item; the spinner tells its listener at the next layout. */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        letLayoutRun();
    }

    static void letLayoutRun() {
        // idleFor moves the main looper's clock 100 ms ahead and runs every task due in that span,
        // including posted layout passes and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
