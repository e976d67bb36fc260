/*
 * Checks that the vehicle home's bottom navigation depends on the user extra: an Admin sees three
 * tabs including the dashboard, while a Normal user sees two, My Requests and My Tasks.
 */
package com.teldatro;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syberex.R;
import com.teldatro.activity.VehicleHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class VehicleHomeActivityTest extends AppTest {

    /**
     * Each call builds a fresh home activity with the given user extra and returns its bottom
     * navigation menu after setup.
     */
    private Menu tabsOf(String user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleHomeActivity.class)
                .putExtra("user", user);
        VehicleHomeActivity home = Robolectric.buildActivity(VehicleHomeActivity.class, intent).setup().get();
        return ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).getMenu();
    }

    @Test
    public void adminsKeepTheDashboardTabAndNormalUsersLoseIt() {
        Menu admin = tabsOf("Admin");
        assertEquals(3, admin.size());
        assertNotNull(admin.findItem(R.id.vehicle_dashboard_menu));

        Menu normal = tabsOf("Normal");
        assertEquals(2, normal.size());
        // findItem gives null for an item taken out of the menu, so for normal users the dashboard
        // tab is removed, not merely hidden.
        assertNull(normal.findItem(R.id.vehicle_dashboard_menu));
        assertNotNull(normal.findItem(R.id.vehicle_my_request_menu));
        assertNotNull(normal.findItem(R.id.vehicle_my_task_menu));
    }
}
