/*
 * Robolectric tests of the IT Helpdesk home. The tile opens it as Admin for IT team member 10003
 * and as Normal for 10001, and the bottom bar has three tabs for an admin and two otherwise. The
 * dashboard counts requests in a date range, refreshes after new ones are posted, and opens a
 * status tile as a list that can be filtered by location. Each new post becomes the newest
 * request, which is what the counts and ticket order depend on.
 */
package com.wellenor;

import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syberex.R;
import com.wellenor.activity.ComplainListActivity;
import com.wellenor.activity.FMSComplainDetailActivity;
import com.wellenor.activity.WELLENORHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.clickRow;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.tapTile;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class WELLENORHomeActivityTest extends AppTest {

    /**
     * JSON body for a new request. Posting it adds one request dated at creation, which is why the
     * default dashboard range counts it.
     */
    static final String RAISED_TODAY = "{\"Name\":4,\"RaisingFor\":\"Self\",\"MobileNo\":\"9810000004\",\"Building\":1,"
            + "\"Floor\":1,\"Workstation\":\"A-250\",\"Location\":1,\"RequestCategory\":\"1\",\"RequestSubCategory\":\"1\","
            + "\"CreatedId\":4,\"EnterRequestDetail\":\"Docking station dead\"}";

    private WELLENORHomeActivity home;

    /**
     * Reads from the home field, so it must be called only after home is set.
     */
    private String count(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void theTileOpensTheHomeAsAdminForTheTeamAndNormalForOthers() throws Exception {
        // Meera Iyer is of the IT team, Asha Rao is not.
        WELLENORHomeActivity admin = tapTile(signIn("10003", "Meera@2026"), "IT Helpdesk", WELLENORHomeActivity.class);
        assertEquals("Admin", admin.getIntent().getStringExtra("user"));
        assertNotNull(((BottomNavigationView) admin.findViewById(R.id.bottomNavigationView)).getMenu()
                .findItem(R.id.fms_dashboard_menu));

        WELLENORHomeActivity normal = tapTile(signIn("10001", "Asha@2026"), "IT Helpdesk", WELLENORHomeActivity.class);
        assertEquals("Normal", normal.getIntent().getStringExtra("user"));
        assertNull(((BottomNavigationView) normal.findViewById(R.id.bottomNavigationView)).getMenu()
                .findItem(R.id.fms_dashboard_menu));
    }

    @Test
    public void anAdminSeesEveryTabAndANormalUserNoDashboard() {
        Menu admin = ((BottomNavigationView) openHome(WELLENORHomeActivity.class, "10003", "Admin")
                .findViewById(R.id.bottomNavigationView)).getMenu();
        // Admin sees three tabs; Normal loses only the dashboard and keeps the request and task
        // tabs.
        assertEquals(3, admin.size());
        assertNotNull(admin.findItem(R.id.fms_dashboard_menu));

        Menu normal = ((BottomNavigationView) openHome(WELLENORHomeActivity.class, "10001", "Normal")
                .findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(2, normal.size());
        assertNull(normal.findItem(R.id.fms_dashboard_menu));
        assertNotNull(normal.findItem(R.id.wellenor_my_request_menu));
        assertNotNull(normal.findItem(R.id.wellenor_my_task_menu));
    }

    @Test
    public void theDashboardCountsTheRangeAndATileListsItsRequestsByLocation() throws Exception {
        post("/FMSAPI/api/WELLENORHelpdeskAPI/postComplainList", RAISED_TODAY);
        // Meera Iyer (10003), of the IT team.
        home = openHome(WELLENORHomeActivity.class, "10003", "Admin");
        home.findViewById(R.id.fms_dashboard_menu).performClick();
        // The dashboard fragment's views appear only after the tab is clicked. With the default
        // range, only the posted request is counted.
        waitUntil(() -> home.findViewById(R.id.total_tv) != null && count(R.id.total_tv).equals("1"));

        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        // Widening the start date counts the six seeded requests plus the posted one: 3 open, 1
        // pending, 1 work in progress, 0 task completed, 1 completed and 1 closed make 7.
        waitUntil(() -> count(R.id.total_tv).equals("7"));
        assertEquals("3", count(R.id.open_tv));
        assertEquals("1", count(R.id.pending_tv));
        assertEquals("1", count(R.id.wip_tv));
        assertEquals("0", count(R.id.task_completed_tv));
        assertEquals("1", count(R.id.completed_tv));
        assertEquals("1", count(R.id.closed_tv));
        // An end date before the chosen start is refused with a toast, and the counts stay at 7.
        pickDate(home.findViewById(R.id.end_date_lay), 2025, 0, 31);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());

        post("/FMSAPI/api/WELLENORHelpdeskAPI/postComplainList", RAISED_TODAY);
        home.findViewById(R.id.refresh_iv).performClick();
        // The refresh icon reloads with the current range. The second post makes 8 in total and 4
        // open.
        waitUntil(() -> count(R.id.total_tv).equals("8"));
        assertEquals("4", count(R.id.open_tv));

        home.findViewById(R.id.open_lay).performClick();
        ComplainListActivity list = next(home, ComplainListActivity.class);
        RecyclerView rows = rows(list, 4);
        // Newest first: the two posted requests, IT-0009 and IT-0008, come before the seeded open
        // ones.
        assertEquals(List.of("Ticket No. : IT-0009", "Ticket No. : IT-0008", "Ticket No. : IT-0002", "Ticket No. : IT-0001"),
                tickets(rows));
        // The location filter narrows the four open rows to one, and the count label follows it in
        // parentheses.
        select((Spinner) list.findViewById(R.id.location_sp), "Hyderabad");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("(1)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());

        clickRow(rows, 0);
        FMSComplainDetailActivity detail = next(list, FMSComplainDetailActivity.class);
        // The detail shows category and sub category as names, and the requester as the employee's
        // name.
        assertEquals("IT-0002", ((TextView) detail.findViewById(R.id.ticket_no_tv)).getText().toString());
        assertEquals("Network", ((TextView) detail.findViewById(R.id.category_tv)).getText().toString());
        assertEquals("Wi-Fi", ((TextView) detail.findViewById(R.id.sub_category_tv)).getText().toString());
        assertEquals("Rahul Verma", ((TextView) detail.findViewById(R.id.employee_sector_tv)).getText().toString());
    }
}
