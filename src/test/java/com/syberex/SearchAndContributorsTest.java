/*
 * Drives the idea search screen and the top contributors screen from the signed-in ideator's
 * dashboard, against the seeded server data. The search test narrows the five seeded ideas by
 * typed text, then by the sector, business and department pick lists in turn, then by status, and
 * opens one result. The contributor test checks the ranking order and one contributor's own ideas.
 * Each screen is built from the intent its parent started last, so each click that starts an
 * activity must come right before the matching next call.
 */
package com.syberex;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syberex.ui.DashboardActivity;
import com.syberex.ui.home.ContributorDetailActivity;
import com.syberex.ui.home.SearchActivity;
import com.syberex.ui.home.TopContributorActivity;
import com.syberex.ui.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchAndContributorsTest extends SyberexTest {

    /**
     * Waiting for five rows means the seeded ideas have loaded, so callers can count rows straight
     * away.
     */
    private SearchActivity openSearch() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.search_iv).performClick();
        SearchActivity search = next(activity, SearchActivity.class);
        RecyclerView rows = search.findViewById(R.id.suggestion_rv);
        waitUntil(() -> count(rows) == 5);
        return search;
    }

    /** Opens the pick list behind the view and picks the entry with that title. */
    private static void pick(SearchActivity search, int lay, String title) {
        // The click shows a popup menu, and ShadowPopupMenu returns the latest one, so this lookup
        // must follow the click at once. If no entry has the title, the test fails and names the
        // missing title.
        search.findViewById(lay).performClick();
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void searchFiltersByTitleAndPickListsAndOpensAResult() throws Exception {
        SearchActivity search = openSearch();
        RecyclerView rows = search.findViewById(R.id.suggestion_rv);
        EditText query = (EditText) all(search.findViewById(android.R.id.content), v -> v instanceof EditText).get(0);

        query.setText("SOLAR");
        assertEquals(1, count(rows));
        query.setText("");
        assertEquals(5, count(rows));

        // The sector entries arrive after the screen opens, so the tap is repeated until the popup
        // it shows holds both entries; picking earlier could open a list still missing them.
        waitUntil(() -> { search.findViewById(R.id.sector_lay).performClick(); return ShadowPopupMenu.getLatestPopupMenu().getMenu().size() == 2; });
        pick(search, R.id.sector_lay, "Airports");
        assertEquals("Airports", ((TextView) search.findViewById(R.id.sector_tv)).getText().toString());
        // The picks narrow the list step by step: five ideas, four in the sector, then three in
        // the business, then one in the department.
        assertEquals(4, count(rows));
        pick(search, R.id.business_lay, "Delhi Airport");
        assertEquals(3, count(rows));
        pick(search, R.id.department_lay, "Security");
        assertEquals(1, count(rows));
        assertTrue(rows(rows).contains("Queue display at security"));
        assertTrue(rows(rows).stream().anyMatch(t -> t.matches(" Created on : \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M")));
        // Clearing the search text shows every idea again.
        query.setText("x");
        // Changing the text drops the pick-list filters too, which is why all five rows come back
        // although sector, business and department were picked.
        query.setText("");
        assertEquals(5, count(rows));
        pick(search, R.id.status_lay, "Rejected");
        assertEquals(1, count(rows));
        assertTrue(rows(rows).contains("Rainwater harvesting"));
        // The all label drops the status filter, so the list returns to the five ideas.
        search.findViewById(R.id.all_tv).performClick();
        assertEquals(5, count(rows));

        // Row zero is the solar panels idea, as the texts of the detail screen show.
        clickRow(rows, 0);
        TaskDetailActivity detail = next(search, TaskDetailActivity.class);
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("Solar panels on the parking roof"));
    }

    @Test
    public void topContributorsAreRankedByTheirIdeas() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.top_contributor_tv).performClick();
        TopContributorActivity top = next(activity, TopContributorActivity.class);
        RecyclerView rows = top.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(rows) == 2);
        List<String> shown = rows(rows);
        // The two contributors are compared by their position in the list: the first address must
        // appear above the second.
        assertTrue(shown.indexOf("asha.rao@mail.example") < shown.indexOf("meera.iyer@mail.example"));

        // Row 1 is the lower-ranked contributor; the detail lists that contributor's two ideas and
        // shows 2 in count_tv, while the solar panels idea belongs to someone else.
        clickRow(rows, 1);
        ContributorDetailActivity detail = next(top, ContributorDetailActivity.class);
        RecyclerView ideas = detail.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(ideas) == 2);
        assertEquals("2", ((TextView) detail.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(rows(ideas).containsAll(List.of("Rainwater harvesting", "Smart lighting in terminals")));
        assertFalse(rows(ideas).contains("Solar panels on the parking roof"));
    }
}
