/*
 * Checks the My Task tab for an assignee. The home opens as 10004, and the tab lists the assigned
 * complaints still being worked on. The detail screen's assignee section then updates one of them
 * in the stored fmsComplaints record. The rows and count views fetched before the refresh are
 * reused after it, so the tab is expected to reload into the same views.
 */
package com.dalbenor;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.activity.FMSComplainDetailActivity;
import com.dalbenor.activity.FMSHomeActivity;
import com.google.gson.JsonObject;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.clickRow;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MyTaskFragmentTest extends AppTest {

    @Test
    public void theAssigneeListsOpenTasksAndReportsProgress() throws Exception {
        // Rahul Verma (10004) holds FMS-0004 (Pending), -0005 (Work In Progress), -0006 (Completed)
        // and -0007 (Task Completed).
        FMSHomeActivity home = openHome(FMSHomeActivity.class, "10004", "Normal");
        home.findViewById(R.id.fms_my_task_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.sector_lay) != null);
        // Of the four tasks only the Pending one and the Work In Progress one are listed, with
        // FMS-0005 first.
        RecyclerView rows = rows(home, 2);
        TextView count = home.findViewById(R.id.count_tv);
        assertEquals("2", count.getText().toString());
        assertEquals(List.of("Ticket No. : FMS-0005", "Ticket No. : FMS-0004"), tickets(rows));

        // Position 1 is FMS-0004, the Pending task. For the assignee the detail shows the assignee
        // section in place of the edit section.
        clickRow(rows, 1);
        FMSComplainDetailActivity detail = next(home, FMSComplainDetailActivity.class);
        assertEquals("FMS-0004", ((TextView) detail.findViewById(R.id.ticket_no_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.edit_lay).getVisibility());
        // Submitting without a comment is refused with a toast, and the screen stays open.
        detail.findViewById(R.id.asignee_submit_tv).performClick();
        assertEquals("End user comment is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        select((Spinner) detail.findViewById(R.id.asignee_status_sp), "Task Completed");
        ((EditText) detail.findViewById(R.id.assignee_comment_et)).setText("Carpet shampooed");
        detail.findViewById(R.id.asignee_submit_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject complaint = stored(server, "fmsComplaints", 4);
        assertEquals("Task Completed", complaint.get("Status").getAsString());
        assertEquals("Carpet shampooed", complaint.get("AssignedToUserComments").getAsString());

        // After the refresh FMS-0004 is Task Completed and leaves the list, so the count goes from
        // 2 to 1.
        home.findViewById(R.id.refresh_iv).performClick();
        waitUntil(() -> count.getText().toString().equals("1"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
