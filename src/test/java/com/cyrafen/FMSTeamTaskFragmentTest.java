/*
 * Drives the FMS team tab of the courier home screen under Robolectric and checks its seven count
 * tiles against expected string lists. The helpers share the `home` field, so openDashboard must
 * run before counts() or openPendingInHyderabad. The first test follows the Pending tile into its
 * list, filters it by location and opens a request's detail. From there it submits an FMS update
 * and a delivery update, checks the stored courier fields, and checks the recounted tiles after a
 * refresh. The second test checks how a posted request without a service type is counted and how a
 * later start date recounts. The third checks the date-order toast, each required-field message,
 * and that refused submits leave the screens open and the record unchanged.
 */
package com.cyrafen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.activity.CourierDetailActivity;
import com.cyrafen.activity.CourierEditActivity;
import com.cyrafen.activity.CourierHomeActivity;
import com.cyrafen.activity.CourierListActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FMSTeamTaskFragmentTest extends CourierAppTest {

    /**
     * Set by openDashboard; counts() and openPendingInHyderabad dereference it, so they fail if
     * called first.
     */
    private CourierHomeActivity home;

    /** Total, Domestic, International, Pending, Approved, Fast, Normal. */
    private List<String> counts() {
        // The expected lists in the tests are compared with List.equals, which is order-sensitive,
        // so each position stands for one tile; reordering these ids changes which tile every
        // expected value is checked against.
        return List.of(text(home, R.id.total_tv), text(home, R.id.domestic_tv), text(home, R.id.international_tv),
                text(home, R.id.pending_tv), text(home, R.id.approved_tv), text(home, R.id.fast_tv),
                text(home, R.id.normal_tv));
    }

    /** Meera of the FMS team opens its tab and counts the requests made since 1 October 2026. */
    private void openDashboard() throws Exception {
        home = openHome(MEERA, "Admin");
        click(home, R.id.courier_fms_team_menu);
        // The tab's views exist only after the menu click, so this waits before pickDate is handed
        // the start-date layout.
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
        // The month argument is zero-based: 9 shows as month 10 in the label asserted next.
        pickDate(home.findViewById(R.id.start_date_lay), 2026, 9, 1);
        assertEquals("10/1/2026", text(home, R.id.start_date_tv));
    }

    /** The Pending tile, narrowed to Hyderabad: request 4 alone; its detail. */
    private CourierDetailActivity openPendingInHyderabad() throws Exception {
        click(home, R.id.pending_lay);
        CourierListActivity list = next(home, CourierListActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_complain_rv);
        // Before filtering, the Pending list holds two rows, matching the Pending tile's "2".
        waitUntil(() -> rowCount(rows) == 2);
        assertEquals(View.VISIBLE, list.findViewById(R.id.location_lay).getVisibility());
        // Choosing location index 2 leaves one row, and the count label shows it in parentheses.
        select(list, R.id.location_sp, 2);
        waitUntil(() -> rowCount(rows) == 1);
        assertEquals("(1)", text(list, R.id.count_tv));
        assertTrue(texts(rows).contains("Omar Sheikh"));
        tapRow(rows, 0);
        CourierDetailActivity detail = next(list, CourierDetailActivity.class);
        // A detail opened from this tab hides the HOD status button but offers the FMS and
        // delivery status buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.hod_status_tv).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fms_status_tv).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.delivery_status_tv).getVisibility());
        return detail;
    }

    @Test
    public void theTeamCountsTheRangeAndSetsTheFmsAndDeliveryStatus() throws Exception {
        openDashboard();
        // The counts add up three ways: 3 total = 2 domestic + 1 international = 2 pending + 1
        // approved = 3 fast + 0 normal.
        waitUntil(() -> counts().equals(List.of("3", "2", "1", "2", "1", "3", "0")));
        CourierDetailActivity detail = openPendingInHyderabad();

        // No status is chosen on this edit screen, yet FMSStatus is stored as "Approve", so the
        // spinner's default selection is what gets submitted.
        click(detail, R.id.fms_status_tv);
        CourierEditActivity edit = next(detail, CourierEditActivity.class);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.fms_edit_lay).getVisibility());
        type(edit, R.id.awl_number_et, "AWL-5521");
        type(edit, R.id.ticket_number_et, "T-88");
        type(edit, R.id.weight_number_et, "1.5");
        click(edit, R.id.fms_submit_tv);
        waitUntil(edit::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());

        // The same detail screen opens a second edit screen once the first has finished.
        click(detail, R.id.delivery_status_tv);
        CourierEditActivity delivery = next(detail, CourierEditActivity.class);
        assertEquals(View.VISIBLE, delivery.findViewById(R.id.delivery_status_edit_lay).getVisibility());
        type(delivery, R.id.delivery_remark_et, "Handed to the reception");
        click(delivery, R.id.delivery_status_submit_tv);
        waitUntil(delivery::isFinishing);

        assertEquals("Approve", field(courier(4), "FMSStatus"));
        assertEquals("AWL-5521", field(courier(4), "AWLNumber"));
        assertEquals("T-88", field(courier(4), "TicketNumber"));
        assertEquals("1.5", field(courier(4), "Weight"));
        assertEquals("Delivered", field(courier(4), "DeliveryStatus"));
        assertEquals("Handed to the reception", field(courier(4), "Remarks"));
        // The tiles change only after refresh: pending falls from 2 to 1 and approved rises from 1
        // to 2, while the total and type splits stay put.
        click(home, R.id.refresh_iv);
        waitUntil(() -> counts().equals(List.of("3", "2", "1", "1", "2", "3", "0")));
    }

    @Test
    public void anIncomingRequestWithoutAServiceTypeIsCountedAndNewDatesRecount() throws Exception {
        // An incoming request as the form posts it (no service type), made today.
        post("/FMSAPI/api/FMSAPI/postCourierList",
                "{\"Title\":\"Incoming\",\"CourierType\":\"Domestic\",\"WaysOfCourier\":\"Incoming\",\"CreatedById\":\"1\"}");
        // The dashboard opens after the post, so its first count already includes the new request.
        openDashboard();
        // Total, domestic and pending each rise by one, but fast stays at 3 with normal at 0, so a
        // request with no service type is counted in neither of those two tiles.
        waitUntil(() -> counts().equals(List.of("4", "3", "1", "3", "1", "3", "0")));
        // Month index 10 moves the start date later; two domestic pending requests remain. Only
        // one of them is fast, so the second is again one with no service type.
        pickDate(home.findViewById(R.id.start_date_lay), 2026, 10, 15);
        waitUntil(() -> counts().equals(List.of("2", "2", "0", "2", "0", "1", "0")));
    }

    @Test
    public void theUpdatesAskForTheirFieldsAndTheRangeMustRunForward() throws Exception {
        openDashboard();
        // Waiting on the total alone is enough here, because this test checks messages rather than
        // tile values.
        waitUntil(() -> "3".equals(text(home, R.id.total_tv)));
        // Month index 8 places the end date before the start, which raises the toast.
        pickDate(home.findViewById(R.id.end_date_lay), 2026, 8, 1);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());
        CourierDetailActivity detail = openPendingInHyderabad();

        click(detail, R.id.fms_status_tv);
        CourierEditActivity edit = next(detail, CourierEditActivity.class);
        // An empty submit reports AWL first. Each value typed afterwards moves the message on to
        // the next field: ticket number, then weight.
        click(edit, R.id.fms_submit_tv);
        assertEquals("AWL is required!", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.awl_number_et, "AWL-5521");
        click(edit, R.id.fms_submit_tv);
        assertEquals("Ticket number is required!", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.ticket_number_et, "T-88");
        click(edit, R.id.fms_submit_tv);
        assertEquals("Weight is required!", ShadowToast.getTextOfLatestToast());
        // Status index 1 hides the AWL layout and asks for a reason instead.
        select(edit, R.id.fms_status_sp, 1);
        assertEquals(View.GONE, edit.findViewById(R.id.awl_lay).getVisibility());
        click(edit, R.id.fms_submit_tv);
        assertEquals("Reason is required!", ShadowToast.getTextOfLatestToast());
        // Every refused submit leaves the edit screen open.
        assertFalse(edit.isFinishing());

        click(detail, R.id.delivery_status_tv);
        CourierEditActivity delivery = next(detail, CourierEditActivity.class);
        click(delivery, R.id.delivery_status_submit_tv);
        assertEquals("Remark is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(delivery.isFinishing());
        // None of the refused submits reached the record: the FMS status is still Pending and no
        // delivery status key exists.
        assertEquals("Pending", field(courier(4), "FMSStatus"));
        assertFalse(courier(4).has("DeliveryStatus"));
    }
}
