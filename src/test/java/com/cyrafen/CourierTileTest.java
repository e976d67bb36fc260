/*
 * Goes from sign-in on MainActivity through the Courier Request tile to CourierHomeActivity, using
 * the intent the tile actually started. It checks that the tile writes the user's courier e-mail
 * to the session and passes Admin or Normal in the user extra, which decides the tab count.
 */
package com.cyrafen;

import android.content.Intent;
import android.view.Menu;

import com.cyrafen.activity.CourierHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.sellalor.hp.sellalor.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CourierTileTest extends CourierAppTest {

    /** Meera of the FMS team gets the team's tab; Asha gets the home of a normal user. */
    @Test
    public void theTileOpensTheHomeAsAdminOrNormal() throws Exception {
        CourierHomeActivity courier = tapTile("10003", "Meera@2026", "Admin");
        assertEquals("meera.iyer@mail.example", new SessionManager(RuntimeEnvironment.getApplication()).getCourierEmail());
        assertEquals(3, tabs(courier).size());

        courier = tapTile("10001", "Asha@2026", "Normal");
        assertEquals("asha.rao@mail.example", new SessionManager(RuntimeEnvironment.getApplication()).getCourierEmail());
        assertEquals(2, tabs(courier).size());
        // The imported R belongs to another package, so the courier ids are written as
        // com.syberex.R.
        assertNull(tabs(courier).findItem(com.syberex.R.id.courier_fms_team_menu));
        // This is an effectively final copy, needed because courier is reassigned and the lambda
        // below cannot capture it.
        CourierHomeActivity home = courier;
        waitUntil(() -> "3".equals(text(home, com.syberex.R.id.count_tv)));
    }

    /** Signs in, taps the Courier Request tile of the home grid and opens the screen it starts. */
    private static CourierHomeActivity tapTile(String id, String password, String role) throws Exception {
        MainActivity main = signIn(id, password);
        tile(main, "Courier Request").performClick();
        // peek leaves the intent in place for getNextStartedActivity to take on the next line.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CourierHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(role, opened.getStringExtra("user"));
        // Building from the tile's own intent gives the home the same extras it gets in the app.
        return Robolectric.buildActivity(CourierHomeActivity.class, opened).setup().get();
    }

    private static Menu tabs(CourierHomeActivity home) {
        return ((BottomNavigationView) home.findViewById(com.syberex.R.id.bottomNavigationView)).getMenu();
    }
}
