/*
 * Drives the admin dashboard tab of the helpdesk home against the test backend. Each test opens
 * the home as 10001 with the Admin extra, taps the dashboard tab, and then reads the status counts
 * while it changes the date range, posts an edit or stops the server. The home field is set by
 * openDashboard and read by count, so openDashboard must run before any count call.
 */
package com.dalbenor;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.activity.ComplainListActivity;
import com.dalbenor.activity.FMSComplainDetailActivity;
import com.dalbenor.activity.FMSHomeActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.clickRow;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FMSHomeFragmentTest extends AppTest {

    /**
     * A complaint with status Open. The first test posts it before the dashboard loads, so it is
     * the one complaint the default range counts, and it adds one to both the open and the total
     * counts once the range reaches back into 2025.
     */
    static final String RAISED_TODAY = "{\"Name\":3,\"Assignto\":\"\",\"RaisingFor\":\"Self\",\"MobileNo\":\"9810000003\","
            + "\"Building\":3,\"Floor\":4,\"Workstation\":\"H-14\",\"NatureOfcomplaint\":\"Electrical\",\"Location\":2,"
            + "\"CreatedId\":3,\"Status\":\"Open\",\"Comment\":\"Fan not working\"}";

    private FMSHomeActivity home;

    /** Asha Rao (10001), of the FMS team, opens the dashboard tab. */
    private void openDashboard() throws Exception {
        home = openHome(FMSHomeActivity.class, "10001", "Admin");
        home.findViewById(R.id.fms_dashboard_menu).performClick();
        // The tab's views exist only after the click, so total_tv is null until then. Waiting on
        // it keeps count from reading a null view.
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
    }

    private String count(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void countsTheComplaintsOfTheRangeByStatusAndReloads() throws Exception {
        post("/FMSAPI/api/FMSAPI/postComplainList", RAISED_TODAY);
        openDashboard();
        // The last 30 days hold only today's complaint; the others are from 2025.
        waitUntil(() -> count(R.id.total_tv).equals("1"));
        assertEquals("1", count(R.id.open_tv));
        assertEquals("0", count(R.id.closed_tv));

        // The month argument counts from zero: picking 2025, 1, 1 is expected to show as 2/1/2025.
        // From that start the range holds the seven 2025 complaints plus the posted one, which
        // gives a total of 8.
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        waitUntil(() -> count(R.id.total_tv).equals("8"));
        assertEquals("2/1/2025", count(R.id.start_date_tv));
        assertEquals("3", count(R.id.open_tv));
        assertEquals("1", count(R.id.pending_tv));
        assertEquals("1", count(R.id.wip_tv));
        assertEquals("1", count(R.id.task_completed_tv));
        assertEquals("1", count(R.id.completed_tv));
        assertEquals("1", count(R.id.closed_tv));

        pickDate(home.findViewById(R.id.end_date_lay), 2025, 2, 1);
        waitUntil(() -> count(R.id.total_tv).equals("3"));
        assertEquals("2", count(R.id.open_tv));
        assertEquals("1", count(R.id.pending_tv));
        assertEquals("0", count(R.id.completed_tv));

        // An end of 1/20/2025 lies before the start of 2/1/2025 and is refused. A start of
        // 3/1/2025 equals the end and is refused too, so both dates keep their earlier values.
        pickDate(home.findViewById(R.id.end_date_lay), 2025, 0, 20);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 2, 1);
        assertEquals("From date should be before to date!", ShadowToast.getTextOfLatestToast());
        assertEquals("2/1/2025", count(R.id.start_date_tv));
        assertEquals("3/1/2025", count(R.id.end_date_tv));

        // The status change made on the server shows only after refresh. Open then drops from 2 to
        // 1, pending rises from 1 to 2, and the total stays 3.
        post("/FMSAPI/api/FMSAPI/postEditComplainList",
                "{\"itemID\":\"2\",\"AssignTo\":\"4\",\"Status\":\"Pending\",\"FMSTeamComments\":\"Plumber booked\"}");
        home.findViewById(R.id.refresh_iv).performClick();
        waitUntil(() -> count(R.id.open_tv).equals("1"));
        assertEquals("2", count(R.id.pending_tv));
        assertEquals("3", count(R.id.total_tv));
    }

    @Test
    public void aStatusTileListsItsComplaintsWithTheLocationFilter() throws Exception {
        openDashboard();
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        // Without the posted complaint the same start gives 7, one fewer than in the first test.
        waitUntil(() -> count(R.id.total_tv).equals("7"));

        home.findViewById(R.id.open_lay).performClick();
        ComplainListActivity list = next(home, ComplainListActivity.class);
        RecyclerView rows = rows(list, 2);
        assertEquals("(2)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        // Newest first.
        assertEquals(List.of("Ticket No. : FMS-0003", "Ticket No. : FMS-0002"), tickets(rows));

        // Of the two open complaints only FMS-0002 is in Hyderabad, so both the count text and the
        // rows drop to one.
        select((Spinner) list.findViewById(R.id.location_sp), "Hyderabad");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("(1)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        assertEquals(List.of("Ticket No. : FMS-0002"), tickets(rows));

        clickRow(rows, 0);
        FMSComplainDetailActivity detail = next(list, FMSComplainDetailActivity.class);
        assertEquals("FMS-0002", ((TextView) detail.findViewById(R.id.ticket_no_tv)).getText().toString());
        assertEquals("Meera Iyer", ((TextView) detail.findViewById(R.id.employee_sector_tv)).getText().toString());
        assertEquals("Airport Plaza", ((TextView) detail.findViewById(R.id.building_tv)).getText().toString());
    }

    @Test
    public void aRefusedRequestLeavesTheCountsAtZeroAndDropsTheLoader() throws Exception {
        // With the backend stopped every dashboard request fails. The test expects the loader to
        // close, the counts to stay at 0, and the activity to stay open.
        server.stop();
        openDashboard();
        Dialog loader = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loader.isShowing());
        assertEquals("0", count(R.id.total_tv));
        assertFalse(home.isFinishing());
    }
}
