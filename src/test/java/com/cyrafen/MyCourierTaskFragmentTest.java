/*
 * Exercises the HOD view of the My Tasks tab, which has Pending, Approve and Reject tiles. The
 * `home` field is set by openTasks, which counts() reads, so openTasks must come first.
 * openPendingTask follows the Pending tile to its single row, opens the detail and then the HOD
 * edit screen. One test approves and checks the recounted tiles, also under another type filter.
 * The other test shows that a rejection is refused without a reason and accepted with one.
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

public class MyCourierTaskFragmentTest extends CourierAppTest {

    /**
     * Set by openTasks and read by counts() and openPendingTask.
     */
    private CourierHomeActivity home;

    /** Vikram, HOD of requests 2 (Pending), 3 (international, Approve) and 4 (Reject), opens My Tasks. */
    private void openTasks() throws Exception {
        home = openHome(VIKRAM, "Normal");
        click(home, R.id.courier_my_task_menu);
        // The tile views exist only after the menu click, so their presence is checked before
        // their values are compared.
        waitUntil(() -> home.findViewById(R.id.pending_tv) != null && counts().equals(List.of("1", "0", "1")));
        // The tiles sum to 1 + 0 + 1 = 2, matching the count label. The approved international
        // request is not counted, so both follow the type spinner's default selection.
        assertEquals("2", text(home, R.id.count_tv));
    }

    private List<String> counts() {
        return List.of(text(home, R.id.pending_tv), text(home, R.id.approve_tv), text(home, R.id.reject_tv));
    }

    /** Pending tile, the one row, its detail and the HOD status button. */
    private CourierEditActivity openPendingTask() throws Exception {
        click(home, R.id.pending_lay);
        CourierListActivity list = next(home, CourierListActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rowCount(rows) == 1);
        assertEquals("(1)", text(list, R.id.count_tv));
        // Unlike the FMS team list, this list hides the location filter.
        assertEquals(View.GONE, list.findViewById(R.id.location_lay).getVisibility());
        assertTrue(texts(rows).contains("Nisha Pillai"));
        tapRow(rows, 0);
        CourierDetailActivity detail = next(list, CourierDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hod_status_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fms_status_tv).getVisibility());
        assertTrue(texts(detail.findViewById(R.id.domestic_lay)).contains("4 Park Street, Kolkata"));
        click(detail, R.id.hod_status_tv);
        CourierEditActivity edit = next(detail, CourierEditActivity.class);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.my_task_edit_lay).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.fms_edit_lay).getVisibility());
        return edit;
    }

    @Test
    public void theHodApprovesAPendingRequestAndTheCountsMove() throws Exception {
        openTasks();
        CourierEditActivity edit = openPendingTask();
        // Submitting without touching the status spinner stores "Approve".
        click(edit, R.id.my_task_submit_tv);
        waitUntil(edit::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("Approve", field(courier(2), "HODStatusDomestic"));

        click(home, R.id.refresh_iv);
        // After refresh, pending goes from 1 to 0 and approve from 0 to 1.
        waitUntil(() -> counts().equals(List.of("0", "1", "1")));

        // Type index 1 shows only the approved international request, so the tiles read 0, 1, 0
        // and the count reads 1.
        select(home, R.id.courier_type_sp, 1);
        waitUntil(() -> counts().equals(List.of("0", "1", "0")));
        assertEquals("1", text(home, R.id.count_tv));
    }

    @Test
    public void aRejectionNeedsAReason() throws Exception {
        openTasks();
        CourierEditActivity edit = openPendingTask();
        // Status index 1 reveals the reason field.
        select(edit, R.id.status_sp, 1);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.reason_et).getVisibility());
        click(edit, R.id.my_task_submit_tv);
        assertEquals("Reason is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The refused submit stored nothing: the status is still Pending.
        assertEquals("Pending", field(courier(2), "HODStatusDomestic"));

        type(edit, R.id.reason_et, "Use the regular post");
        click(edit, R.id.my_task_submit_tv);
        waitUntil(edit::isFinishing);
        assertEquals("Reject", field(courier(2), "HODStatusDomestic"));
        assertEquals("Use the regular post", field(courier(2), "Reason"));
        click(home, R.id.refresh_iv);
        // Reject rises from 1 to 2 and pending falls to 0.
        waitUntil(() -> counts().equals(List.of("0", "0", "2")));
    }
}
