/*
 * Robolectric tests for the signed-in user's own ideas. They check the status dashboard's counts
 * and the lists its boxes open, that My Ideas lists newest first with status tabs, and that the
 * detail screen leads to the approval history. openMyIdeas opens the tab and waits for all three
 * of the ideator's ideas before returning the list.
 */
package com.syberex;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syberex.ui.DashboardActivity;
import com.syberex.ui.idea.IdeaListActivity;
import com.syberex.ui.idea.actionhistory.ActionHistoryActivity;
import com.syberex.ui.task.TaskDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyIdeasTest extends SyberexTest {

    @Test
    public void statusDashboardCountsTheUsersIdeasAndKaizens() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.syberexStatusDashboardFragment).performClick();
        // The counts load after the tab is created, so the test waits for the view and for the
        // idea total and kaizen count to reach their values.
        waitUntil(() -> activity.findViewById(R.id.idea_till_date_tv) != null
                && text(activity.getWindow().getDecorView(), R.id.total_tv).equals("3")
                && text(activity.getWindow().getDecorView(), R.id.idea_till_date_tv).equals("1"));
        View root = activity.getWindow().getDecorView();
        assertEquals("1", text(root, R.id.under_review_tv));
        assertEquals("1", text(root, R.id.approved_till_date_tv));
        assertEquals("1", text(root, R.id.under_implementation_tv));
        assertEquals("0", text(root, R.id.rejected_tv));

        ((View) root.findViewById(R.id.approved_till_date_tv).getParent()).performClick();
        // Clicking the parent of the approved count opens a list with only the approved idea.
        IdeaListActivity approved = next(activity, IdeaListActivity.class);
        RecyclerView rows = approved.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(rows) == 1);
        assertTrue(rows(rows).contains("Paperless gate passes"));

        ((View) root.findViewById(R.id.idea_till_date_tv).getParent()).performClick();
        // The kaizen box opens the same activity, but its rows appear in the kaizen list.
        IdeaListActivity kaizens = next(activity, IdeaListActivity.class);
        RecyclerView kaizenRows = kaizens.findViewById(R.id.my_kaizen_rv);
        waitUntil(() -> count(kaizenRows) == 1);
        assertTrue(rows(kaizenRows).contains("Label the tool boards"));
    }

    private RecyclerView openMyIdeas(DashboardActivity activity) throws Exception {
        activity.findViewById(R.id.syberexMyIdeaFragment).performClick();
        waitUntil(() -> activity.findViewById(R.id.approved_tv) != null);
        RecyclerView rows = activity.findViewById(R.id.my_idea_rv);
        // Three rows means the ideator's ideas have all loaded.
        waitUntil(() -> count(rows) == 3);
        return rows;
    }

    @Test
    public void myIdeasNewestFirstWithStatusTabs() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        RecyclerView rows = openMyIdeas(activity);
        assertEquals("3", ((TextView) activity.findViewById(R.id.count_tv)).getText().toString());
        List<String> shown = rows(rows);
        List<String> titles = List.of("Solar panels on the parking roof", "Queue display at security", "Paperless gate passes");
        // Row texts are narrowed to the three titles with their order kept, so the comparison
        // checks newest-first order and ignores the other text in each row.
        assertEquals(titles, shown.stream().filter(titles::contains).collect(java.util.stream.Collectors.toList()));

        // The status tabs filter the rows already loaded, so the counts are checked at once
        // without waiting.
        activity.findViewById(R.id.approved_tv).performClick();
        assertEquals(1, count(rows));
        activity.findViewById(R.id.rejected_tv).performClick();
        assertEquals(0, count(rows));
        activity.findViewById(R.id.all_tv).performClick();
        assertEquals(3, count(rows));

        clickRow(rows, 0);
        TaskDetailActivity detail = next(activity, TaskDetailActivity.class);
        List<String> details = texts(detail.findViewById(android.R.id.content));
        assertTrue(details.contains("Solar panels on the parking roof"));
        // Row 0 is the newest idea, and its detail shows its status.
        assertTrue(details.contains("Under Review"));
    }

    @Test
    public void historyListsTheIdeasApprovalSteps() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        RecyclerView rows = openMyIdeas(activity);
        // Row 2 is the oldest idea, which has one approval step in its history.
        clickRow(rows, 2);
        TaskDetailActivity detail = next(activity, TaskDetailActivity.class);
        detail.findViewById(R.id.history_iv).performClick();
        ActionHistoryActivity history = next(detail, ActionHistoryActivity.class);
        RecyclerView steps = history.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(steps) == 1);
        assertTrue(rows(steps).containsAll(List.of("Idea Status : Approved", "Activity Status : Completed",
                "Remark : Saves paper", "Assigned To : Vikram Singh")));

        // An idea nobody has acted on yet has no steps.
        history.findViewById(R.id.back_iv).performClick();
        assertTrue(history.isFinishing());
        // Row 1 has not been acted on, so its history list stays empty.
        clickRow(rows, 1);
        TaskDetailActivity queue = next(activity, TaskDetailActivity.class);
        queue.findViewById(R.id.history_iv).performClick();
        ActionHistoryActivity none = next(queue, ActionHistoryActivity.class);
        RecyclerView noSteps = none.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(noSteps) == 0);
    }
}
