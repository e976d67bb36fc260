/*
 * Checks that the MIS report tab of the ATR home opens: the click selects the bottom navigation
 * item, the nav host shows the report heading, and its list is bound with no rows.
 */
package com.soldafen;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldafen.activity.ATRHomeActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ATRMISReportFragmentTest extends AppTest {

    @Test
    public void theMisTabOpensWithItsList() throws Exception {
        ATRHomeActivity home = Robolectric.buildActivity(ATRHomeActivity.class).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        // In BottomNavigationView each item view carries its menu item's id, so clicking it
        // switches tabs.
        home.findViewById(R.id.atrMISReportFragment).performClick();
        waitUntil(() -> texts(home.findViewById(R.id.fragNavHost)).contains("MIS Report"));
        assertEquals(R.id.atrMISReportFragment, tabs.getSelectedItemId());
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        assertTrue(rows.getAdapter() != null);
        // An adapter is set even with no data, so the check sees a count of 0 rather than a
        // missing adapter.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
