/*
 * Checks that the tile signs the user in a second time and opens DashboardActivity, and that the
 * session then holds the user's display name.
 */
package com.syberex;


import com.sellalor.hp.mygmr_group.MainActivity;
import com.syberex.ui.DashboardActivity;
import com.utility.SessionManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IdeaFactoryTileTest extends SyberexTest {

    @Test
    public void theTileSignsInToGraphAndOpensTheDashboard() throws Exception {
        MainActivity home = signIn("10001", "Asha@2026");

        tile(home, "Idea Factory").performClick();
        // The dashboard starts only after the tile's sign-in finishes, so the test waits for a
        // started activity before reading it.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha Rao", new SessionManager(home).getUserDetail().getDisplayName());
    }
}
