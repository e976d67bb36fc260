/*
 * Robolectric tests for the My Task tab of ATRHomeActivity and the AtrDetailActivity it opens. The
 * tests check that the tab lists the signed-in employee's open tasks, that its status spinner
 * filters them, that an update is saved, and that the detail screen checks its fields in a fixed
 * order. openMyTasks must run first in each test, because it fills the home and rows fields that
 * openFirstTask and the assertions read. Saved results are read back from the "atrs" records of
 * the server object inherited from AppTest, through atr.
 */
package com.soldafen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldafen.activity.ATRHomeActivity;
import com.soldafen.activity.AtrDetailActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyActionTaskFragmentTest extends AppTest {

    /**
     * Kept as a controller rather than an activity so the first test can pause and resume the
     * screen, which makes the tab load its rows again after an update.
     */
    private ActivityController<ATRHomeActivity> home;
    private RecyclerView rows;

    /** Meera Iyer (10003) opens the My Task tab; her open tasks are ATR 4 (Not Started) and ATR 2 (In Progress). */
    private void openMyTasks() throws Exception {
        // The employee number is stored before the activity is built, because building it runs the
        // screen whose task list depends on that employee.
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10003");
        home = Robolectric.buildActivity(ATRHomeActivity.class).setup();
        home.get().findViewById(R.id.myActionTaskFragment).performClick();
        // The status spinner is part of the tab's layout, so its appearance shows the tab is in
        // place; looking up the list any earlier could return null.
        waitUntil(() -> home.get().findViewById(R.id.status_sp) != null);
        rows = home.get().findViewById(R.id.my_complain_rv);
        // The fixture gives this employee exactly two open tasks, so a count of two means the list
        // has finished loading.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    private AtrDetailActivity openFirstTask() {
        // The row at position 0 must already be laid out for its view holder to exist. Robolectric
        // records the started intent instead of launching it, so the detail activity is built by
        // hand from that intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        return Robolectric.buildActivity(AtrDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listsOpenTasksFiltersThemAndSavesAnUpdate() throws Exception {
        openMyTasks();
        // The count label agrees with the two rows, and a closed task of the fixture is left out
        // of the list.
        assertEquals("2", ((TextView) home.get().findViewById(R.id.count_tv)).getText().toString());
        assertFalse(texts(rows).contains("Service conference room AC"));
        AppCompatSpinner status = home.get().findViewById(R.id.status_sp);
        status.setSelection(1, false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).contains("Fix pantry water purifier"));
        status.setSelection(0, false);
        waitUntil(() -> texts(rows).contains("Update fire exit signage") && rows.getAdapter().getItemCount() == 1);

        AtrDetailActivity detail = openFirstTask();
        // An open task shows the action section, so the status, percent and action-taken fields
        // below can be edited.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.action_lay).getVisibility());
        ((AppCompatSpinner) detail.findViewById(R.id.action_status_sp)).setSelection(2, false);
        ((EditText) detail.findViewById(R.id.complete_percent_et)).setText("50");
        ((EditText) detail.findViewById(R.id.action_taken_et)).setText("New signs ordered.");
        // Status position 2, 50 percent and a remark together pass every check, so the save goes
        // through.
        detail.findViewById(R.id.update_tv).performClick();
        // The detail screen finishes only after a successful save, so waiting for that also waits
        // for the request.
        waitUntil(detail::isFinishing);
        assertEquals("Action completed successfully!", ShadowToast.getTextOfLatestToast());
        // ATR 4 is the task that was opened, so its stored record must now show the spinner's
        // status and the typed values.
        JsonObject stored = atr(4);
        assertEquals("In Progress", stored.get("Status").getAsString());
        assertEquals("50", stored.get("PercentageComplete").getAsString());
        assertEquals("New signs ordered.", stored.get("ActionTaken").getAsString());

        // Pausing and resuming makes the tab fetch again; the new "50" in a row shows the refresh
        // has arrived.
        home.pause().resume();
        waitUntil(() -> texts(rows).contains("50"));
        assertTrue(texts(rows).containsAll(List.of("Update fire exit signage", "Fix pantry water purifier")));
        // ATR 4 has moved to In Progress, so no row should still read Not Started.
        assertFalse(texts(rows).contains("Not Started"));
    }

    @Test
    public void anUpdateNeedsStatusPercentAndActionTakenInThatOrder() throws Exception {
        openMyTasks();
        AtrDetailActivity detail = openFirstTask();
        detail.findViewById(R.id.update_tv).performClick();
        // Nothing has been chosen yet, so the status check fails first.
        assertEquals("Status is required!", ShadowToast.getTextOfLatestToast());
        ((AppCompatSpinner) detail.findViewById(R.id.action_status_sp)).setSelection(3, false);
        // Choosing status position 3 passes the first check, so the next message is about the
        // percent.
        detail.findViewById(R.id.update_tv).performClick();
        assertEquals("Percent completion is required!", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.complete_percent_et)).setText("100");
        detail.findViewById(R.id.update_tv).performClick();
        assertEquals("Action taken is required!", ShadowToast.getTextOfLatestToast());
        // After three refused presses the screen is still open and the stored task has not
        // changed.
        assertFalse(detail.isFinishing());
        assertEquals("Not Started", atr(4).get("Status").getAsString());
    }

    /**
     * Scans the server's ATR records for a matching Id and returns the first one found. Throwing
     * AssertionError turns a missing record into a plain test failure instead of a null value.
     */
    private JsonObject atr(int id) {
        for (JsonElement element : server.records("atrs")) {
            if (element.getAsJsonObject().get("Id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no ATR " + id);
    }
}
