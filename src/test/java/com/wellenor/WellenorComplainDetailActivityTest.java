/*
 * Robolectric tests of the IT Helpdesk request detail, reached by three kinds of user. The admin
 * assigns an open request from the dashboard, the assignee completes a task from their task tab,
 * and the requester rates or rejects a completed request from their own list. openFirst goes from
 * a status tile on the current home to its list and then to the first row's detail. Each path
 * checks its submit button's validation order and then the record stored on the fake server.
 */
package com.wellenor;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import static com.dalbenor.FMSHomeActivityTest.pick;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The request detail as the IT team, the assignee and the requester reach it. */
public class WellenorComplainDetailActivityTest extends AppTest {

    private WELLENORHomeActivity home;

    /** Opens the first request of a tile's list. */
    private FMSComplainDetailActivity openFirst(int tile, int count) throws Exception {
        // Uses the home field, so the test must open a home before calling this; the count also
        // waits for the list to load.
        home.findViewById(tile).performClick();
        ComplainListActivity list = next(home, ComplainListActivity.class);
        RecyclerView rows = rows(list, count);
        clickRow(rows, 0);
        return next(list, FMSComplainDetailActivity.class);
    }

    @Test
    public void theTeamAssignsAnOpenRequest() throws Exception {
        home = openHome(WELLENORHomeActivity.class, "10003", "Admin");
        home.findViewById(R.id.fms_dashboard_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.total_tv) != null);
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        // Six here and not seven, because this test posts nothing extra.
        waitUntil(() -> ((TextView) home.findViewById(R.id.total_tv)).getText().toString().equals("6"));
        FMSComplainDetailActivity detail = openFirst(R.id.open_lay, 2);
        assertEquals("IT-0002", text(detail, R.id.ticket_no_tv));
        // The status spinner starts on the request's stored status.
        assertEquals("Pending", ((Spinner) detail.findViewById(R.id.status_sp)).getSelectedItem());

        // The admin form checks the comment before the assignee, and an assignee counts only when
        // picked from the suggestions.
        detail.findViewById(R.id.submit_tv).performClick();
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.fms_team_comment_et)).setText("Access point to be replaced");
        detail.findViewById(R.id.submit_tv).performClick();
        assertEquals("Select Assign to user from list!", ShadowToast.getTextOfLatestToast());
        // Types a prefix and picks the suggested user; the stored AssignTo becomes "2", that
        // user's ID.
        pick(detail.findViewById(R.id.assign_to_et), "Vik");
        detail.findViewById(R.id.submit_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject request = stored(server, "itComplaints", 2);
        // Assigning keeps the status Pending and stores the assignee and the team comment.
        assertEquals("Pending", request.get("Status").getAsString());
        assertEquals("2", request.get("AssignTo").getAsString());
        assertEquals("Access point to be replaced", request.get("FMSTeamComments").getAsString());
    }

    @Test
    public void theAssigneeCompletesATask() throws Exception {
        // Vikram Singh (10002) holds IT-0003 (Pending) and IT-0004 (Work In Progress) among others.
        home = openHome(WELLENORHomeActivity.class, "10002", "Normal");
        home.findViewById(R.id.wellenor_my_task_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.count_tv) != null);
        // Only open tasks are listed: two rows, with IT-0004 ahead of IT-0003.
        RecyclerView rows = rows(home, 2);
        TextView count = home.findViewById(R.id.count_tv);
        assertEquals("2", count.getText().toString());
        assertEquals(List.of("Ticket No. : IT-0004", "Ticket No. : IT-0003"), tickets(rows));

        // Row 1 is IT-0003, the pending task, which shows the assignee editor.
        clickRow(rows, 1);
        FMSComplainDetailActivity detail = next(home, FMSComplainDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());
        // Submitting before anything is entered reports the missing comment first.
        detail.findViewById(R.id.asignee_submit_tv).performClick();
        assertEquals("End user comment is required!", ShadowToast.getTextOfLatestToast());
        select((Spinner) detail.findViewById(R.id.asignee_status_sp), "Task Completed");
        ((EditText) detail.findViewById(R.id.assignee_comment_et)).setText("Quota raised to 50 GB");
        detail.findViewById(R.id.asignee_submit_tv).performClick();
        waitUntil(detail::isFinishing);
        JsonObject request = stored(server, "itComplaints", 3);
        assertEquals("Task Completed", request.get("Status").getAsString());
        assertEquals("Quota raised to 50 GB", request.get("AssignedToUserComments").getAsString());

        home.findViewById(R.id.refresh_iv).performClick();
        // After the refresh only IT-0004 remains, since the completed task no longer counts.
        waitUntil(() -> count.getText().toString().equals("1"));
    }

    @Test
    public void theRequesterFiltersByDateAndAcceptsACompletedRequest() throws Exception {
        // Asha Rao (10001) raised IT-0001 (Open), -0003 (Pending), -0005 (Completed), -0006 (Closed).
        home = openHome(WELLENORHomeActivity.class, "10001", "Normal");
        // Waits for the requester's four rows before reading the counters in the horizontal strip.
        rows(home, 4);
        TextView completed = home.findViewById(R.id.hsv).findViewById(R.id.completed_tv);
        TextView open = home.findViewById(R.id.hsv).findViewById(R.id.open_tv);
        assertEquals("1", open.getText().toString());
        assertEquals("1", completed.getText().toString());
        // The range keeps two of the four requests: Completed stays at 1 and Open drops to 0.
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 20);
        pickDate(home.findViewById(R.id.end_date_lay), 2025, 2, 15);
        rows(home, 2);
        assertEquals("0", open.getText().toString());
        assertEquals("1", completed.getText().toString());

        // The completed tile under the current range lists IT-0005 alone, and its detail offers
        // the feedback form.
        FMSComplainDetailActivity detail = openFirst(R.id.completed_lay, 1);
        assertEquals("IT-0005", text(detail, R.id.ticket_no_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.feedback_lay).getVisibility());
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) detail.findViewById(R.id.feedback_et)).setText("Installed within the hour");
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        waitUntil(detail::isFinishing);
        JsonObject request = stored(server, "itComplaints", 5);
        // Accepting closes the request and stores the confirmation and the four-star rating.
        assertEquals("Closed", request.get("Status").getAsString());
        assertEquals("Accept", request.get("UserConfirmation").getAsString());
        assertEquals(4, request.get("Rating").getAsInt());

        // Closed now, it shows its feedback and rating.
        FMSComplainDetailActivity closed = openFirst(R.id.closed_lay, 1);
        // The date range still applies, so the closed list holds only IT-0005. A closed request
        // shows its feedback and rating in place of the form.
        assertEquals("IT-0005", text(closed, R.id.ticket_no_tv));
        assertEquals("Feedback", text(closed, R.id.e_u_comment_level_tv));
        assertEquals("Installed within the hour", text(closed, R.id.end_user_comment_tv));
        assertEquals(4f, ((RatingBar) closed.findViewById(R.id.endUserRatingBar)).getRating(), 0f);
        assertEquals(View.GONE, closed.findViewById(R.id.feedback_lay).getVisibility());
    }

    @Test
    public void feedbackIsCheckedAndARejectedRequestShowsTheComment() throws Exception {
        home = openHome(WELLENORHomeActivity.class, "10001", "Normal");
        rows(home, 4);
        FMSComplainDetailActivity detail = openFirst(R.id.completed_lay, 1);
        // The feedback form checks the rating first, then the feedback text. Choosing Reject adds
        // a required end-user comment.
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(1);
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("Feedback is required!", ShadowToast.getTextOfLatestToast());
        select((Spinner) detail.findViewById(R.id.accept_sp), "Reject");
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("End user comment is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // IT-0006 was rejected with a comment.
        FMSComplainDetailActivity closed = openFirst(R.id.closed_lay, 1);
        // With no date range set, the closed list holds one request, IT-0006, and a rejected
        // request shows the end-user comment label.
        assertEquals("IT-0006", text(closed, R.id.ticket_no_tv));
        assertEquals("End User Comment", text(closed, R.id.e_u_comment_level_tv));
        assertEquals("Took three visits", text(closed, R.id.end_user_comment_tv));
    }
}
