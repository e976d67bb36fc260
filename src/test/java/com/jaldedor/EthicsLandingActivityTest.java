package com.jaldedor;

import android.content.Intent;

import com.jaldedor.activity.EthicsLandingActivity;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EthicsLandingActivityTest extends AppTest {

    @Test
    public void goToDashboardOpensTheTestHomeAndBackCloses() {
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(EthicsTestHomeActivity.class.getName(), next.getComponent().getClassName());

        landing.findViewById(R.id.back_iv).performClick();
        assertTrue(landing.isFinishing());
    }
}
