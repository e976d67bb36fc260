/*
 * Signs in through the shared helper and taps home-grid tiles. A granted module's tile writes an
 * access record to the test server and starts its screen, while the store tile opens a store page
 * without a record. A module the user lacks is recorded and then refused with a toast, and when
 * the server cannot be reached, a tap starts nothing.
 */
package com.sellalor.hp.mygmr_group;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaldedor.activity.EthicsLandingActivity;
import com.garlano.activity.ShuttleServicesActivity;
import com.sellalor.hp.mygmr_group.Attendance.MyAttendanceActivity;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.soldafen.activity.ATRHomeActivity;
import com.sollario.activity.FMSHolidayActivity;
import com.zalratro.EmailServiceBotActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void aTileTapIsLoggedAndOpensItsModule() throws Exception {
        MainActivity home = signIn("10001", "Asha@2026");
        assertNotNull(tile(home, "Time Card").findViewById(R.id.hv_adptrImg).getBackground());
        // Map.of fixes no iteration order, so the tiles are tapped in any order and the first
        // record is only checked to be one of these seven.
        Map<String, Class<?>> modules = Map.of("Time Card", MyAttendanceActivity.class,
                "Action Tracker", ATRHomeActivity.class, "My Holiday", FMSHolidayActivity.class,
                "Shuttle Service", ShuttleServicesActivity.class, "Ethics Barometer", EthicsLandingActivity.class,
                "Attendance Punch", LandingActivity.class, "HR Chatbot", EmailServiceBotActivity.class);
        for (Map.Entry<String, Class<?>> module : modules.entrySet()) {
            tile(home, module.getKey()).performClick();
            // getNextStartedActivity removes the intent, so each pass waits for the intent of its
            // own tap.
            waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(module.getValue().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // One access record is written per tap, seven in all.
        assertEquals(7, server.count("moduleAccessLog"));
        JsonObject entry = server.records("moduleAccessLog").get(0).getAsJsonObject();
        assertEquals("Asha Rao", entry.get("UserName").getAsString());
        assertEquals("10001", entry.get("UserPerner").getAsString());
        assertTrue(modules.containsKey(entry.get("ModuleName").getAsString()));
        // The record's time begins with the current local date in yyyy-MM-dd form.
        assertTrue(entry.get("checkeddatetime").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        tile(home, "Arogya Setu").performClick();
        // The store intent is read straight after the click, with no wait, and the record count
        // stays at seven.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals(7, server.count("moduleAccessLog"));
    }

    @Test
    public void aModuleNotGrantedOrAFailedLogOpensNothing() throws Exception {
        MainActivity home = signIn("10004", "Rahul@2026");
        tile(home, "Closing Cockpit").performClick();
        waitUntil(() -> "You are not authorized".equals(ShadowToast.getTextOfLatestToast()));
        // The refused module is still written to the access log.
        assertEquals("Closing Cockpit", server.records("moduleAccessLog").get(0).getAsJsonObject().get("ModuleName").getAsString());

        // With the server URL pointed at port 1 on the loopback address, calls to it fail, so the
        // tap ends in the error toast with no screen started.
        System.setProperty("server.url", "http://127.0.0.1:1");
        tile(home, "Time Card").performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("There is something error"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }


}
