/*
 * Tests the admin dashboard tab of the township home. The helper opens it as 10003 with the Admin
 * role and waits for the tiles. Picking start and end dates recounts the total, pending and closed
 * requests for that range. The refresh icon recounts after a request is posted straight to the
 * API. The Pending tile opens a list filtered by location, whose rows open a detail screen. A
 * second test shows that dates out of order are refused with a toast, and the dates and counts
 * stay as they were.
 */
package com.norlero;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.activity.TownshipComplainDetailActivity;
import com.norlero.activity.TownshipComplainListActivity;
import com.norlero.activity.TownshipHomeActivity;
import com.syberex.R;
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

public class TownshipHomeFragmentTest extends AppTest {

    private TownshipHomeActivity home;

    /** Meera Iyer (10003), a township admin, opens the dashboard tab; it counts the last 30 days. */
    private void openDashboard() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TownshipHomeActivity.class)
                .putExtra("user", "Admin");
        home = Robolectric.buildActivity(TownshipHomeActivity.class, intent).setup().get();
        home.findViewById(R.id.township_dashboard_menu).performClick();
        // The dashboard views exist only once the tab switch has run, so the test waits for
        // total_tv and then idles the looper for the first count.
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return text(home, id);
    }

    /**
     * Months are zero-based as in Calendar, so (2026, 0, 1) is 1 January 2026, shown as
     * "1/1/2026".
     */
    private void pickDate(int field, int year, int month, int day) {
        pickDate(home.findViewById(field), year, month, day);
    }


    @Test
    public void countsTheRangeReloadsAndOpensTheListAndADetail() throws Exception {
        openDashboard();
        // From 1 January 2026 to today there are four requests: three pending and one closed.
        pickDate(R.id.start_date_lay, 2026, 0, 1);
        waitUntil(() -> text(R.id.total_tv).equals("4"));
        assertEquals("1/1/2026", text(R.id.start_date_tv));
        assertEquals("3", text(R.id.pending_tv));
        assertEquals("1", text(R.id.closed_tv));

        // This request reaches the server without going through the dashboard; it only counts
        // after refresh_iv, raising the total to 5 and pending to 4.
        post("/FMSAPI/api/Township/postComplainRequest", "{\"CreatedBy\": \"4\", \"QuarterNo\": \"D-1\", \"NatureOfComplain\": \"Drain blocked\","
                + " \"Location\": \"2\", \"Department\": \"3\", \"ContactNo\": \"9800000004\"}");
        home.findViewById(R.id.refresh_iv).performClick();
        waitUntil(() -> text(R.id.total_tv).equals("5"));
        assertEquals("4", text(R.id.pending_tv));

        // The Pending tile lists the range's pending requests; the location filter narrows them.
        home.findViewById(R.id.pending_lay).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        // The list is opened with "from" = "Home", and in that case its location filter is
        // visible.
        assertEquals("Home", listIntent.getStringExtra("from"));
        TownshipComplainListActivity list =
                Robolectric.buildActivity(TownshipComplainListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, list.findViewById(R.id.location_lay).getVisibility());
        AppCompatSpinner location = list.findViewById(R.id.location_sp);
        // Position 2 of the location spinner is "Sector 2"; choosing it keeps 2 of the 4 pending
        // rows, TWN-5 and TWN-3, and the count label reads "(2)".
        assertEquals("Sector 2", location.getItemAtPosition(2));
        location.setSelection(2, false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("(2)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(texts(rows).containsAll(List.of("Ticket No. : TWN-5", "Ticket No. : TWN-3")));

        // Adapter position 1 is TWN-3, whose detail shows its nature, department and a name, with
        // the assignee editor hidden.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        TownshipComplainDetailActivity detail =
                Robolectric.buildActivity(TownshipComplainDetailActivity.class, detailIntent).setup().get();
        assertTrue(texts(detail.findViewById(android.R.id.content))
                .containsAll(List.of("TWN-3", "Crack in bedroom wall", "Civil", "Meera Iyer")));
        assertEquals(View.GONE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());

        // A narrower range counts again.
        pickDate(R.id.end_date_lay, 2026, 1, 28);
        // Month 1 is February, so the range is 1 January to 28 February 2026, which holds two
        // requests: one pending and one closed.
        waitUntil(() -> text(R.id.total_tv).equals("2"));
        assertEquals("1", text(R.id.pending_tv));
        assertEquals("1", text(R.id.closed_tv));
    }

    @Test
    public void datesOutOfOrderAreRefusedAndKeepTheCounts() throws Exception {
        openDashboard();
        pickDate(R.id.start_date_lay, 2026, 0, 1);
        waitUntil(() -> text(R.id.total_tv).equals("4"));
        // An end on the same day as the start is refused, so the end must fall strictly after the
        // start.
        pickDate(R.id.end_date_lay, 2026, 0, 1);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());
        String today = text(R.id.end_date_tv);
        // The end date is today; a start on that same day is refused too.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based like the picker's month, so today's fields pass straight
        // through.
        pickDate(R.id.start_date_lay, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals("From date should be before to date!", ShadowToast.getTextOfLatestToast());
        // Both refusals keep the earlier start, the end of today and the total of 4.
        assertEquals("1/1/2026", text(R.id.start_date_tv));
        assertEquals(today, text(R.id.end_date_tv));
        assertEquals("4", text(R.id.total_tv));
    }
}
