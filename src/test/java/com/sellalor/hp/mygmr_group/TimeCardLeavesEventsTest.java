/*
 * Robolectric tests that drive the attendance screen, the leave list and form, the home screen's
 * events tab and its tiles, and check what each shows or starts. Most tests first store a profile
 * through signIn, then build an activity and press or select its views. Between steps they run the
 * main looper or poll with waitUntil until rows or toasts appear, then compare row texts. The
 * profile in preferences decides which punches, subordinates and tile targets come back. Some
 * tests point the server.url system property at an unreachable address so that the next request
 * fails.
 */
package com.sellalor.hp.mygmr_group;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalor.hp.mygmr_group.Attendance.MyAttendanceActivity;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.MyLeave.Leave;
import com.sellalor.hp.mygmr_group.MyLeave.LeaveStatusActivity;
import com.sellalor.hp.mygmr_group.MyLeave.ListOfLeaves;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.PiechartDashboad;
import com.sellalor.hp.smartTools.activity.SToolsLandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The date helper reads only laid-out child views, not adapter items, so rows below the screen
 * edge would be missed; the 1200dp-high screen gives room for every row the tests expect.
 */
@Config(qualifiers = "h1200dp")
public class TimeCardLeavesEventsTest extends AppTest {

    /** The profile the login stores, under the keys the screens read. */
    private static void signIn(String name, String pernr, String email) {
        // The employee number goes under the key "email" and the address under "user_email"; the
        // event log test later finds that number sent as UserPerner.
        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        pref.set("managername", name);
        pref.set("email", pernr);
        pref.set("user_email", email);
        // Committed before any screen is built, so the screens' first reads already see this
        // profile.
        pref.commit();
    }

    /** The punch dates the list shows, top to bottom. */
    private static List<String> dates(RecyclerView list) {
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the tdate view of each bound child, in layout order, so the list is the
            // top-to-bottom order of the visible rows.
            dates.add(((TextView) list.getChildAt(i).findViewById(R.id.tdate)).getText().toString());
        }
        return dates;
    }

    /** Day d of the month m months before this one, as the list shows it. */
    private static String day(int monthsAgo, int d) {
        // Starts from the first of the current month, steps back whole months, then forward d - 1
        // days: day(1, 5) is the fifth of last month, zero-padded as MM/dd/yyyy.
        return LocalDate.now().withDayOfMonth(1).minusMonths(monthsAgo).plusDays(d - 1)
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    @Test
    public void theTimeCardListsTheChosenMonthsPunchesNewestFirst() throws Exception {
        signIn("Vikram Singh", "10002", "vikram.singh@mail.example");
        MyAttendanceActivity screen = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list fills only after the punches load, so the test waits on the rows instead of
        // asserting at once.
        waitUntil(() -> dates(list).equals(List.of(day(0, 1))));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // A row reads date, short US weekday, shift, in punch, out punch and a last column that is
        // empty here but holds a code such as CL on a leave day.
        assertEquals(List.of(day(0, 1), first.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), "09:00-18:00", "09:04", "18:12", ""),
                texts(list.getChildAt(0)));

        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(1);
        // Spinner index 1 is last month; its three punches come newest first, fifth down to third.
        waitUntil(() -> dates(list).equals(List.of(day(1, 5), day(1, 4), day(1, 3))));
        // The middle row's last column carries the leave code.
        assertTrue(texts(list.getChildAt(1)).contains("CL"));
        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(2);
        // Index 2 is two months back.
        waitUntil(() -> dates(list).equals(List.of(day(2, 6))));
    }

    @Test
    public void aManagerPicksASubordinateAndAMonthToSeeThatPersonsPunches() throws Exception {
        signIn("Vikram Singh", "10002", "vikram.singh@mail.example");
        MyAttendanceActivity screen = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TextView subordinates = screen.findViewById(R.id.tv_subordinates);
        // The subordinates tab only turns visible for a profile that has subordinates, so the test
        // waits for it as well as the first row.
        waitUntil(() -> subordinates.getVisibility() == View.VISIBLE && dates(list).size() == 1);

        subordinates.performClick();
        // Runs the work the click posted, so the manager panel is laid out before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout).getVisibility());
        Spinner users = screen.findViewById(R.id.spinner_user);
        // The user spinner lists the subordinates by employee number.
        assertEquals(List.of("10003", "10004"), List.of(users.getItemAtPosition(0), users.getItemAtPosition(1)));
        users.setSelection(0);
        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a user and month loads nothing by itself; the button sends the request.
        screen.findViewById(R.id.btn_attendance).performClick();
        // Subordinate 10003, last month: a single punch on the second.
        waitUntil(() -> dates(list).equals(List.of(day(1, 2))));
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("09:05", "18:00")));

        users.setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_attendance).performClick();
        // The second subordinate's current month has its own in punch, so the time is checked too,
        // not only the date.
        waitUntil(() -> dates(list).equals(List.of(day(0, 1))) && texts(list.getChildAt(0)).contains("10:02"));
    }

    @Test
    public void withoutSubordinatesTheTabIsHiddenAndARefusedRequestIsShown() throws Exception {
        signIn("Meera Iyer", "10003", "meera.iyer@mail.example");
        MyAttendanceActivity screen = Robolectric.buildActivity(MyAttendanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> dates(list).equals(List.of(day(0, 1))));
        // This profile has no subordinates, so the tab stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_subordinates).getVisibility());

        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(2);
        // An empty month empties the list rather than keeping the previous rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);

        // Port 1 on the loopback address accepts no connection, so the next month change is
        // expected to fail and raise the connection toast.
        System.setProperty("server.url", "http://127.0.0.1:1");
        ((Spinner) screen.findViewById(R.id.spinner_time)).setSelection(1);
        waitUntil(() -> "connectionError".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLeaveFormsPickersFillItsFieldsAndALeaveOpensItsStatus() throws Exception {
        ListOfLeaves leaves = Robolectric.buildActivity(ListOfLeaves.class).setup().get();
        leaves.findViewById(R.id.apply_tv).performClick();
        // Taking the started intent also clears it; the same intent then builds the form so it
        // starts as the list asked.
        Intent apply = shadowOf(leaves).getNextStartedActivity();
        assertEquals(Leave.class.getName(), apply.getComponent().getClassName());
        Leave form = Robolectric.buildActivity(Leave.class, apply).setup().get();

        Spinner type = form.findViewById(R.id.select_leave_spinner);
        // Index 2 is Casual Leave, as the later check shows.
        type.setSelection(2);
        Spinner fullOrHalf = form.findViewById(R.id.full_half_day);
        Spinner half = form.findViewById(R.id.first_second_half);
        fullOrHalf.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Full Day at index 1 keeps the half chooser hidden; Half Day at index 2 shows it and its
        // label.
        assertEquals(View.GONE, half.getVisibility());
        fullOrHalf.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, half.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.select_first_second_half).getVisibility());
        half.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Casual Leave", "Half Day", "Second Half"),
                List.of(type.getSelectedItem(), fullOrHalf.getSelectedItem(), half.getSelectedItem()));

        // A To date with no From date, or before it, gives no day count.
        TextView days = form.findViewById(R.id.no_to_date);
        pickDate(form.findViewById(R.id.select_to_date), 2027, 2, 8);
        assertEquals("", days.getText().toString());
        pickDate(form.findViewById(R.id.select_from_date), 2027, 2, 9);
        pickDate(form.findViewById(R.id.select_to_date), 2027, 2, 8);
        assertEquals("", days.getText().toString());

        // pickDate's month is zero-based: month 2 shows as 3 in the d-M-yyyy text.
        pickDate(form.findViewById(R.id.select_from_date), 2027, 2, 3);
        pickDate(form.findViewById(R.id.select_to_date), 2027, 2, 8);
        ((EditText) form.findViewById(R.id.ed_remark)).setText("Family function");
        // The day count is inclusive: 8 - 3 + 1 = 6.
        assertEquals(List.of("3-3-2027", "8-3-2027", "6", "Family function"), List.of(
                ((TextView) form.findViewById(R.id.select_from_date)).getText().toString(),
                ((TextView) form.findViewById(R.id.select_to_date)).getText().toString(),
                ((TextView) form.findViewById(R.id.no_to_date)).getText().toString(),
                ((TextView) form.findViewById(R.id.ed_remark)).getText().toString()));

        leaves.findViewById(R.id.secondRelLay).performClick();
        assertEquals(LeaveStatusActivity.class.getName(), shadowOf(leaves).getNextStartedActivity().getComponent().getClassName());
        leaves.findViewById(R.id.list_leave_back).performClick();
        // Back finishes the list screen instead of starting another.
        assertTrue(leaves.isFinishing());
    }

    @Test
    public void theEventsTabLogsItsAccessAndListsTheEvents() throws Exception {
        signIn("Vikram Singh", "10002", "vikram.singh@mail.example");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        home.findViewById(R.id.home_events_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Opening the tab both lists two events and sends exactly one module access record, so the
        // test waits for all of it.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2 && server.count("moduleAccessLog") == 1);
        assertEquals(List.of("Annual Day", "2026-12-01", "Cultural evening for all employees at the Delhi campus"), texts(list.getChildAt(0)));
        assertEquals("Blood Donation Camp", texts(list.getChildAt(1)).get(0));
        // The record names the module and carries the employee number stored under "email" in
        // signIn.
        assertEquals("Events", server.records("moduleAccessLog").get(0).getAsJsonObject().get("ModuleName").getAsString());
        assertEquals("10002", server.records("moduleAccessLog").get(0).getAsJsonObject().get("UserPerner").getAsString());

        // the phone turned: the restored tab lists the events again
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView turned = controller.get().findViewById(R.id.recycler_view);
        // Recreating builds a new activity, so the list is looked up again from controller.get();
        // the old reference belongs to the destroyed instance.
        waitUntil(() -> turned.getAdapter() != null && turned.getChildCount() == 2);
    }

    @Test
    public void eventsForAUserNotGrantedThemStillListButTheLogComplainsAndARefusalClosesTheLoaders() throws Exception {
        signIn("Guest User", "10099", "guest@mail.example");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.home_events_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // For this profile the access log answers with an error toast, but the events still arrive
        // and list.
        waitUntil(() -> "There is something error".equals(ShadowToast.getTextOfLatestToast())
                && list.getAdapter() != null && list.getChildCount() == 2);
        // Every loading dialog has been closed by the time both calls end.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        System.setProperty("server.url", "http://127.0.0.1:1");
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        offline.findViewById(R.id.home_events_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // showedToast checks every toast shown, not just the latest, and a failed request must
        // still leave no dialog open.
        waitUntil(() -> ShadowToast.showedToast("connectionError")
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void theTilesOpenTheTimeCardTheLeavesAndTheCockpitByItsCheck() throws Exception {
        signIn("Vikram Singh", "10002", "vikram.singh@mail.example");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tile label is paired with the activity class it must start.
        for (String[] tile : new String[][]{{"Time Card", MyAttendanceActivity.class.getName()},
                {"My Leave", ListOfLeaves.class.getName()}, {"Closing Cockpit", SToolsLandingActivity.class.getName()}}) {
            tile(home, tile[0]).performClick();
            // Peeking leaves the intent in place; getNextStartedActivity then removes it, so the
            // next tile starts with none queued.
            waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(tile[1], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // The same home screen is kept and only the stored profile changes, so the Cockpit target
        // is chosen on each click: this profile opens the pie chart dashboard instead of the
        // landing screen.
        signIn("Asha Rao", "10001", "asha.rao@mail.example");
        tile(home, "Closing Cockpit").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(PiechartDashboad.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
