package com.jaldedor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.jaldedor.activity.EthicsLandingActivity;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.sellalor.hp.mygmr_group.LoginActivity;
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
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(EthicsTestHomeActivity.class.getName(), next.getComponent().getClassName());

        landing.findViewById(R.id.back_iv).performClick();
        assertTrue(landing.isFinishing());
    }

    @Test
    public void theHomeGridTileOpensTheLandingForTheSignedInUser() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_email)).setText("10001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("Asha@2026");
        login.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        // The grid's adapter makes the tile; tapping it logs the access, then opens the module.
        GridView grid = main.findViewById(R.id.home_gv);
        View tile = null;
        for (int i = 0; i < grid.getAdapter().getCount() && tile == null; i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (texts(item).contains("Ethics Barometer")) {
                tile = item.findViewById(R.id.hv_adptrLay);
            }
        }
        tile.performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EthicsLandingActivity.class.getName(), intent.getComponent().getClassName());

        // Asha Rao, signed in, finds her team and her certificate on the dashboard.
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class, intent).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        EthicsTestHomeActivity home = Robolectric.buildActivity(EthicsTestHomeActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        EthicsTestHomeActivityTest.waitForCalls();
        assertEquals(View.VISIBLE, home.findViewById(R.id.manager_view_lay).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.download_certificate_lay).getVisibility());
    }
}
