/*
 * Robolectric tests for FMSHolidayActivity. They check that the holiday list follows the location
 * spinner, from five holidays for the first location down to four or to none, and that the back
 * icon closes the screen.
 */
package com.sollario;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.activity.FMSHolidayActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FMSHolidayActivityTest extends AppTest {

    @Test
    public void listsTheHolidaysOfThePickedLocation() throws Exception {
        FMSHolidayActivity activity = Robolectric.buildActivity(FMSHolidayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_complain_rv);
        // With the starting location the list holds five holidays, and each row shows its date,
        // location, name and weekday.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertTrue(texts(list).containsAll(java.util.List.of("26-Jan-2026", "Delhi", "Republic Day", "Monday")));

        ((AppCompatSpinner) activity.findViewById(R.id.location_sp)).setSelection(1, false);
        // Location position 1 has four holidays, and they do not include those of the first
        // location.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(list).contains("Ugadi"));
        assertFalse(texts(list).contains("Republic Day"));

        activity.findViewById(R.id.back_iv).performClick();
        // The back icon only finishes the activity; no other screen is started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLocationWithoutHolidaysShowsAnEmptyList() throws Exception {
        FMSHolidayActivity activity = Robolectric.buildActivity(FMSHolidayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_complain_rv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);

        ((AppCompatSpinner) activity.findViewById(R.id.location_sp)).setSelection(2, false);
        // Location position 2 has no holidays; the adapter is empty and no row views stay in the
        // list.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getChildCount());
    }
}
