/*
 * Robolectric tests for the attendance features reached from the dashboard: loading the day's
 * schedule and reminders, the punch with its location checks and optional selfie, the monthly list
 * with its filter, the team list, the day details, the reminder notification, the QR scanner's web
 * view and the visitor list. A test usually starts from landing, which stores an employee number
 * under "email" and waits for the punch icon, then follows the screens by taking each started
 * intent through next and building that activity. Location fixes are fed through the shadow
 * LocationManager, and the location service is created by hand in openPunch. Saved punches are
 * checked by reading the server's "punches" records through punchOf, and server-side punches are
 * added with punchAtTheServer followed by pullToRefresh.
 */
package com.sellalor.hp.sellalor;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.AttendanceActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.CameraActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.DetailsActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.PunchActivity;
import com.sellalor.hp.sellalor.controllers.activitiy.TeamActivity;
import com.sellalor.hp.sellalor.qrcode.WebViewActivity;
import com.sellalor.hp.sellalor.qrcode.ZxingQrScanActivity;
import com.sellalor.hp.sellalor.services.ObservableLocationService;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.vms.VMSActivity;
import com.sellalor.hp.sellalor.vms.VMSProfileDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendancePunchTest extends AppTest {

    /**
     * One application instance serves as context for preferences, permissions and system services
     * in every helper below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dashboardShowsTheDaySchedulesRemindersAndReloadsOnPull() throws Exception {
        LandingActivity landing = landing("10001");
        View root = content(landing);
        List<String> shown = texts(root);
        // getFullDate is split on '-' and each of its three parts is expected as a text of its own
        // on the dashboard.
        String[] today = CommonClass.getFullDate().split("-");
        assertTrue(shown.containsAll(List.of("Asha Rao", "GMR Corporate Office, Bengaluru", "09:00 AM - 06:00 PM",
                today[0], today[1], today[2], "Punch In")));
        assertFalse(shown.contains("Punch Out"));
        // Loading the dashboard schedules four reminder alarms; fireReminder picks among them by
        // their "msg" extra.
        assertEquals(4, alarms().getScheduledAlarms().size());

        // A punch saved elsewhere shows once the dashboard is pulled down.
        punchAtTheServer("10001", "punch-in", "09:05");
        pullToRefresh(landing);
        waitUntil(() -> texts(root).contains("09:05"));
        // Once a punch-in exists, the button offers punch out instead.
        assertTrue(texts(root).contains("Punch Out"));
    }

    @Test
    public void aDashboardThatCannotLoadSaysWhy() throws Exception {
        // The dashboard is built directly rather than through landing, since landing waits for a
        // punch icon that never shows for an unknown employee.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Preferences preferences = new Preferences(app);
        // An employee number the server does not know.
        preferences.set("email", "19999");
        preferences.commit();
        LandingActivity unknown = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitUntil(() -> "Employee not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.findViewById(R.id.im_punch).isShown());

        // Port 1 on the loopback address refuses the connection, so the load fails and the screen
        // closes with the generic error toast.
        System.setProperty("server.url", "http://127.0.0.1:1");
        LandingActivity offline = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitUntil(offline::isFinishing);
        assertEquals("Error Occured!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePunchIconOpensThePunchOnlyWhereThePunchIsAllowed() throws Exception {
        // Employee 10003 is refused by the punch rules and 10004 is outside the allowed location;
        // in neither case does a screen start.
        LandingActivity notAllowed = landing("10003");
        notAllowed.findViewById(R.id.im_punch).performClick();
        assertEquals("You are not allowed to punch from app.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notAllowed).getNextStartedActivity());

        LandingActivity away = landing("10004");
        away.findViewById(R.id.im_punch).performClick();
        assertEquals("Location not match, You are allowed to punch from GMR location only.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(away).getNextStartedActivity());

        LandingActivity allowed = landing("10001");
        allowed.findViewById(R.id.im_punch).performClick();
        assertEquals(PunchActivity.class.getName(), shadowOf(allowed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPunchAtTheLocationIsSavedAndShownOnTheDashboard() throws Exception {
        LandingActivity landing = landing("10001");
        PunchActivity punch = openPunch(landing);
        // A fix at these coordinates resolves to a known place, so its name replaces the raw
        // coordinates.
        locate(12.9716, 77.5946);
        waitUntil(() -> texts(content(punch)).contains("GMR Corporate Office, Bengaluru"));
        View confirm = punch.findViewById(R.id.tv_camera);
        // Without face recognition the action reads Confirm and saves the punch straight away.
        assertTrue(texts(content(punch)).contains("Confirm"));

        confirm.performClick();
        waitUntil(() -> shadowOf(punch).peekNextStartedActivity() != null);
        String saidSaved = ShadowToast.getTextOfLatestToast();
        // The toast carries the saved time as HH:MM at its end; the last five characters are that
        // time, which the reloaded dashboard must show.
        assertTrue(saidSaved, saidSaved.matches("Punch in marked at \\d\\d:\\d\\d"));
        String time = saidSaved.substring(saidSaved.length() - 5);
        LandingActivity again = next(punch, LandingActivity.class);
        waitUntil(() -> texts(content(again)).contains(time));
        assertTrue(texts(content(again)).contains("Punch Out"));
        JsonObject saved = punchOf("10001", LocalDate.now().toString());
        // The stored geo code is latitude and longitude joined by a comma, exactly as the fix gave
        // them.
        assertEquals("12.9716,77.5946", saved.get("Punch_in_GEO_Code").getAsString());
    }

    @Test
    public void thePunchNeedsARealLocationAndLocationOn() throws Exception {
        LandingActivity landing = landing("10001");

        // Somewhere no place is known: the coordinates stand for the address.
        PunchActivity far = openPunch(landing);
        locate(13.5, 80.25);
        // Where no place is known, the text shown is the coordinates in the same
        // latitude,longitude form.
        waitUntil(() -> texts(content(far)).contains("13.5,80.25"));

        PunchActivity mocked = openPunch(landing);
        Location fake = location(12.9716, 77.5946);
        // A fix marked as mock closes the punch screen with a toast, and no punch is saved for
        // today.
        fake.setMock(true);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fake);
        waitUntil(mocked::isFinishing);
        assertEquals("Your location seems to fake!", ShadowToast.getTextOfLatestToast());
        assertNull(punchOf("10001", LocalDate.now().toString()));

        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // openPunch is not used here because it turns GPS back on; with both providers off, the
        // punch screen asks to enable GPS.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        landing.findViewById(R.id.im_punch).performClick();
        next(landing, PunchActivity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void aFaceRecognitionPunchSendsTheSelfie() throws Exception {
        LandingActivity landing = landing("10002");
        PunchActivity punch = openPunch(landing);
        locate(12.9716, 77.5946);
        // Employee 10002 punches with face recognition, so the action reads Take Picture and opens
        // the camera, closing the punch screen.
        waitUntil(() -> texts(content(punch)).contains("Take Picture"));
        punch.findViewById(R.id.tv_camera).performClick();
        assertTrue(punch.isFinishing());
        CameraActivity camera = next(punch, CameraActivity.class);

        camera.findViewById(R.id.imCapture).performClick();
        // The capture dialog is built asynchronously, so the wait is for a dialog that already
        // holds the confirm button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog photo = ShadowDialog.getLatestDialog();
        String[] today = CommonClass.getFullDate().split("-");
        List<String> shown = texts(photo.getWindow().getDecorView());
        assertTrue(shown.contains("Punch In"));
        // The dialog shows the time in 12-hour form, for example "09:07 AM", and a text containing
        // the middle part of the full date.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("\\d\\d:\\d\\d [AaPp][Mm]")));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains(today[1])));

        // Take again only dismisses the dialog; a second capture opens a new one, so the wait is
        // for a dialog other than the first.
        photo.findViewById(R.id.tv_take_again).performClick();
        assertFalse(photo.isShowing());
        camera.findViewById(R.id.imCapture).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != photo && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> shadowOf(camera).peekNextStartedActivity() != null);
        assertEquals(LandingActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = punchOf("10002", LocalDate.now().toString());
        // The selfie is stored as a base64 JPEG data URI.
        assertTrue(saved.get("SelfieInImage").getAsString().startsWith("data:image/jpeg;base64,/9j/"));
    }

    @Test
    public void theMonthListsItsDaysAndTheFilterPicksAnother() throws Exception {
        LandingActivity landing = landing("10001");
        shown(landing, R.id.tv_entire).performClick();
        AttendanceActivity month = next(landing, AttendanceActivity.class);
        RecyclerView list = month.findViewById(R.id.attendance_list);
        // The list holds one row per day of the current month, whether or not a punch exists.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == YearMonth.now().lengthOfMonth());
        YearMonth now = YearMonth.now();
        assertTrue(texts(content(month)).contains(now.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + now.getYear()));

        month.findViewById(R.id.img_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Pending main-thread work runs first, so the dialog's spinners are ready before their
        // selections are set.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) filter.findViewById(R.id.setMonthSpinner)).setSelection(2);
        Spinner years = filter.findViewById(R.id.setYearSpinner);
        // The year index is the current year's distance from the constant, so it is 0 in that year
        // and grows by one each year.
        years.setSelection(now.getYear() - 2026);
        filter.findViewById(R.id.tv_sendRequest).performClick();
        assertFalse(filter.isShowing());
        // 31 rows together with a known punch-out time show the filtered month came from the
        // server and not from the default month.
        waitUntil(() -> list.getAdapter().getItemCount() == 31 && texts(list).contains("18:10"));
        assertTrue(texts(content(month)).contains("March 2026"));

        // The first day has no punch, so tapping it only gives a toast; the second day opens its
        // details.
        row(list, 0).performClick();
        assertEquals("Not found punch-in and punch-out", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(month).getNextStartedActivity());
        row(list, 1).performClick();
        DetailsActivity details = next(month, DetailsActivity.class);
        waitUntil(() -> texts(content(details)).contains("02 Mar 2026"));
    }

    @Test
    public void theTeamIsSearchedAndAMemberOpensTheirMonth() throws Exception {
        LandingActivity landing = landing("10001");
        shown(landing, R.id.tv_my_team).performClick();
        TeamActivity team = next(landing, TeamActivity.class);
        RecyclerView list = team.findViewById(R.id.recycler);
        // The manager's team has three members.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).containsAll(List.of("Vikram Singh", "Meera Iyer", "Rahul Verma")));

        team.findViewById(R.id.img_filter).performClick();
        EditText search = team.findViewById(R.id.ed_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // The search matches names without regard to case, so "MEE" leaves one member; it also
        // matches employee numbers.
        search.setText("MEE");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("10004");
        shadowOf(Looper.getMainLooper()).idle();
        // A member with no punch today shows dashes after both labels.
        assertEquals(List.of("Rahul Verma", "In: ", "-", "Out: ", "-"), texts(list));
        // Closing the search hides the field and restores the whole team.
        team.findViewById(R.id.img_reject).performClick();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a member opens the month screen for that member, whose name then shows in place
        // of the signed-in user's.
        row(list, 0).performClick();
        AttendanceActivity month = next(team, AttendanceActivity.class);
        RecyclerView days = month.findViewById(R.id.attendance_list);
        waitUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        assertTrue(texts(content(month)).contains("Vikram Singh"));

        // Only managers see their team.
        LandingActivity member = landing("10002");
        assertFalse(shown(member, R.id.tv_my_team).isShown());
    }

    @Test
    public void theDetailsShowEachPunchOfTheDay() throws Exception {
        DetailsActivity both = details("2026-03-02");
        View root = content(both);
        waitUntil(() -> texts(root).contains("Asha Rao"));
        // A day with both punches shows both times and both map sections.
        assertTrue(texts(root).containsAll(List.of("02 Mar 2026", "09:00 AM - 06:00 PM", "09:02", "18:10", "GMR Corporate Office, Bengaluru")));
        assertEquals(View.VISIBLE, both.findViewById(R.id.LL_MAP).getVisibility());
        assertEquals(View.VISIBLE, both.findViewById(R.id.LL_MAP_Punchout).getVisibility());
        both.findViewById(R.id.iv_back_icon).performClick();
        // The back icon only finishes the details screen.
        assertTrue(both.isFinishing());

        DetailsActivity inOnly = details("2026-03-03");
        waitUntil(() -> texts(content(inOnly)).contains("09:15"));
        assertEquals(View.VISIBLE, inOnly.findViewById(R.id.LL_MAP).getVisibility());
        // A day with only a punch-in hides the punch-out map.
        assertEquals(View.GONE, inOnly.findViewById(R.id.LL_MAP_Punchout).getVisibility());
    }

    @Test
    public void aReminderNotifiesOnlyWhileNoPunchIsSaved() throws Exception {
        LandingActivity landing = landing("10001");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Slot 0 is the reminder before the shift; with no punch saved, it posts one notification.
        fireReminder(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Please mark your attendance on time.",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());

        notifications.cancelAll();
        // The reminder checks the punch the dashboard has loaded, so the server punch is pulled in
        // before the reminder fires again.
        punchAtTheServer("10001", "punch-in", "08:45");
        pullToRefresh(landing);
        waitUntil(() -> texts(content(landing)).contains("08:45"));
        fireReminder(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aScannedAddressOpensInTheWebView() throws Exception {
        MainActivity home = signIn("10002", "Vikram@2026");
        tile(home, "QR Code Scanner").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        ZxingQrScanActivity scan = next(home, ZxingQrScanActivity.class);
        String address = server.url() + "/visitor-pass";
        // handleResult is called directly with a decoded result, so no camera is involved.
        scan.handleResult(new Result(address, null, null, BarcodeFormat.QR_CODE));
        WebViewActivity web = next(scan, WebViewActivity.class);
        assertEquals(address, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(content(web)).contains("QR Code Scanner"));

        // Text that is not an address opens the web screen, which then shows a toast and finishes.
        scan.handleResult(new Result("visitor 42", null, null, BarcodeFormat.QR_CODE));
        WebViewActivity invalid = next(scan, WebViewActivity.class);
        assertEquals("Invalid Url!", ShadowToast.getTextOfLatestToast());
        assertTrue(invalid.isFinishing());
    }

    @Test
    public void theVisitorListOpensAProfile() throws Exception {
        MainActivity home = signIn("10003", "Meera@2026");
        tile(home, "VMS").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        VMSActivity vms = next(home, VMSActivity.class);
        RecyclerView list = vms.findViewById(R.id.vms_rv);
        // The visitor list is checked without waiting, so its five rows are present as soon as the
        // screen is set up.
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.single_item_lay).performClick();
        next(vms, VMSProfileDetailActivity.class);
    }

    @Test
    public void theHomeTileOpensTheDashboardOfTheSignedInUser() throws Exception {
        // Permissions are granted before sign-in, because the dashboard started from the tile is
        // not built through landing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = signIn("10001", "Asha@2026");
        tile(home, "Attendance Punch").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        LandingActivity landing = next(home, LandingActivity.class);
        waitUntil(() -> texts(content(landing)).contains("Asha Rao"));
        assertTrue(texts(content(landing)).contains("GMR Corporate Office, Bengaluru"));
    }


    /** The dashboard of the employee signed in with the given Perner number, once loaded. */
    private LandingActivity landing(String pernr) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Preferences preferences = new Preferences(app);
        preferences.set("email", pernr);
        preferences.commit();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitUntil(() -> landing.findViewById(R.id.im_punch).isShown());
        return landing;
    }

    /** Taps the punch icon and starts the location service the punch screen asks for. */
    private PunchActivity openPunch(LandingActivity landing) {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        landing.findViewById(R.id.im_punch).performClick();
        PunchActivity punch = next(landing, PunchActivity.class);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ObservableLocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ObservableLocationService.class, service).create().startCommand(0, 1);
        return punch;
    }

    /**
     * Delivers the fix to the location service through the shadow LocationManager.
     */
    private void locate(double latitude, double longitude) {
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location(latitude, longitude));
    }

    /**
     * The fix is timestamped with the current time.
     */
    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Opens the month list, filters it to the month with the known punches and taps the day taken
     * from the last two characters of a yyyy-MM-dd string; "…-02" gives day 2 and row 1.
     */
    private DetailsActivity details(String date) throws InterruptedException {
        LandingActivity landing = landing("10001");
        shown(landing, R.id.tv_entire).performClick();
        AttendanceActivity month = next(landing, AttendanceActivity.class);
        RecyclerView list = month.findViewById(R.id.attendance_list);
        waitUntil(() -> list.getAdapter() != null);
        month.findViewById(R.id.img_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) filter.findViewById(R.id.setMonthSpinner)).setSelection(2);
        ((Spinner) filter.findViewById(R.id.setYearSpinner)).setSelection(YearMonth.now().getYear() - 2026);
        filter.findViewById(R.id.tv_sendRequest).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 31 && texts(list).contains("18:10"));
        row(list, Integer.parseInt(date.substring(8)) - 1).performClick();
        return next(month, DetailsActivity.class);
    }

    /**
     * Measuring and laying out the list at 480 by 4000 pixels creates holders for the rows that
     * fit; a position outside that height has no holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, set up with the intent it was started with. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** What the dashboard's pull-down gesture triggers: the listener set on its SwipeRefreshLayout. */
    private static void pullToRefresh(LandingActivity landing) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(((ViewGroup) content(landing)).getChildAt(0))).onRefresh();
    }

    /** Fires the scheduled reminder with the given slot (0: before the shift starts). */
    private void fireReminder(int slot) {
        // Alarms whose intent has no "msg" extra read as -1 and never match a slot of 0 or more;
        // when no alarm matches, get throws.
        alarms().fireAlarm(alarms().getScheduledAlarms().stream()
                .filter(alarm -> shadowOf(alarm.operation).getSavedIntent().getIntExtra("msg", -1) == slot)
                .findFirst().get());
    }

    /** The shown one of the views with the id (the dashboard's placeholder repeats some ids). */
    private static View shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(content(activity), id, found);
        return found.stream().filter(View::isShown).findFirst().orElse(found.get(0));
    }

    /**
     * Depth-first walk that adds every view with the id, parents before their children.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** A punch saved at the server by another device of the employee, today. */
    private void punchAtTheServer(String empId, String action, String time) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("Emp_ID", empId);
        body.addProperty("ActionType", action);
        body.addProperty("Device_GEO_Code", "12.9716,77.5946");
        body.addProperty("date", CommonClass.getDate());
        body.addProperty("time", time);
        post("/api/saveAttendance", body.toString());
    }

    /**
     * Punch_Date is compared with LocalDate's ISO form; the first record matching both fields is
     * returned, and null means none was saved.
     */
    private JsonObject punchOf(String empId, String date) {
        for (JsonElement element : server.records("punches")) {
            JsonObject punch = element.getAsJsonObject();
            if (punch.get("Emp_ID").getAsString().equals(empId) && punch.get("Punch_Date").getAsString().equals(date)) {
                return punch;
            }
        }
        return null;
    }

}
