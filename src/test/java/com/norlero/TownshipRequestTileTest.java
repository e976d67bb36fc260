package com.norlero;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlero.activity.TownshipHomeActivity;
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TownshipRequestTileTest extends AppTest {

    /** Signs in through the login screen and opens the home grid it starts. */
    public static MainActivity signIn(String id, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.sellalor.hp.sellalor.R.id.ed_email)).setText(id);
        ((EditText) login.findViewById(com.sellalor.hp.sellalor.R.id.ed_password)).setText(password);
        login.findViewById(com.sellalor.hp.sellalor.R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps the module's tile on the home grid and returns the screen it starts. */
    public static Intent tapTile(MainActivity home, String module) throws InterruptedException {
        GridView grid = home.findViewById(com.sellalor.hp.sellalor.R.id.home_gv);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (texts(tile).contains(module)) {
                tile.findViewById(com.sellalor.hp.sellalor.R.id.hv_adptrLay).performClick();
                waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(module + " has no tile");
    }

    private BottomNavigationView tabsOf(Intent intent) {
        assertEquals(TownshipHomeActivity.class.getName(), intent.getComponent().getClassName());
        TownshipHomeActivity township = Robolectric.buildActivity(TownshipHomeActivity.class, intent).setup().get();
        return township.findViewById(R.id.bottomNavigationView);
    }

    @Test
    public void theTileOpensTheHomeAsAdminOrNormal() throws Exception {
        // Meera Iyer (10003) is in the township admin group.
        Intent admin = tapTile(signIn("10003", "Meera@2026"), "Township Request");
        assertEquals("Admin", admin.getStringExtra("user"));
        assertNotNull(tabsOf(admin).getMenu().findItem(R.id.township_dashboard_menu));

        Intent normal = tapTile(signIn("10001", "Asha@2026"), "Township Request");
        assertEquals("Normal", normal.getStringExtra("user"));
        assertNull(tabsOf(normal).getMenu().findItem(R.id.township_dashboard_menu));
    }
}
