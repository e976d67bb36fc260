/*
 * Tests the My Action tab of the ATR home. It covers the status cards counting the user's actions,
 * the list a card opens, the refresh icon reloading the counts, and what happens when the server
 * is stopped. Each test stores the personnel number before building the home, waits on the total
 * count label as the sign the load finished, and follows started intents into AtrListActivity and
 * AtrDetailActivity. The refresh test changes data outside the app by posting straight to the test
 * server with the JDK HTTP client.
 */
package com.soldafen;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldafen.activity.ATRHomeActivity;
import com.soldafen.activity.AtrDetailActivity;
import com.soldafen.activity.AtrListActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyActionFragmentTest extends AppTest {

    @Test
    public void countsTheUsersActionsByStatusAndListsThoseOfACard() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        TextView total = home.findViewById(R.id.count_tv);
        // The total of 4 splits as 2 not started, 1 in progress and 1 completed.
        waitUntil(() -> total.getText().toString().equals("4"));
        // My Action is the tab selected when the home opens.
        assertEquals(R.id.myActionFragment, ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        assertEquals("2", ((TextView) home.findViewById(R.id.not_started_tv)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.in_progress_tv)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.completed_tv)).getText().toString());

        // The Not Started card opens AtrListActivity with only those 2 actions; its count label
        // wraps the number in brackets.
        home.findViewById(R.id.not_started_lay).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(AtrListActivity.class.getName(), listIntent.getComponent().getClassName());
        AtrListActivity list = Robolectric.buildActivity(AtrListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("(2)", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        List<String> shown = texts(rows);
        assertTrue(shown.containsAll(List.of("Update fire exit signage", "Replace lobby lights")));
        assertFalse(shown.contains("Fix pantry water purifier"));

        // The detail opened from a list row hides action_lay, as in the manager report.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        AtrDetailActivity detail = Robolectric.buildActivity(AtrDetailActivity.class, detailIntent).setup().get();
        assertEquals("Update fire exit signage", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Meera Iyer", ((TextView) detail.findViewById(R.id.assign_to_tv)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.action_lay).getVisibility());
    }

    @Test
    public void refreshReloadsTheCounts() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        TextView total = home.findViewById(R.id.count_tv);
        waitUntil(() -> total.getText().toString().equals("4"));

        // Another device creates an ATR for Asha Rao (ID 1).
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/FMSAPI/api/ATRApp/PostActionTitle"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"CreatedBy\":\"1\",\"AssignedTo\":\"2\",\"ManagersName\":\"4\","
                        + "\"Title\":\"Paint stairwell\",\"Status\":\"Not Started\"}")).build(), HttpResponse.BodyHandlers.ofString());
        // The refresh icon refetches, so the new Not Started action lifts the total from 4 to 5
        // and Not Started from 2 to 3.
        home.findViewById(R.id.refresh_iv).performClick();
        waitUntil(() -> total.getText().toString().equals("5"));
        assertEquals("3", ((TextView) home.findViewById(R.id.not_started_tv)).getText().toString());
    }

    @Test
    public void aRefusedRequestLeavesTheCardsEmptyAndDropsTheLoader() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        // Stopping the server before the home is built makes its first load fail.
        server.stop();
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        // Read right after setup, while the loading dialog is the latest one; the wait shows the
        // failure path dismisses it.
        Dialog loader = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loader.isShowing());
        // On failure the total reads 0 and the activity stays open.
        assertEquals("0", ((TextView) home.findViewById(R.id.count_tv)).getText().toString());
        assertFalse(home.isFinishing());
    }
}
