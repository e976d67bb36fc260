/*
 * Drives the township home for a requester with Robolectric and checks the My requests list: its
 * pending and closed counters, its ticket order, the date range that narrows it, the closed tile
 * that opens the matching list screen, and the refusal of a From date later than the To date. Each
 * test starts from openMyRequests, which stores the session's personnel number before the activity
 * is built and then waits for the two requests to load. The static tickets helper is shared with
 * the task-list test.
 */
package com.norlero;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.activity.TownshipComplainListActivity;
import com.norlero.activity.TownshipHomeActivity;
import com.norlero.adapter.TownshipComplaintAdapter;
import com.norlero.model.TownshipComplain;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TownshipMyComplainFragmentTest extends AppTest {

    private TownshipHomeActivity home;
    private RecyclerView rows;

    /** Asha Rao (10001) opens the township home; it starts on her requests, TWN-1 and TWN-2. */
    private void openMyRequests() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TownshipHomeActivity.class)
                .putExtra("user", "Normal");
        // The personnel number is written to the session before this call because setup() takes
        // the activity through its whole start-up here.
        home = Robolectric.buildActivity(TownshipHomeActivity.class, intent).setup().get();
        rows = home.findViewById(R.id.my_complain_rv);
        // The adapter's rows arrive after setup returns, so the count of two is waited for rather
        // than read at once.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    private String text(int id) {
        return text(home, id);
    }

    private void pickDate(int field, int year, int month, int day) {
        pickDate(home.findViewById(field), year, month, day);
    }

    /** The tickets the list holds, in its order. */
    static List<String> tickets(RecyclerView rows) {
        // The cast to TownshipComplaintAdapter fails on a list with any other adapter. toList
        // keeps the adapter's order, which callers compare against List.of.
        return ((TownshipComplaintAdapter) rows.getAdapter()).getComplainList().stream()
                .map(TownshipComplain::getTicketNo).toList();
    }

    @Test
    public void listsMyRequestsFiltersThemByDateAndOpensATile() throws Exception {
        openMyRequests();
        assertEquals("1", text(R.id.pending_tv));
        assertEquals("1", text(R.id.closed_tv));
        // One request is pending and one closed, and TWN-2 is listed before TWN-1.
        assertEquals(List.of("TWN-2", "TWN-1"), tickets(rows));

        pickDate(R.id.start_date_lay, 2026, 1, 1);
        pickDate(R.id.end_date_lay, 2026, 1, 28);
        // With both ends of the range set, the list shrinks to one row, and the counters show it
        // is the closed request.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("0", text(R.id.pending_tv));
        assertEquals("1", text(R.id.closed_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.clear_filter_iv).getVisibility());

        home.findViewById(R.id.closed_lay).performClick();
        // The closed counter starts the list screen with "from" set to "My", and that intent is
        // built here to check what it shows.
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals("My", listIntent.getStringExtra("from"));
        TownshipComplainListActivity list =
                Robolectric.buildActivity(TownshipComplainListActivity.class, listIntent).setup().get();
        RecyclerView listRows = list.findViewById(R.id.my_complain_rv);
        waitUntil(() -> texts(listRows).contains("Ticket No. : TWN-2"));
        // The list screen shows its count in parentheses, and it matches the closed counter of the
        // filtered home.
        assertEquals("(1)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.location_lay).getVisibility());

        // Clearing the range brings back both rows and the pending count, and hides the clear icon
        // again.
        home.findViewById(R.id.clear_filter_iv).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("1", text(R.id.pending_tv));
        assertEquals(View.GONE, home.findViewById(R.id.clear_filter_iv).getVisibility());
    }

    @Test
    public void datesOutOfOrderAreRefused() throws Exception {
        openMyRequests();
        pickDate(R.id.start_date_lay, 2026, 2, 1);
        pickDate(R.id.end_date_lay, 2026, 1, 1);
        assertEquals("To date should be after From date!", ShadowToast.getTextOfLatestToast());
        // Month arguments are zero-based, so month 2 comes after month 1. The refused To pick
        // leaves its field empty.
        assertEquals("", text(R.id.end_date_tv));
        pickDate(R.id.end_date_lay, 2026, 5, 30);
        pickDate(R.id.start_date_lay, 2026, 6, 1);
        assertEquals("From date should be before to date!", ShadowToast.getTextOfLatestToast());
        // The From pick after the To date is refused, so the field keeps its earlier value, shown
        // month first and one-based: month index 2 reads as 3.
        assertEquals("3/1/2026", text(R.id.start_date_tv));
    }
}
