/*
 * Runs the FMS team's complaint dashboard and the complaint detail screen. openDashboard sets the
 * shared `home` field and moves the start date back until seven complaints are counted. open()
 * then follows a status tile to its list and a row to its detail. One test assigns an open
 * complaint, checks the stored fields, and finds it among the pending ones, where it is no longer
 * editable. The other test shows a closed complaint read-only with its feedback. It also stops the
 * server so an update fails, and checks that the screen stays open and the record is unchanged.
 */
package com.dalbenor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.activity.ComplainListActivity;
import com.dalbenor.activity.FMSComplainDetailActivity;
import com.dalbenor.activity.FMSHomeActivity;
import com.google.gson.JsonObject;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.clickRow;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.pick;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FMSComplainDetailActivityTest extends AppTest {

    /**
     * Set by openDashboard; open() clicks tiles on it, so it must be set first.
     */
    private FMSHomeActivity home;

    /** Asha Rao (10001), of the FMS team, opens the dashboard on 2025's complaints. */
    private void openDashboard() throws Exception {
        home = openHome(FMSHomeActivity.class, "10001", "Admin");
        home.findViewById(R.id.fms_dashboard_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        // The wait ends only once the new start date has been applied and the total reads 7.
        waitUntil(() -> ((TextView) home.findViewById(R.id.total_tv)).getText().toString().equals("7"));
    }

    /** Opens a complaint of a status tile's list. */
    private FMSComplainDetailActivity open(int tile, int count, int row) throws Exception {
        home.findViewById(tile).performClick();
        ComplainListActivity list = next(home, ComplainListActivity.class);
        RecyclerView rows = rows(list, count);
        clickRow(rows, row);
        return next(list, FMSComplainDetailActivity.class);
    }

    @Test
    public void theTeamAssignsAnOpenComplaintAndMovesItOn() throws Exception {
        openDashboard();
        FMSComplainDetailActivity detail = open(R.id.open_lay, 2, 0);
        assertEquals("FMS-0003", text(detail, R.id.ticket_no_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit_lay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.feedback_lay).getVisibility());
        Spinner status = detail.findViewById(R.id.status_sp);
        // An open complaint offers only one status, Pending, so assigning it moves it from open to
        // pending.
        assertEquals(1, status.getAdapter().getCount());
        assertEquals("Pending", status.getSelectedItem());

        detail.findViewById(R.id.submit_tv).performClick();
        // The comment is checked before the assignee.
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.fms_team_comment_et)).setText("Technician to check the AC");
        detail.findViewById(R.id.submit_tv).performClick();
        assertEquals("Select Assign to user from list!", ShadowToast.getTextOfLatestToast());
        pick(detail.findViewById(R.id.assign_to_et), "Rah");
        detail.findViewById(R.id.submit_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject complaint = stored(server, "fmsComplaints", 3);
        assertEquals("Pending", complaint.get("Status").getAsString());
        // AssignTo holds the picked user's id, "4", not the name.
        assertEquals("4", complaint.get("AssignTo").getAsString());
        assertEquals("Technician to check the AC", complaint.get("FMSTeamComments").getAsString());

        // It is now among the pending ones, with its assignee, and no longer editable by the team.
        FMSComplainDetailActivity pending = open(R.id.pending_lay, 2, 1);
        assertEquals("FMS-0003", text(pending, R.id.ticket_no_tv));
        assertEquals("Rahul Verma", text(pending, R.id.assign_to_tv));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.assign_to_tv).getVisibility());
        // Once assigned, the detail shows the assignee and hides the team's edit section.
        assertEquals(View.GONE, pending.findViewById(R.id.edit_lay).getVisibility());
    }

    @Test
    public void aClosedComplaintIsReadOnlyAndARefusedUpdateKeepsTheScreenOpen() throws Exception {
        openDashboard();
        // The closed list has a single row. Its detail shows the user's rating and feedback
        // comment, with no edit section.
        FMSComplainDetailActivity closed = open(R.id.closed_lay, 1, 0);
        assertEquals(View.GONE, closed.findViewById(R.id.edit_lay).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.endUserRatingBar).getVisibility());
        assertEquals("Feedback", text(closed, R.id.e_u_comment_level_tv));
        assertEquals("Fixed the same day", text(closed, R.id.end_user_comment_tv));

        // A refused update leaves the screen open.
        FMSComplainDetailActivity open = open(R.id.open_lay, 2, 0);
        pick(open.findViewById(R.id.assign_to_et), "Mee");
        ((EditText) open.findViewById(R.id.fms_team_comment_et)).setText("Check the duct");
        // The server is stopped before the submit, so the update request fails.
        server.stop();
        open.findViewById(R.id.submit_tv).performClick();
        // The latest dialog right after the click is the loader, so waiting for it to hide waits
        // for the failed request to finish.
        Dialog loader = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loader.isShowing());
        assertFalse(open.isFinishing());
        // The stored record keeps its Open status because the update never reached the server.
        assertEquals("Open", stored(server, "fmsComplaints", 3).get("Status").getAsString());
    }
}
