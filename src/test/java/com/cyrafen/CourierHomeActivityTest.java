/*
 * Checks that the courier home's bottom navigation depends on the role extra. Admin shows three
 * tabs including the FMS team tab, and Normal shows two: my requests and my tasks.
 */
package com.cyrafen;

import android.view.Menu;

import com.cyrafen.activity.CourierHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syberex.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CourierHomeActivityTest extends CourierAppTest {

    @Test
    public void anAdminHasTheFmsTeamTabAndANormalUserNot() throws Exception {
        CourierHomeActivity admin = openHome(MEERA, "Admin");
        Menu tabs = ((BottomNavigationView) admin.findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(3, tabs.size());
        assertNotNull(tabs.findItem(R.id.courier_fms_team_menu));
        // Both open on the user's own requests.
        waitUntil(() -> admin.findViewById(R.id.count_tv) != null);
        // The texts are read only after count_tv exists, that is, once the start fragment's view
        // is in fragNavHost.
        assertTrue(texts(admin.findViewById(R.id.fragNavHost)).contains("My Courier Requests"));

        CourierHomeActivity normal = openHome(ASHA, "Normal");
        tabs = ((BottomNavigationView) normal.findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(2, tabs.size());
        assertNull(tabs.findItem(R.id.courier_fms_team_menu));
        assertNotNull(tabs.findItem(R.id.courier_my_request_menu));
        assertNotNull(tabs.findItem(R.id.courier_my_task_menu));
        // Waiting on the text rather than the view lets the requests load before the count is
        // compared.
        waitUntil(() -> "3".equals(text(normal, R.id.count_tv)));
    }
}
