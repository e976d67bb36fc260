/*
 * Taps the Township Request tile on the home grid for an admin-group user and for a normal user.
 * It checks the "user" extra the township home receives and whether that home's bottom bar carries
 * the dashboard item. tapTile is public and static so other tests can open a module the same way.
 */
package com.norlero;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlero.activity.TownshipHomeActivity;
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

    /** Taps the module's tile on the home grid and returns the screen it starts. */
    public static Intent tapTile(MainActivity home, String module) throws InterruptedException {
        tile(home, module).performClick();
        // peek leaves the intent queued while waiting for it, and get then removes it, so a later
        // tap waits for its own intent.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private BottomNavigationView tabsOf(Intent intent) {
        // Fails first if the tile opened some other screen, before the township home is built from
        // the intent.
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
        // A normal user's bottom bar has no dashboard item, so findItem returns null.
        assertNull(tabsOf(normal).getMenu().findItem(R.id.township_dashboard_menu));
    }
}
