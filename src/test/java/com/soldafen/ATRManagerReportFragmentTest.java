/*
 * Tests the manager report tab of the ATR home for a personnel number stored through
 * SessionManager before the activity is built. It waits for the tab's status spinner and then for
 * the list, and checks the count label against the rows. It narrows the list by status and opens a
 * row in AtrDetailActivity, built from the intent the home started, where the action area is
 * hidden.
 */
package com.soldafen;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.soldafen.activity.ATRHomeActivity;
import com.soldafen.activity.AtrDetailActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ATRManagerReportFragmentTest extends AppTest {

    @Test
    public void listsTheTeamsActionsByStatusAndOpensOneReadOnly() throws Exception {
        // Asha Rao (10001) manages ATR 6 (Completed) and ATR 7 (Not Started).
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        // Built after the personnel number is stored, so the first load already uses it.
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        home.findViewById(R.id.atrManagerReportFragment).performClick();
        // The status spinner exists only once the manager fragment has inflated.
        waitUntil(() -> home.findViewById(R.id.status_sp) != null);
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("2", ((TextView) home.findViewById(R.id.count_tv)).getText().toString());
        assertTrue(texts(rows).containsAll(List.of("Install visitor kiosk", "Service conference room AC")));

        ((AppCompatSpinner) home.findViewById(R.id.status_sp)).setSelection(2, false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).contains("Service conference room AC"));
        assertFalse(texts(rows).contains("Install visitor kiosk"));

        // Only a bound view holder can be clicked; position 0 is the single remaining row.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AtrDetailActivity detail = Robolectric.buildActivity(AtrDetailActivity.class, intent).setup().get();
        assertEquals("Service conference room AC", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        // The detail shows 100 percent completed and hides action_lay, so this action cannot be
        // updated from here.
        assertEquals("100", ((TextView) detail.findViewById(R.id.percent_completed_tv)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.action_lay).getVisibility());
    }
}
