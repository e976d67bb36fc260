/*
 * Checks the approver side of township requests. The My task tab lists the requests an approver
 * handles, and a closed one opens without its status editor. Submitting an open one closes it on
 * the test server, after which the requester's own list shows it closed. openHome stores the
 * personnel number before building a home, and openRow clicks a row and builds the detail screen
 * from the intent the home started.
 */
package com.norlero;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlero.activity.TownshipComplainDetailActivity;
import com.norlero.activity.TownshipHomeActivity;
import com.norlero.viewmodel.TownshipComplainDetailViewModel;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TownshipMyTaskFragmentTest extends AppTest {

    private TownshipHomeActivity openHome(String pernrNo) {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo(pernrNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TownshipHomeActivity.class)
                .putExtra("user", "Normal");
        return Robolectric.buildActivity(TownshipHomeActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen.
     */
    private TownshipComplainDetailActivity openRow(TownshipHomeActivity home, RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each row click is read exactly
        // once. Rows opened from this tab carry "from" = "MyTask".
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("MyTask", intent.getStringExtra("from"));
        return Robolectric.buildActivity(TownshipComplainDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theApproverClosesARequestAndTheRequesterSeesIt() throws Exception {
        // Vikram Singh (10002) approves the Electrical and Plumbing requests of Sector 1.
        TownshipHomeActivity home = openHome("10002");
        home.findViewById(R.id.township_my_task_menu).performClick();
        // The task tab's views appear only after the menu click is handled. The list shares its id
        // with the requests tab, so it is looked up after the switch.
        waitUntil(() -> home.findViewById(R.id.count_tv) != null);
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("3", ((TextView) home.findViewById(R.id.count_tv)).getText().toString());
        // The order is TWN-4, then TWN-2, then TWN-1, so row 1 below is TWN-2, the closed request.
        assertEquals(List.of("TWN-4", "TWN-2", "TWN-1"), TownshipMyComplainFragmentTest.tickets(rows));

        // A closed request is shown without the status editor.
        TownshipComplainDetailActivity closed = openRow(home, rows, 1);
        assertEquals(View.GONE, closed.findViewById(R.id.assignee_edit_lay).getVisibility());

        TownshipComplainDetailActivity detail = openRow(home, rows, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.assignee_edit_lay).getVisibility());
        // A ViewModelProvider on the same activity returns the instance that activity already
        // holds for this class, so its user data can be watched here.
        TownshipComplainDetailViewModel viewModel =
                new ViewModelProvider(detail).get(TownshipComplainDetailViewModel.class);
        // The submit is pressed only once the view model's user data has arrived.
        waitUntil(() -> viewModel.userObserver().getValue() != null);
        detail.findViewById(R.id.submit_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        // The server record with ID 4, which is TWN-4, now reads Closed.
        assertEquals("Closed", request(4).get("TicketStatus").getAsString());

        // Rahul Verma (10004) raised TWN-4 and finds it closed among his requests.
        TownshipHomeActivity requester = openHome("10004");
        RecyclerView mine = requester.findViewById(R.id.my_complain_rv);
        // The requester's home is a new activity, so the closed status is read back from the
        // server's copy.
        waitUntil(() -> texts(mine).contains("Status : Closed"));
        assertTrue(texts(mine).contains("Ticket No. : TWN-4"));
        assertEquals("1", ((TextView) requester.findViewById(R.id.closed_tv)).getText().toString());
        assertEquals("0", ((TextView) requester.findViewById(R.id.pending_tv)).getText().toString());
    }

    private JsonObject request(int id) {
        // Scans the server's request records for a matching ID. If none matches, the test fails
        // with an AssertionError naming the ID instead of a NullPointerException.
        for (JsonElement element : server.records("townshipRequests")) {
            if (element.getAsJsonObject().get("ID").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no request " + id);
    }
}
