/*
 * Checks the ethics landing screen both on its own and when it is reached from the home grid tile.
 * In the second test each screen is built from the intent that the previous screen actually
 * started, so it gets whatever that intent carries.
 */
package com.jaldedor;

import android.content.Intent;
import android.view.View;

import com.jaldedor.activity.EthicsLandingActivity;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EthicsLandingActivityTest extends AppTest {

    @Test
    public void goToDashboardOpensTheTestHomeAndBackCloses() {
        // Built with no intent at all, the landing still starts the test home from its dashboard
        // button, and back closes it.
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(EthicsTestHomeActivity.class.getName(), next.getComponent().getClassName());

        landing.findViewById(R.id.back_iv).performClick();
        assertTrue(landing.isFinishing());
    }

    @Test
    public void theHomeGridTileOpensTheLandingForTheSignedInUser() throws Exception {
        MainActivity main = signIn("10001", "Asha@2026");

        // The grid's adapter makes the tile; tapping it logs the access, then opens the module.
        tile(main, "Ethics Barometer").performClick();
        // The intent may be started after the click returns, so the test polls before it takes the
        // intent.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EthicsLandingActivity.class.getName(), intent.getComponent().getClassName());

        // Asha Rao, signed in, finds her team and her certificate on the dashboard.
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class, intent).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        EthicsTestHomeActivity home = Robolectric.buildActivity(EthicsTestHomeActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        // The dashboard's calls are awaited before the visibility of the manager view and of the
        // certificate download is checked for Asha Rao.
        EthicsTestHomeActivityTest.waitForCalls();
        assertEquals(View.VISIBLE, home.findViewById(R.id.manager_view_lay).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.download_certificate_lay).getVisibility());
    }
}
