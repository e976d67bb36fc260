/*
 * Covers the ATR creation form, opened from the plus icon of the ATR home for a stored personnel
 * number. The helpers fill the form: pick types into an autocomplete field, pickDate drives the
 * picker behind a calendar icon, and submit taps the submit view. One test fills every field and
 * follows the stored record into the assignee's task list. The other submits after each field in
 * turn to check the order of the required-field toasts and that nothing is stored.
 */
package com.soldafen;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soldafen.activity.ATRHomeActivity;
import com.soldafen.activity.CreateAtrActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateAtrActivityTest extends AppTest {

    /**
     * The form under test, set by openForm(); the other helpers need openForm() to have run first.
     */
    private CreateAtrActivity screen;

    /** Asha Rao (10001) taps "+" on the ATR home and the form loads the user list. */
    private void openForm() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        home.findViewById(R.id.plus_iv).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(CreateAtrActivity.class, intent).setup().get();
        AutoCompleteTextView assignee = screen.findViewById(R.id.assign_to_et);
        // Waits for the four users the form fetches, so suggestions exist before pick() is used.
        waitUntil(() -> assignee.getAdapter().getCount() == 4);
    }

    /** Types the start of a name and taps the one suggestion left. */
    private void pick(int field, String typed) throws Exception {
        AutoCompleteTextView view = screen.findViewById(field);
        // Delegates to the inherited pickSuggestion; the typed prefix must leave a single match.
        pickSuggestion(view, typed);
    }

    /** Picks a date in the picker that the calendar icon opens. */
    private void pickDate(int icon, int year, int month, int day) {
        // Month is zero-based: month 1, day 3 is stored as 2/3 in the start date checked below.
        pickDate(screen.findViewById(icon), year, month, day);
    }

    private void submit() {
        screen.findViewById(R.id.submit_tv).performClick();
    }

    @Test
    public void createsAnAtrThatReachesTheAssigneesTasks() throws Exception {
        openForm();
        ((EditText) screen.findViewById(R.id.action_title_et)).setText("Repaint parking lines");
        ((AppCompatSpinner) screen.findViewById(R.id.priority_sp)).setSelection(1, false);
        pick(R.id.assign_to_et, "Mee");
        pickDate(R.id.start_date_iv, 2026, 1, 3);
        pickDate(R.id.target_date_iv, 2026, 1, 20);
        pick(R.id.manager_atv, "Rah");
        ((EditText) screen.findViewById(R.id.initial_description_et)).setText("Lines in lot B have faded.");
        submit();
        // The submit posts asynchronously and finishes the form on success.
        waitUntil(screen::isFinishing);
        assertEquals("ATR Created successfully.", ShadowToast.getTextOfLatestToast());

        // The store held 7 ATRs before, so the new one is last, at index 7. Priority position 1 is
        // stored as High, and creator, assignee and manager arrive as user ids 1, 3 and 4. Dates
        // are M/d/yyyy with the month one above the picker argument, and status defaults to Not
        // Started.
        assertEquals(8, server.count("atrs"));
        JsonObject stored = server.records("atrs").get(7).getAsJsonObject();
        assertEquals("Repaint parking lines", stored.get("Title").getAsString());
        assertEquals("High", stored.get("Priority").getAsString());
        assertEquals("1", stored.get("CreatedBy").getAsString());
        assertEquals("3", stored.get("AssignedTo").getAsString());
        assertEquals("4", stored.get("ManagersName").getAsString());
        assertEquals("2/3/2026", stored.get("StartDate").getAsString());
        assertEquals("2/20/2026", stored.get("TargetDate").getAsString());
        assertEquals("Not Started", stored.get("Status").getAsString());

        // Meera Iyer (10003) now finds it among her tasks.
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10003");
        // A new home built after switching the personnel number loads that user's tasks, 3 of them
        // including the new one.
        ATRHomeActivity assigneeHome = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        assigneeHome.findViewById(R.id.myActionTaskFragment).performClick();
        waitUntil(() -> assigneeHome.findViewById(R.id.status_sp) != null);
        RecyclerView rows = assigneeHome.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(rows).contains("Repaint parking lines"));
    }

    @Test
    public void eachFieldIsRequiredInTurn() throws Exception {
        // Each submit stops at the first empty field in form order: title, priority, assignee,
        // start date, target date, manager, description.
        openForm();
        submit();
        assertEquals("Title is required!", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.action_title_et)).setText("Repaint parking lines");
        submit();
        assertEquals("Priority is required!", ShadowToast.getTextOfLatestToast());
        ((AppCompatSpinner) screen.findViewById(R.id.priority_sp)).setSelection(2, false);
        submit();
        assertEquals("Assigned to is required!", ShadowToast.getTextOfLatestToast());
        pick(R.id.assign_to_et, "Vik");
        submit();
        assertEquals("Start date is required!", ShadowToast.getTextOfLatestToast());
        pickDate(R.id.start_date_iv, 2026, 2, 1);
        submit();
        assertEquals("Target date is required!", ShadowToast.getTextOfLatestToast());
        pickDate(R.id.target_date_iv, 2026, 2, 9);
        submit();
        assertEquals("Manager is required!", ShadowToast.getTextOfLatestToast());
        pick(R.id.manager_atv, "Rah");
        submit();
        assertEquals("Initial description is required!", ShadowToast.getTextOfLatestToast());
        // After all seven refusals the form stays open and no ATR was added, so the count stays at
        // 7.
        assertFalse(screen.isFinishing());
        assertEquals(7, server.count("atrs"));
    }
}
