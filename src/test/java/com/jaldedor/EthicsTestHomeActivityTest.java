package com.jaldedor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldedor.activity.EthicsLandingActivity;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.jaldedor.activity.PDFViewActivity;
import com.jaldedor.activity.TestSampleActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class EthicsTestHomeActivityTest extends AppTest {

    /** Signs in with the personnel number and stored e-mail, opens the landing, taps "go to dashboard", waits for the home's calls. */
    static EthicsTestHomeActivity openHome(String pernrNo, String storedEmail) throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setPernrNo(pernrNo);
        session.setUserEmailGMR(storedEmail);
        EthicsLandingActivity landing = Robolectric.buildActivity(EthicsLandingActivity.class).setup().get();
        landing.findViewById(R.id.go_to_dashboard_tv).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        EthicsTestHomeActivity home = Robolectric.buildActivity(EthicsTestHomeActivity.class, intent).setup().get();
        waitForCalls();
        return home;
    }

    /** Waits until every loading dialog is gone: each call shows one until its reply. */
    static void waitForCalls() throws Exception {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Taps "start test" and returns the screen it opens (null when it opens none). */
    static Intent startTest(EthicsTestHomeActivity home) throws Exception {
        ShadowToast.reset();
        home.findViewById(R.id.start_test_lay).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertQuiz(Intent intent, String email, int attempts) {
        assertEquals(TestSampleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Quiz", intent.getStringExtra("questionType"));
        assertEquals(email, intent.getStringExtra("email"));
        assertEquals(attempts, intent.getIntExtra("noOfAttempts", -1));
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void findsTheUserByPersonnelNumberElseByTheStoredEmail() throws Exception {
        // Asha Rao (10001) manages a team and has cleared the test.
        EthicsTestHomeActivity home = openHome("10001", "");
        assertEquals(true, shown(home, R.id.manager_view_lay));
        assertEquals(true, shown(home, R.id.download_certificate_lay));

        // The personnel number wins over the stored e-mail: Vikram Singh manages nobody, has no certificate.
        ShadowToast.reset();
        home = openHome("10002", "asha.rao@mail.example");
        assertEquals(false, shown(home, R.id.manager_view_lay));
        assertEquals(false, shown(home, R.id.download_certificate_lay));
        assertEquals("Certificate not available!", ShadowToast.getTextOfLatestToast());

        // A personnel number missing from the user list falls back to the stored e-mail.
        home = openHome("99999", "asha.rao@mail.example");
        assertEquals(true, shown(home, R.id.manager_view_lay));
        assertEquals(true, shown(home, R.id.download_certificate_lay));
    }

    @Test
    public void withoutAnyUserNothingIsLoaded() throws Exception {
        ShadowToast.reset();
        EthicsTestHomeActivity home = openHome("99999", "");
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(false, shown(home, R.id.manager_view_lay));
        assertEquals(false, shown(home, R.id.download_certificate_lay));
    }

    @Test
    public void theAttemptCheckDecidesByAttemptsAndLastPercentage() throws Exception {
        // Rahul Verma: no attempt yet.
        assertQuiz(startTest(openHome("10004", "")), "rahul.verma@mail.example", 0);
        // Vikram Singh: one attempt at 50%.
        assertQuiz(startTest(openHome("10002", "")), "vikram.singh@mail.example", 1);
        // Meera Iyer: two attempts, the last at 60%, not trained yet.
        Intent training = startTest(openHome("10003", ""));
        assertEquals(PDFViewActivity.class.getName(), training.getComponent().getClassName());
        assertEquals("meera.iyer@mail.example", training.getStringExtra("email"));
        assertEquals(2, training.getIntExtra("Noofattempts", -1));
        // Priya Shah (known by her stored e-mail): three attempts, the last at 65%.
        assertQuiz(startTest(openHome("99999", "priya.shah@mail.example")), "priya.shah@mail.example", 3);
        // Karan Joshi: four attempts, all below 70%.
        assertNull(startTest(openHome("99999", "karan.joshi@mail.example")));
        assertEquals("Please contact to HR!", ShadowToast.getTextOfLatestToast());
        // Asha Rao: cleared with 85%.
        assertNull(startTest(openHome("10001", "")));
        assertEquals("Already attempted!", ShadowToast.getTextOfLatestToast());
    }
}
