/*
 * Robolectric tests for the technical expert's My Tasks tab and TaskDetailActivity. One test
 * checks the pending, approved and rejected tabs, approves a pending idea from the detail screen,
 * and checks that the dashboard moves it to approved after resuming. The other test checks that a
 * status is required and that a rejected idea shows no action section.
 */
package com.syberex;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.ui.DashboardActivity;
import com.syberex.ui.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTasksTest extends SyberexTest {

    @Test
    public void theExpertsTasksWithStatusTabsAndAnUpdate() throws Exception {
        DashboardActivity activity = signIn(EXPERT);
        RecyclerView rows = openMyTasks(activity, 3);
        // Each status tab holds one of the three tasks.
        activity.findViewById(R.id.pending_tv).performClick();
        assertEquals(1, count(rows));
        activity.findViewById(R.id.approved_tv).performClick();
        assertEquals(1, count(rows));
        activity.findViewById(R.id.rejected_tv).performClick();
        assertEquals(1, count(rows));
        assertTrue(rows(rows).contains("Rainwater harvesting"));
        activity.findViewById(R.id.pending_tv).performClick();
        assertTrue(rows(rows).contains("Solar panels on the parking roof"));

        clickRow(rows, 0);
        // The dashboard is paused while the detail screen is in front, so the later resume makes
        // the task list load again.
        dashboard.pause();
        TaskDetailActivity detail = next(activity, TaskDetailActivity.class);
        // The detail screen shows the level heading for this expert.
        assertEquals("Update Status as Technical Expert", text(detail.findViewById(android.R.id.content), R.id.expert_level_tv));
        ((AppCompatSpinner) detail.findViewById(R.id.action_sp)).setSelection(1, false);
        // settle lets the screen react to the chosen status before the remark is typed.
        settle();
        ((EditText) detail.findViewById(R.id.remark_et)).setText("Go ahead");
        detail.findViewById(R.id.submit_tv).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());

        dashboard.resume();
        // After the reload the same idea is first in the list and shows its new status. Pending is
        // now empty, and approved holds two ideas.
        waitUntil(() -> count(rows) == 3);
        assertTrue(row(rows, 0).containsAll(List.of("Solar panels on the parking roof", "Status: Approved")));
        activity.findViewById(R.id.pending_tv).performClick();
        assertEquals(0, count(rows));
        activity.findViewById(R.id.approved_tv).performClick();
        assertEquals(2, count(rows));
        assertTrue(rows(rows).contains("Solar panels on the parking roof"));
    }

    @Test
    public void aStatusMustBePickedAndClosedIdeasTakeNoAction() throws Exception {
        DashboardActivity activity = signIn(EXPERT);
        RecyclerView rows = openMyTasks(activity, 3);
        activity.findViewById(R.id.pending_tv).performClick();
        clickRow(rows, 0);
        TaskDetailActivity detail = next(activity, TaskDetailActivity.class);
        detail.findViewById(R.id.submit_tv).performClick();
        // Submitting with no status chosen is refused, and the screen stays open.
        assertEquals("Please select status", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        activity.findViewById(R.id.rejected_tv).performClick();
        clickRow(rows, 0);
        TaskDetailActivity rejected = next(activity, TaskDetailActivity.class);
        // A rejected idea's detail screen hides the action section, so no action can be taken on
        // it.
        assertFalse(rejected.findViewById(R.id.action_lay).isShown());
    }
}
