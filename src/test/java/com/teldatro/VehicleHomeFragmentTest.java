/*
 * Drives the vehicle dashboard tab as an admin. It counts requests by status within a from–to date
 * range, recounts after a refresh, opens a status list and one request's detail, and refuses
 * ranges whose dates are out of order. openDashboard must come first, since it fills the home
 * field that text and pickDate read. The counts rely on the seeded requests plus one request
 * posted straight to the server during the test.
 */
package com.teldatro;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.R;
import com.teldatro.activity.VehicleComplainDetailActivity;
import com.teldatro.activity.VehicleComplainListActivity;
import com.teldatro.activity.VehicleHomeActivity;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VehicleHomeFragmentTest extends AppTest {

    private VehicleHomeActivity home;

    /** Meera Iyer (10003), a vehicle admin, opens the dashboard tab; it counts the last 30 days. */
    private void openDashboard() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleHomeActivity.class)
                .putExtra("user", "Admin");
        // The Admin extra makes the dashboard tab exist; clicking it swaps in the fragment, and
        // waiting for total_tv marks that it is on screen.
        home = Robolectric.buildActivity(VehicleHomeActivity.class, intent).setup().get();
        home.findViewById(R.id.vehicle_dashboard_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return text(home, id);
    }

    private void pickDate(int field, int year, int month, int day) {
        pickDate(home.findViewById(field), year, month, day);
    }


    @Test
    public void countsTheRangeByStatusReloadsAndOpensTheListAndADetail() throws Exception {
        openDashboard();
        // Month 0 is the first month; with the end date still today, five seeded requests fall in
        // the range: 1 pending, 1 booked, 2 waiting and 1 cancelled.
        pickDate(R.id.start_date_lay, 2026, 0, 1);
        waitUntil(() -> text(R.id.total_tv).equals("5"));
        assertEquals("1", text(R.id.pending_tv));
        assertEquals("1", text(R.id.booked_tv));
        assertEquals("2", text(R.id.waiting_tv));
        assertEquals("1", text(R.id.cancel_tv));

        // This request is posted straight to the server, bypassing the form; it counts as pending,
        // so after the refresh the total goes from 5 to 6 and pending from 1 to 2.
        post("/FMSAPI/api/VehicleRequisition/postVehicleRequest", "{\"CreatedBy\": \"4\", \"NameofUser\": \"Rahul Verma\", \"MobileNo\": \"9800000004\","
                + " \"Location\": \"2\", \"TypeofVehicle\": \"1\", \"ModelofVehicle\": \"1\","
                + " \"DateTimeVechicleReq\": \"12/30/2026 06:00\", \"PlacetoVisit\": \"Airport\"}");
        home.findViewById(R.id.refresh_iv).performClick();
        waitUntil(() -> text(R.id.total_tv).equals("6"));
        assertEquals("2", text(R.id.pending_tv));

        // The Waiting/Pending tile lists the range's waiting requests; the location filter narrows them.
        home.findViewById(R.id.waiting_lay).performClick();
        // The waiting tile starts the list with from set to Home and status set to
        // Waiting/Pending.
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals("Home", listIntent.getStringExtra("from"));
        assertEquals("Waiting/Pending", listIntent.getStringExtra("status"));
        VehicleComplainListActivity list =
                Robolectric.buildActivity(VehicleComplainListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_complain_rv);
        // The adapter can still be null while the list loads, hence the null check before
        // counting.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.findViewById(R.id.location_lay).getVisibility());
        AppCompatSpinner location = list.findViewById(R.id.location_sp);
        assertEquals("Hyderabad", location.getItemAtPosition(2));
        // Position 2 is Hyderabad; one waiting request is there, and count_tv shows that count in
        // parentheses.
        location.setSelection(2, false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("(1)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(texts(rows).containsAll(List.of("User Name : Asha Rao", "Location : Hyderabad")));

        // Tapping the row's item view starts the detail of that request.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        VehicleComplainDetailActivity detail =
                Robolectric.buildActivity(VehicleComplainDetailActivity.class, detailIntent).setup().get();
        assertTrue(texts(detail.findViewById(android.R.id.content))
                .containsAll(List.of("Asha Rao", "Hyderabad", "Sedan", "Dzire", "03/09/2026 07:15", "Hitec City")));
        // For this request the assignee edit layout stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());

        // A narrower range counts again.
        pickDate(R.id.end_date_lay, 2026, 1, 28);
        // Month index 1 puts the end date in the second month; two requests remain in range, one
        // pending and one booked.
        waitUntil(() -> text(R.id.total_tv).equals("2"));
        assertEquals("1", text(R.id.pending_tv));
        assertEquals("1", text(R.id.booked_tv));
        assertEquals("0", text(R.id.waiting_tv));
        assertEquals("0", text(R.id.cancel_tv));
    }

    @Test
    public void datesOutOfOrderAreRefusedAndKeepTheCounts() throws Exception {
        openDashboard();
        pickDate(R.id.start_date_lay, 2026, 0, 1);
        waitUntil(() -> text(R.id.total_tv).equals("5"));
        // An end date equal to the start date is refused with a toast.
        pickDate(R.id.end_date_lay, 2026, 0, 1);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());
        String today = text(R.id.end_date_tv);
        // The end date is today; a start on that same day is refused too.
        Calendar now = Calendar.getInstance();
        // A start equal to today, the current end date, is refused too; Calendar gives the
        // zero-based month that pickDate expects.
        pickDate(R.id.start_date_lay, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals("From date should be before to date!", ShadowToast.getTextOfLatestToast());
        // Both refusals leave both dates and the total of five unchanged.
        assertEquals("1/1/2026", text(R.id.start_date_tv));
        assertEquals(today, text(R.id.end_date_tv));
        assertEquals("5", text(R.id.total_tv));

        // The picked range can be cleared again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.clear_filter_iv).getVisibility());
        // Clearing empties the start date and hides the clear icon again.
        home.findViewById(R.id.clear_filter_iv).performClick();
        assertEquals("", text(R.id.start_date_tv));
        assertEquals(View.GONE, home.findViewById(R.id.clear_filter_iv).getVisibility());
    }
}
