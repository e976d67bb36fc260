/*
 * Checks the shuttle timing screen, where the location spinner fills the shuttle type spinner and
 * the selected type's timings load into the list from the test backend. The tests change spinners
 * with setSelection and then wait on the list's adapter, because the rows after a change are not
 * there at once.
 */
package com.garlano;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.activity.ShuttleServicesActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShuttleServicesActivityTest extends AppTest {

    @Test
    public void listsTheTimingsOfThePickedLocationAndShuttle() throws Exception {
        ShuttleServicesActivity activity = Robolectric.buildActivity(ShuttleServicesActivity.class).setup().get();
        AppCompatSpinner types = activity.findViewById(R.id.shuttle_type_sp);
        RecyclerView list = activity.findViewById(R.id.my_complain_rv);
        // Delhi opens with "T-3 Shuttle Timings", which is asked for as "NUB<-> T-3 Shuttle Timings".
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("T-3 Shuttle Timings", types.getSelectedItem());
        assertTrue(texts(list).containsAll(List.of("05-Jan-2026", "NUB to T-3", "08:00 AM", "08:30 AM")));

        ((AppCompatSpinner) activity.findViewById(R.id.location_type_sp)).setSelection(1, false);
        waitUntil(() -> types.getCount() == 2 && "Airport Shuttle Timings".equals(types.getSelectedItem())
                && texts(list).contains("Airport to Campus"));
        assertEquals("Campus Shuttle Timings", types.getItemAtPosition(1));
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(texts(list).contains("NUB to T-3"));

        // Refresh shows the loader while it fetches again, and it gives the same three rows.
        activity.findViewById(R.id.refresh_iv).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Airport to Campus"));

        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShuttleWithoutTimingsShowsAnEmptyList() throws Exception {
        ShuttleServicesActivity activity = Robolectric.buildActivity(ShuttleServicesActivity.class).setup().get();
        AppCompatSpinner types = activity.findViewById(R.id.shuttle_type_sp);
        RecyclerView list = activity.findViewById(R.id.my_complain_rv);
        // The first location's rows must have loaded before the location changes, so the later
        // waits see only the loads that the test started.
        waitUntil(() -> list.getAdapter() != null && texts(list).contains("NUB to T-3"));
        ((AppCompatSpinner) activity.findViewById(R.id.location_type_sp)).setSelection(1, false);
        waitUntil(() -> texts(list).contains("Airport to Campus"));

        // Campus Shuttle Timings, the second type for that location, has no timings: the adapter
        // reports zero items and no row views are laid out.
        types.setSelection(1, false);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getChildCount());
    }
}
