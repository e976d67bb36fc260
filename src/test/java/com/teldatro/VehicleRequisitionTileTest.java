/*
 * Checks that tapping the Vehicle Requisition tile opens the vehicle home with a "user" extra of
 * Admin for admin-group member 10003 and Normal for 10004. Only the Admin home's bottom bar holds
 * the dashboard item.
 */
package com.teldatro;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syberex.R;
import com.teldatro.activity.VehicleHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static com.norlero.TownshipRequestTileTest.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class VehicleRequisitionTileTest extends AppTest {

    /**
     * Asserts the intent targets the vehicle home, then builds it so the bottom bar's menu
     * reflects that intent's user extra.
     */
    private BottomNavigationView tabsOf(Intent intent) {
        assertEquals(VehicleHomeActivity.class.getName(), intent.getComponent().getClassName());
        VehicleHomeActivity vehicle = Robolectric.buildActivity(VehicleHomeActivity.class, intent).setup().get();
        return vehicle.findViewById(R.id.bottomNavigationView);
    }

    @Test
    public void theTileOpensTheHomeAsAdminOrNormal() throws Exception {
        // Meera Iyer (10003) is in the vehicle admin group.
        Intent admin = tapTile(signIn("10003", "Meera@2026"), "Vehicle Requisition");
        assertEquals("Admin", admin.getStringExtra("user"));
        assertNotNull(tabsOf(admin).getMenu().findItem(R.id.vehicle_dashboard_menu));

        // A second sign-in replaces the first, so the tile is resolved for the new user.
        Intent normal = tapTile(signIn("10004", "Rahul@2026"), "Vehicle Requisition");
        assertEquals("Normal", normal.getStringExtra("user"));
        assertNull(tabsOf(normal).getMenu().findItem(R.id.vehicle_dashboard_menu));
    }
}
