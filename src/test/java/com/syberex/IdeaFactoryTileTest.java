package com.syberex;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.syberex.ui.DashboardActivity;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IdeaFactoryTileTest extends SyberexTest {

    @Test
    public void theTileSignsInToGraphAndOpensTheDashboard() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.sellalor.hp.sellalor.R.id.ed_email)).setText("10001");
        ((EditText) login.findViewById(com.sellalor.hp.sellalor.R.id.ed_password)).setText("Asha@2026");
        login.findViewById(com.sellalor.hp.sellalor.R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        GridView grid = home.findViewById(com.sellalor.hp.sellalor.R.id.home_gv);
        View tile = null;
        for (int i = 0; i < grid.getAdapter().getCount() && tile == null; i++) {
            View view = grid.getAdapter().getView(i, null, grid);
            if (texts(view).contains("Idea Factory")) {
                tile = view.findViewById(com.sellalor.hp.sellalor.R.id.hv_adptrLay);
            }
        }
        tile.performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha Rao", new SessionManager(home).getUserDetail().getDisplayName());
    }
}
