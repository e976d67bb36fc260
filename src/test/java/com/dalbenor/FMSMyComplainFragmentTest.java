/*
 * Exercises the My Complaints tab of the helpdesk home for a normal user, and the feedback step on
 * a completed complaint, against the test backend. openMyComplaints waits for the five rows of
 * 10002. count reads the status counts, and openOnly follows a status tile to its one-row list and
 * on to the detail screen. Feedback results are checked on the stored fmsComplaints record, whose
 * ID 6 matches ticket FMS-0006.
 */
package com.dalbenor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.dalbenor.activity.ComplainListActivity;
import com.dalbenor.activity.CreateFMSComplainActivity;
import com.dalbenor.activity.FMSComplainDetailActivity;
import com.dalbenor.activity.FMSHomeActivity;
import com.dalbenor.viewmodel.CreateFMSComplainViewModel;
import com.google.gson.JsonObject;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.clickRow;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FMSMyComplainFragmentTest extends AppTest {

    private FMSHomeActivity home;

    /** Vikram Singh (10002) opens the FMS Helpdesk on his complaints: FMS-0001, -0003, -0005, -0006, -0008. */
    private void openMyComplaints() throws Exception {
        home = openHome(FMSHomeActivity.class, "10002", "Normal");
        rows(home, 5);
    }

    private String count(int id) {
        // The lookup is scoped to the hsv view, so it reads the count inside that view rather than
        // the first view with that ID anywhere in the home.
        return ((TextView) home.findViewById(R.id.hsv).findViewById(id)).getText().toString();
    }

    /** Opens the one complaint of a tile's list, as the list in "My" mode shows it. */
    private FMSComplainDetailActivity openOnly(int tile) throws Exception {
        home.findViewById(tile).performClick();
        ComplainListActivity list = next(home, ComplainListActivity.class);
        // The helper expects a tile whose list holds exactly one complaint; rows waits for that
        // count.
        RecyclerView rows = rows(list, 1);
        assertEquals(View.GONE, list.findViewById(R.id.location_lay).getVisibility());
        clickRow(rows, 0);
        return next(list, FMSComplainDetailActivity.class);
    }

    @Test
    public void countsMyComplaintsFiltersThemByDateAndAcceptsACompletedOne() throws Exception {
        openMyComplaints();
        // The five complaints split into 2 open, 1 in progress, 1 completed and 1 closed, with
        // none pending or task completed.
        assertEquals("2", count(R.id.open_tv));
        assertEquals("0", count(R.id.pending_tv));
        assertEquals("1", count(R.id.in_progress_tv));
        assertEquals("0", count(R.id.task_completed_tv));
        assertEquals("1", count(R.id.completed_tv));
        assertEquals("1", count(R.id.closed_tv));

        // Months count from zero, so the range runs from 2/1/2025 to 3/15/2025. Three of the five
        // complaints fall in it: one open, one in progress and one completed.
        pickDate(home.findViewById(R.id.start_date_lay), 2025, 1, 1);
        pickDate(home.findViewById(R.id.end_date_lay), 2025, 2, 15);
        rows(home, 3);
        assertEquals("1", count(R.id.open_tv));
        assertEquals("1", count(R.id.in_progress_tv));
        assertEquals("1", count(R.id.completed_tv));
        assertEquals("0", count(R.id.closed_tv));

        // FMS-0006 is the only completed complaint in range. For it the detail screen shows the
        // feedback section and hides the edit section.
        FMSComplainDetailActivity detail = openOnly(R.id.completed_lay);
        assertEquals("FMS-0006", ((TextView) detail.findViewById(R.id.ticket_no_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.feedback_lay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.edit_lay).getVisibility());
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) detail.findViewById(R.id.feedback_et)).setText("Quick and clean work");
        // A rating with feedback text under the default choice is accepted. The detail finishes,
        // and the stored record turns Closed with UserConfirmation Accept, the rating and the
        // feedback.
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject complaint = stored(server, "fmsComplaints", 6);
        assertEquals("Closed", complaint.get("Status").getAsString());
        assertEquals("Accept", complaint.get("UserConfirmation").getAsString());
        assertEquals(5, complaint.get("Rating").getAsInt());
        assertEquals("Quick and clean work", complaint.get("Feedback").getAsString());

        // Clearing the dates reloads every complaint, the accepted one now closed.
        home.findViewById(R.id.clear_filter_iv).performClick();
        // The reload counts all five again. The accepted complaint has moved from completed to
        // closed, so closed goes from 1 to 2.
        rows(home, 5);
        assertEquals("0", count(R.id.completed_tv));
        assertEquals("2", count(R.id.closed_tv));
    }

    @Test
    public void feedbackNeedsARatingAndTheTextOfTheChoice() throws Exception {
        openMyComplaints();
        FMSComplainDetailActivity detail = openOnly(R.id.completed_lay);
        // The checks run in order: the rating first, then the feedback text, then the end user
        // comment once Reject is chosen. Each failed check stops the submit with a toast.
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(2);
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("Feedback is required!", ShadowToast.getTextOfLatestToast());
        select((Spinner) detail.findViewById(R.id.accept_sp), "Reject");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.end_user_comment_et).getVisibility());
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        assertEquals("End user comment is required!", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the backend: the detail is still open and complaint
        // 6 is still Completed.
        assertFalse(detail.isFinishing());
        assertEquals("Completed", stored(server, "fmsComplaints", 6).get("Status").getAsString());

        ((EditText) detail.findViewById(R.id.end_user_comment_et)).setText("Socket still loose");
        // With Reject and a comment the complaint is still closed. The record gets
        // UserConfirmation Reject and EndUserComments, and no Feedback key is written.
        detail.findViewById(R.id.submit_feedback_tv).performClick();
        waitUntil(detail::isFinishing);
        JsonObject complaint = stored(server, "fmsComplaints", 6);
        assertEquals("Closed", complaint.get("Status").getAsString());
        assertEquals("Reject", complaint.get("UserConfirmation").getAsString());
        assertEquals("Socket still loose", complaint.get("EndUserComments").getAsString());
        assertTrue(!complaint.has("Feedback"));
    }

    @Test
    public void aUserMissingFromTheUserListSeesNothingAndCannotRaiseAComplaint() throws Exception {
        // 99999 is absent from the backend's user list. The home is expected to wait out its
        // loader and then show no rows and zero counts.
        home = openHome(FMSHomeActivity.class, "99999", "Normal");
        Dialog loader = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loader.isShowing());
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("0", count(R.id.open_tv));
        assertEquals("0", count(R.id.closed_tv));

        // The My Task tab behaves the same for the unknown user: its views appear, its loader
        // closes and its list stays empty.
        home.findViewById(R.id.fms_my_task_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.sector_lay) != null);
        Dialog taskLoader = ShadowDialog.getLatestDialog();
        waitUntil(() -> !taskLoader.isShowing());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.my_complain_rv)).getAdapter().getItemCount());

        home.findViewById(R.id.plus_iv).performClick();
        CreateFMSComplainActivity form = next(home, CreateFMSComplainActivity.class);
        // A provider scoped to the form yields the view model instance kept for that activity.
        // Waiting until its user LiveData holds a value means the submit happens after the user
        // lookup has answered, so the refusal comes from the missing user id.
        CreateFMSComplainViewModel viewModel = new ViewModelProvider(form).get(CreateFMSComplainViewModel.class);
        waitUntil(() -> viewModel.userObserver().getValue() != null);
        form.findViewById(R.id.submit_tv).performClick();
        assertEquals("User id is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
