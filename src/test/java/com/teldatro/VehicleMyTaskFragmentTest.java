/*
 * Robolectric tests of the approver's task list in the vehicle home. Personnel number 10002 opens
 * the task tab, opens a row's detail and sets a status, then the test checks the record the fake
 * server stored. The requester 10001 then sees the effect on their own counters. openHome sets the
 * session number before each build, so the two users can share one test. openRow captures the
 * intent the list fires and builds the detail from it. The detail's validation order and its
 * handling of a session number with no matching user are checked against the stored record.
 */
package com.teldatro;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syberex.R;
import com.teldatro.activity.VehicleComplainDetailActivity;
import com.teldatro.activity.VehicleHomeActivity;
import com.teldatro.viewmodel.VehicleComplainDetailViewModel;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VehicleMyTaskFragmentTest extends AppTest {

    private VehicleHomeActivity home;
    private RecyclerView rows;

    /**
     * Sets the session number first, so the screen built next loads that user's data. It returns
     * the home instead of storing it, so the requester's home can sit beside the approver's.
     */
    private VehicleHomeActivity openHome(String pernrNo) {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo(pernrNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleHomeActivity.class)
                .putExtra("user", "Normal");
        return Robolectric.buildActivity(VehicleHomeActivity.class, intent).setup().get();
    }

    /** Vikram Singh (10002) approves Delhi's requests; his tasks are request 5 (waiting) and 1 (pending). */
    private void openMyTasks() throws Exception {
        home = openHome("10002");
        // The task tab is a fragment, so count_tv exists only after it attaches. The test waits
        // for that view before reading the list.
        home.findViewById(R.id.vehicle_my_task_menu).performClick();
        waitUntil(() -> home.findViewById(R.id.count_tv) != null);
        rows = home.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    /** Opens the row's detail and waits for its user lookup when it may be edited. */
    private VehicleComplainDetailActivity openRow(int position) throws Exception {
        // Needs the view holder to be laid out at that position; an unbound position gives null
        // here and a NullPointerException.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("MyTask", intent.getStringExtra("from"));
        VehicleComplainDetailActivity detail =
                Robolectric.buildActivity(VehicleComplainDetailActivity.class, intent).setup().get();
        // Only an editable request fetches the user list, so the wait is skipped for a row without
        // the editor; otherwise it would never end.
        if (detail.findViewById(R.id.assignee_edit_lay).getVisibility() == View.VISIBLE) {
            VehicleComplainDetailViewModel viewModel =
                    new ViewModelProvider(detail).get(VehicleComplainDetailViewModel.class);
            waitUntil(() -> viewModel.userObserver().getValue() != null);
        }
        return detail;
    }

    private void pickStatus(VehicleComplainDetailActivity detail, int position) throws Exception {
        ((AppCompatSpinner) detail.findViewById(R.id.asignee_status_sp)).setSelection(position, false);
        // Any status after position 0 shows the cancellation reason field and position 0 hides it.
        // The wait confirms the spinner's listener has run.
        int reason = position > 0 ? View.VISIBLE : View.GONE;
        waitUntil(() -> detail.findViewById(R.id.cancellation_reason_et).getVisibility() == reason);
    }

    @Test
    public void theApproverBooksAPendingRequestAndTheRequesterSeesIt() throws Exception {
        openMyTasks();
        assertEquals("2", ((TextView) home.findViewById(R.id.count_tv)).getText().toString());
        assertEquals(List.of(5, 1), VehicleMyComplainFragmentTest.ids(rows));

        // A request already waiting is shown without the status editor.
        assertEquals(View.GONE, openRow(0).findViewById(R.id.assignee_edit_lay).getVisibility());

        VehicleComplainDetailActivity detail = openRow(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());
        // A reason typed for a cancellation is dropped when the approver books instead.
        pickStatus(detail, 1);
        ((EditText) detail.findViewById(R.id.cancellation_reason_et)).setText("No driver free");
        pickStatus(detail, 0);
        ((EditText) detail.findViewById(R.id.remark_et)).setText("Driver Ramesh, DL 1C 2345");
        detail.findViewById(R.id.submit_tv).performClick();
        // Submitting is asynchronous; the detail finishing marks the server round trip as done.
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject stored = request(1);
        assertEquals("Booked", stored.get("FMSStatus").getAsString());
        assertEquals("Driver Ramesh, DL 1C 2345", stored.get("Remarks").getAsString());
        assertEquals("", stored.get("ReasonofCancellation").getAsString());

        // Asha Rao (10001) raised request 1 and now counts two booked requests.
        VehicleHomeActivity requester = openHome("10001");
        RecyclerView mine = requester.findViewById(R.id.my_complain_rv);
        // Both conditions are awaited because the rows and the booked counter may update at
        // different moments. Booked goes from 1 to 2 and pending from 1 to 0, since request 1
        // moved over.
        waitUntil(() -> mine.getAdapter().getItemCount() == 3
                && ((TextView) requester.findViewById(R.id.booked_tv)).getText().toString().equals("2"));
        assertEquals("0", ((TextView) requester.findViewById(R.id.pending_tv)).getText().toString());
    }

    @Test
    public void aCancellationNeedsAReasonAndARemarkAndAMatchedUser() throws Exception {
        openMyTasks();
        VehicleComplainDetailActivity detail = openRow(1);
        pickStatus(detail, 1);
        detail.findViewById(R.id.submit_tv).performClick();
        // Validation runs in order: the reason is checked before the remark, and each failure
        // keeps the screen open.
        assertEquals("Cancellation reason is required!", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.cancellation_reason_et)).setText("Trip postponed");
        detail.findViewById(R.id.submit_tv).performClick();
        assertEquals("Remark is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // The session now names a personnel number the user list doesn't hold.
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("99999");
        // The row is reopened under the new session number, so the detail's user lookup finds no
        // match.
        VehicleComplainDetailActivity unmatched = openRow(1);
        ((EditText) unmatched.findViewById(R.id.remark_et)).setText("Booked");
        unmatched.findViewById(R.id.submit_tv).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(unmatched.isFinishing());
        // The failed submit left request 1 unchanged on the server.
        assertEquals("Pending", request(1).get("FMSStatus").getAsString());
    }

    /**
     * Scans the fake server's stored records linearly for the matching ID. It throws an
     * AssertionError instead of returning null, so a missing record fails the test with a clear
     * message.
     */
    private JsonObject request(int id) {
        for (JsonElement element : server.records("vehicleRequests")) {
            if (element.getAsJsonObject().get("ID").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no request " + id);
    }
}
