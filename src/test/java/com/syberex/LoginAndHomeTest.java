/*
 * Robolectric tests for sign-in and the dashboard of the app. They cover a successful sign-in and
 * what the session then stores, the login form's checks, tab switching and the plus dialog, the
 * home counts and how sector, business and date range narrow them, and logout with its
 * confirmation. Most tests begin with signIn from SyberexTest and read views through its helpers.
 */
package com.syberex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.ui.DashboardActivity;
import com.syberex.ui.LoginActivity;
import com.syberex.ui.idea.IdeaListActivity;
import com.syberex.ui.idea.SubmitIdeaActivity;
import com.syberex.ui.kaizen.SubmitKaizenActivity;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndHomeTest extends SyberexTest {

    @Test
    public void signInOpensTheDashboardWithTheGraphUser() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        SessionManager session = new SessionManager(activity);
        assertEquals("asha.rao@mail.example", session.getUserDetail().getMail());
        // A successful sign-in stores both the user's mail and the logged-in flag.
        assertTrue(session.getLoggedIn());
    }

    @Test
    public void signInNeedsBothFieldsAndAKnownEmployee() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View content = login.findViewById(android.R.id.content);
        // The login fields are found by type; the first EditText is taken as the email and the
        // second as the password.
        List<View> fields = all(content, v -> v instanceof EditText);
        ((EditText) fields.get(0)).setText("");
        withText(content, "Login").performClick();
        // An empty email is refused before the password is checked.
        assertEquals("Invalid Email ID!", ShadowToast.getTextOfLatestToast());

        ((EditText) fields.get(0)).setText(IDEATOR);
        ((EditText) fields.get(1)).setText("");
        withText(content, "Login").performClick();
        assertEquals("Password is required!", ShadowToast.getTextOfLatestToast());

        // A wrong password: the company sign-in refuses it, no token is asked for, no dashboard.
        ((EditText) fields.get(1)).setText("secret");
        withText(content, "Login").performClick();
        // The refusal arrives after a network round trip, so the test waits for the toast.
        waitUntil(() -> "Login failed!".equals(ShadowToast.getTextOfLatestToast()));
        // A failed sign-in leaves the access token empty and starts no activity.
        assertEquals("", new SessionManager(login).getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void bottomNavigationSwitchesTabsAndPlusOffersIdeaAndKaizen() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        int[] tabs = {R.id.syberexStatusDashboardFragment, R.id.syberexMyIdeaFragment, R.id.syberexMyKaizenFragment,
                R.id.syberexMyTaskFragment, R.id.syberexHomeFragment};
        // Clicking each tab's menu view should make it the navigation controller's current
        // destination.
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            // Navigation completes on the main looper, so the looper is drained before the
            // destination is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(tab, activity.navController.getCurrentDestination().getId());
        }

        activity.findViewById(R.id.plus_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_idea_tv).performClick();
        // The plus icon opens a dialog offering two choices, and each choice starts its own submit
        // screen.
        assertEquals(SubmitIdeaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.plus_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_kaizen_tv).performClick();
        assertEquals(SubmitKaizenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCountsTheLastThirtyDaysAndNarrowsBySectorAndBusiness() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        // With the default date range the home screen counts four ideas: one under review, one
        // rejected, one under implementation, one approved and none implemented.
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.total_tv).equals("4"));
        View home = activity.getWindow().getDecorView();
        assertEquals("1", text(home, R.id.under_review_tv));
        assertEquals("1", text(home, R.id.rejected_tv));
        assertEquals("1", text(home, R.id.under_implementation_tv));
        assertEquals("1", text(home, R.id.approved_till_date_tv));
        assertEquals("0", text(home, R.id.implemented_tv));

        AppCompatSpinner sectors = home.findViewById(R.id.sector_sp);
        waitUntil(() -> sectors.getCount() == 3);
        // Sector position 1 lowers the total from 4 to 3, and business position 1 within it lowers
        // it to 2.
        sectors.setSelection(1, false);
        waitUntil(() -> text(home, R.id.total_tv).equals("3"));
        AppCompatSpinner businesses = home.findViewById(R.id.business_sp);
        waitUntil(() -> businesses.getCount() == 3);
        assertEquals("Delhi Airport", businesses.getItemAtPosition(1).toString());
        businesses.setSelection(1, false);
        waitUntil(() -> text(home, R.id.total_tv).equals("2"));
        assertEquals("1", text(home, R.id.under_review_tv));

        // The under-review box opens IdeaListActivity, and the list holds just the one idea
        // counted in the box.
        home.findViewById(R.id.under_review_lay).performClick();
        IdeaListActivity list = next(activity, IdeaListActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(rows) == 1);
        assertTrue(rows(rows).contains("Solar panels on the parking roof"));
    }

    @Test
    public void newDatesReloadTheCountsAndTheStartMustComeFirst() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        View home = activity.getWindow().getDecorView();
        waitUntil(() -> text(home, R.id.total_tv).equals("4"));

        LocalDate late = LocalDate.now().plusDays(1);
        // A start date later than today comes after the end date, so it is refused with a toast
        // and the total stays at 4.
        pickDate(home, R.id.start_date_lay, late);
        assertEquals("From date should be before to date!", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(home, R.id.total_tv));

        pickDate(home, R.id.start_date_lay, LocalDate.now().minusDays(90));
        // Moving the start back 90 days raises the total to 5 and adds the one implemented idea.
        waitUntil(() -> text(home, R.id.total_tv).equals("5"));
        assertEquals("1", text(home, R.id.implemented_tv));

        // Moving the end date back 15 days drops the total to 3 and leaves nothing under review.
        pickDate(home, R.id.end_date_lay, LocalDate.now().minusDays(15));
        waitUntil(() -> text(home, R.id.total_tv).equals("3"));
        assertEquals("0", text(home, R.id.under_review_tv));
    }

    @Test
    public void logoutAsksFirstThenReturnsToTheLogin() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.logout_iv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing no in the logout dialog starts no activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.logout_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing yes starts LoginActivity, and the looper is drained first so the start is
        // recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity()
                .getComponent().getClassName());
    }

    /**
     * Splits a LocalDate into year, 0-based month and day for the inherited pickDate, so month
     * value 3 is passed as 2.
     */
    private static void pickDate(View home, int field, LocalDate date) {
        pickDate(home.findViewById(field), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }
}
