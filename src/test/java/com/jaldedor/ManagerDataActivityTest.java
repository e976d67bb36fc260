/*
 * Drives the manager's team view from end to end. It signs in as the manager through the shared
 * openHome helper, taps the manager tile and builds the team screen from the intent that tap
 * started. It then waits for four rows and compares the texts the list shows. Next it recreates
 * the activity with no active network and checks that the order survives. Finally it scrolls to
 * the last two rows and checks that the back icon finishes the screen.
 */
package com.jaldedor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedor.activity.EthicsTestHomeActivity;
import com.jaldedor.activity.ManagerDataActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import testsupport.AppTest;

import static com.jaldedor.EthicsTestHomeActivityTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManagerDataActivityTest extends AppTest {

    @Test
    public void listsTheTeamsLatestAttemptsNewestFirst() throws Exception {
        // Personnel number 10001 resolves to the manager whose e-mail the started intent carries,
        // so the team screen loads her reports.
        EthicsTestHomeActivity home = openHome("10001", "");
        home.findViewById(R.id.manager_view_lay).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("asha.rao@mail.example", intent.getStringExtra("email"));
        ActivityController<ManagerDataActivity> screen = Robolectric.buildActivity(ManagerDataActivity.class, intent).setup();
        RecyclerView rows = screen.get().findViewById(R.id.my_complain_rv);
        // The team loads asynchronously; the wait ends once the adapter holds four attempt rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);

        // Only the first two rows are in view here, seven lines each, with the later date
        // (03/02/2026) ahead of the earlier one.
        List<String> newest = List.of(
                "User Name. : vikram.singh@mail.example", "Level: L3", "No. of Attempt: 1", "Location.: Delhi", "Sector: Airports",
                "Date: 03/02/2026 09:30:00", "Percentage : 50",
                "User Name. : priya.shah@mail.example", "Level: L2", "No. of Attempt: 3", "Location.: Hyderabad", "Sector: Airports",
                "Date: 02/10/2026 12:20:00", "Percentage : 65");
        assertEquals(newest, texts(rows));

        // Turned while offline (no new call), the screen keeps the order.
        ConnectivityManager network = (ConnectivityManager) screen.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        screen.recreate();
        RecyclerView turned = screen.get().findViewById(R.id.my_complain_rv);
        // Idling the main looper lets the recreated screen bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(newest, texts(turned));

        // Scrolling to index 3 brings the third and fourth rows into view; both are at 60%, and
        // the older date (12/01/2025) comes last.
        turned.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(
                "User Name. : meera.iyer@mail.example", "Level: L2", "No. of Attempt: 2", "Location.: Hyderabad", "Sector: Energy",
                "Date: 01/20/2026 15:45:00", "Percentage : 60",
                "User Name. : karan.joshi@mail.example", "Level: L1", "No. of Attempt: 4", "Location.: Delhi", "Sector: Energy",
                "Date: 12/01/2025 16:10:00", "Percentage : 60"), texts(turned));

        // The back icon closes the team screen by finishing it.
        screen.get().findViewById(R.id.back_iv).performClick();
        assertTrue(screen.get().isFinishing());
    }
}
