/*
 * Drives the closing-cockpit screens end to end under Robolectric against the server inherited
 * from AppTest. These are the landing with its status tabs and chart, the per-status task list,
 * the task detail form, and the dashboard, business and sector charts with their drill-down lists.
 * Each test signs a user in by storing an email through Preferences, builds the first screen,
 * picks a month with the date picker and waits for the asynchronous load to show the expected rows
 * and counts. Screens reached by clicks are built from the intent the previous screen started, so
 * the order of clicks and next() calls follows the app's own navigation.
 */
package com.sellalor.hp.smartTools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.smartTools.activity.DetailActivity;
import com.sellalor.hp.smartTools.activity.PCListDetailActivity;
import com.sellalor.hp.smartTools.activity.PieChartActivity;
import com.sellalor.hp.smartTools.activity.PieChartDetail;
import com.sellalor.hp.smartTools.activity.PiechartDashboad;
import com.sellalor.hp.smartTools.activity.STtaskNameActivity;
import com.sellalor.hp.smartTools.activity.SToolsLandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.imageio.ImageIO;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 1200dp height gives the lists room to lay out their rows as child views, which is what
 * click() walks.
 */
@Config(qualifiers = "h1200dp")
public class ClosingCockpitTest extends AppTest {

    /**
     * The account whose tasks the landing, drawer and detail tests read; the counts asserted below
     * hold for this account only.
     */
    private static final String USER = "vikram.singh@mail.example";
    /**
     * Second account, used for the dashboard and chart tests, whose counts differ from USER's.
     */
    private static final String CFO = "asha.rao@mail.example";

    /** The device clock on 17 Dec 2026, the month the stand-in's first activities are in. */
    @Before
    public void setClock() {
        // The landing's current list and the Delayed status in the late-task test both depend on
        // which day counts as today. Calendar months are zero-based, which is why the constant is
        // passed and not a number.
        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2026, Calendar.DECEMBER, 17, 10, 0).getTimeInMillis());
    }

    /**
     * Stores the email under user_email and commits it. A second call mid-test changes whose tasks
     * the next load returns without rebuilding the screen, as the empty-user test relies on.
     */
    private static void signIn(String email) {
        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        pref.set("user_email", email);
        pref.commit();
    }

    /**
     * Resolves the picker view by id and hands it to the inherited pickDate(View, ...); month is
     * zero-based as in Calendar.
     */
    private static void pickDate(Activity screen, int view, int year, int month, int day) {
        pickDate(screen.findViewById(view), year, month, day);
    }

    /**
     * Returns -1 while no adapter is set, so a wait can tell "not loaded yet" from "loaded but
     * empty": count == 0 only passes once an adapter with no rows is in place.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /**
     * Walks only the direct children of parent, so the row must be laid out. The first child whose
     * texts include the text and that holds a view taking the click gets it. The main looper is
     * then idled so work posted by the click runs before returning.
     */
    private static void click(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // clickable() performs the click as a side effect, so a matching row with no listener
            // anywhere inside is skipped and the loop moves on.
            if (texts(child).contains(text) && clickable(child)) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no row both contains the text and takes a click; the message lists what was
        // on screen.
        throw new AssertionError("no row " + text + " in " + texts(parent));
    }

    /** Clicks the view, or the first view inside it, that listens to clicks. */
    private static boolean clickable(View view) {
        // Depth-first: the view's own listener wins, otherwise children are tried in order and the
        // first one that clicks ends the search.
        if (view.hasOnClickListeners()) {
            // performClick reports true when a listener ran.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the next intent the from screen started, which removes it from the queue so each call
     * sees the following one. It fails if that intent names another activity. Otherwise it builds
     * that activity through setup() with the same intent, so the intent's extras reach the new
     * screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The landing on December 2026, once its first load is in. */
    private SToolsLandingActivity landing() throws Exception {
        // Waiting for the chart to turn visible lets the first load finish before the month is
        // picked, so the pick's reload comes after it.
        SToolsLandingActivity screen = Robolectric.buildActivity(SToolsLandingActivity.class).setup().get();
        waitUntil(() -> screen.findViewById(R.id.chart).getVisibility() == View.VISIBLE);
        pickDate(screen, R.id.datePicker_lay, 2026, Calendar.DECEMBER, 17);
        ListView list = screen.findViewById(R.id.currentLv);
        // Ready once the current tab shows exactly the one current task; every test that calls
        // landing() starts from this state.
        waitUntil(() -> count(list) == 1 && texts(list).contains("Bank reconciliation"));
        return screen;
    }

    @Test
    public void theTabsListTheMonthsTasksOfTheirStatusAndTheChartCountsEveryStatus() throws Exception {
        signIn(USER);
        SToolsLandingActivity screen = landing();
        ListView list = screen.findViewById(R.id.currentLv);
        // Chart labels read progress 1, pending 2, completed 3, matching the list sizes the tabs
        // show below: 1 current row, 2 pending, 3 completed.
        assertEquals(List.of("1", "2", "3"), List.of(text(screen, R.id.progress_pieChart_tv),
                text(screen, R.id.pending_pieChart_tv), text(screen, R.id.completed_pieChart_tv)));

        // Each tab click reloads the list for the same month, so the waits check both size and
        // task names.
        screen.findViewById(R.id.pending_tv).performClick();
        waitUntil(() -> count(list) == 2 && texts(list).containsAll(List.of("Fixed asset register", "Vendor ledger review")));
        screen.findViewById(R.id.completed_tv).performClick();
        waitUntil(() -> count(list) == 3 && texts(list).containsAll(List.of("GST filing", "Payroll accruals", "Lease accounting")));

        // A date picked on the Completed tab reloads that month's completed tasks.
        pickDate(screen, R.id.datePicker_lay, 2026, Calendar.NOVEMBER, 5);
        // The earlier month has a single task and it is completed, so the chart drops to 0, 0, 1:
        // the chart follows the picked month as well as the tab.
        waitUntil(() -> count(list) == 1 && texts(list).contains("Provision review"));
        assertEquals(List.of("0", "0", "1"), List.of(text(screen, R.id.progress_pieChart_tv),
                text(screen, R.id.pending_pieChart_tv), text(screen, R.id.completed_pieChart_tv)));
    }

    @Test
    public void aUserWithoutTasksSeesEmptyTabsAndARefusedRequestKeepsTheList() throws Exception {
        // An account with no tasks; the list gets an adapter with zero rows and the completed
        // count reads 0.
        signIn("rahul.verma@mail.example");
        SToolsLandingActivity screen = Robolectric.buildActivity(SToolsLandingActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.currentLv);
        pickDate(screen, R.id.datePicker_lay, 2026, Calendar.DECEMBER, 17);
        waitUntil(() -> count(list) == 0 && "0".equals(text(screen, R.id.completed_pieChart_tv)));

        // The signed-in email changes without rebuilding the screen, and the next tab click loads
        // USER's 3 completed tasks.
        signIn(USER);
        screen.findViewById(R.id.completed_tv).performClick();
        waitUntil(() -> count(list) == 3);
        // Points later requests at an address where nothing answers, so the pending load fails.
        System.setProperty("server.url", "http://127.0.0.1:1");
        screen.findViewById(R.id.pending_tv).performClick();
        // A failed load shows this toast and leaves the previous adapter in place, hence the list
        // still counts the 3 completed rows.
        waitUntil(() -> "there is no detail".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, count(list));
    }

    @Test
    public void aDrawerItemListsThatStatusForTheChosenMonth() throws Exception {
        signIn(USER);
        SToolsLandingActivity landing = landing();
        // The toolbar icon opens the drawer; its Pending item starts STtaskNameActivity titled
        // after that status.
        landing.findViewById(R.id.toolbarMenu_img).performClick();
        landing.findViewById(R.id.drawer_Pending_lay).performClick();
        STtaskNameActivity screen = next(landing, STtaskNameActivity.class);
        assertEquals("Pending", text(screen, R.id.title_tv));
        ListView list = screen.findViewById(R.id.TaskLv);
        // Passes as soon as any adapter is set, since count() is -1 before that.
        waitUntil(() -> count(list) >= 0);

        // Within December the list holds the same two tasks as the landing's Pending tab; the
        // month before has none.
        pickDate(screen, R.id.datePickerTask_lay, 2026, Calendar.DECEMBER, 1);
        waitUntil(() -> count(list) == 2 && texts(list).containsAll(List.of("Fixed asset register", "Vendor ledger review")));
        pickDate(screen, R.id.datePickerTask_lay, 2026, Calendar.NOVEMBER, 1);
        waitUntil(() -> count(list) == 0);
    }

    @Test
    public void submittingATaskWithItsDateAndImageCompletesIt() throws Exception {
        signIn(USER);
        SToolsLandingActivity landing = landing();
        // Tapping the current row opens DetailActivity for that task.
        click(landing.findViewById(R.id.currentLv), "Bank reconciliation");
        DetailActivity detail = next(landing, DetailActivity.class);
        assertEquals("Bank reconciliation", text(detail, R.id.title_name_tv));

        // The chosen actual date is shown in yyyy-MM-dd form, the same form later found on the
        // stored record.
        pickDate(detail, R.id.actualDate_lay, 2026, Calendar.DECEMBER, 18);
        assertEquals("2026-12-18", text(detail, R.id.actualDate_tv));

        // The attachment area starts an activity for result. The test answers it with a content
        // URI whose stream is an 8x8 PNG encoded in memory, so the app reads real image bytes.
        detail.findViewById(R.id.attachment_lay).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://com.example.gallery/pictures/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(detail.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));

        detail.findViewById(R.id.submit_lay).performClick();
        // The save runs asynchronously; the wait ends once a showing dialog has its message view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.mesg_tv) != null);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertEquals("Saved  Succesfully", ((TextView) saved.findViewById(R.id.mesg_tv)).getText().toString());
        // The record at index 0 is read as the one this submit changed. Both status fields become
        // Completed, the picked actual date is kept, and the image arrives as a non-empty string.
        JsonObject stored = server.records("cockpitactivities").get(0).getAsJsonObject();
        assertEquals("Completed", stored.get("Status").getAsString());
        assertEquals("Completed", stored.get("ActivityStatus").getAsString());
        assertEquals("2026-12-18", stored.get("ActualDate").getAsString());
        assertFalse(stored.get("DocumentImage").getAsString().isEmpty());

        // Confirming the dialog finishes the detail and starts a fresh landing.
        saved.findViewById(R.id.alert_ok_tv).performClick();
        assertTrue(detail.isFinishing());
        SToolsLandingActivity again = next(detail, SToolsLandingActivity.class);
        waitUntil(() -> again.findViewById(R.id.chart).getVisibility() == View.VISIBLE);
        pickDate(again, R.id.datePicker_lay, 2026, Calendar.DECEMBER, 17);
        ListView list = again.findViewById(R.id.currentLv);
        // The task has left the current tab: current rows drop from 1 to 0 and completed rises
        // from 3 to 4.
        waitUntil(() -> count(list) == 0 && "4".equals(text(again, R.id.completed_pieChart_tv)));
        again.findViewById(R.id.completed_tv).performClick();
        waitUntil(() -> count(list) == 4 && texts(list).contains("Bank reconciliation"));
    }

    @Test
    public void aLateTaskIsDelayedNotApplicableIsKeptAndCancelAsksFirst() throws Exception {
        signIn(USER);
        SToolsLandingActivity landing = landing();
        ListView list = landing.findViewById(R.id.currentLv);
        landing.findViewById(R.id.pending_tv).performClick();
        waitUntil(() -> count(list) == 2);

        // Target 10 Dec has passed: the task is saved as Completed but Delayed.
        click(list, "Fixed asset register");
        DetailActivity late = next(landing, DetailActivity.class);
        // Submitting right away, with no actual date or image picked, still saves; the record gets
        // ActivityStatus Delayed while Status is Completed.
        late.findViewById(R.id.submit_lay).performClick();
        waitUntil(() -> "Delayed".equals(server.records("cockpitactivities").get(1).getAsJsonObject().get("ActivityStatus").getAsString()));
        assertEquals("Completed", server.records("cockpitactivities").get(1).getAsJsonObject().get("Status").getAsString());

        click(list, "Vendor ledger review");
        DetailActivity notApplicable = next(landing, DetailActivity.class);
        ((android.widget.CheckBox) notApplicable.findViewById(R.id.notApplicable_checkBox)).setChecked(true);
        // Checking Not applicable hides both the attachment and actual date inputs, and the submit
        // then stores NotApplicable.
        assertEquals(View.GONE, notApplicable.findViewById(R.id.attachment_lay).getVisibility());
        assertEquals(View.GONE, notApplicable.findViewById(R.id.actualDate_lay).getVisibility());
        notApplicable.findViewById(R.id.submit_lay).performClick();
        waitUntil(() -> "NotApplicable".equals(server.records("cockpitactivities").get(2).getAsJsonObject().get("ActivityStatus").getAsString()));

        // Cancel opens a confirmation. Its cancel button only closes the dialog and leaves the
        // screen open, while alert_logOut_tv confirms and finishes it.
        notApplicable.findViewById(R.id.cancel_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do You Want To Exit !!!", ((TextView) ask.findViewById(R.id.mesg_tv)).getText().toString());
        ask.findViewById(R.id.alert_cancel_tv).performClick();
        assertFalse(ask.isShowing());
        assertFalse(notApplicable.isFinishing());
        notApplicable.findViewById(R.id.cancel_tv).performClick();
        // The second cancel shows a new dialog, so it is fetched again instead of reusing ask.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_logOut_tv).performClick();
        assertTrue(notApplicable.isFinishing());
    }

    @Test
    public void theDashboardChartsTheMonthInFiveSlicesAndALegendRowListsThoseTasks() throws Exception {
        // For CFO the December chart totals 7 tasks: 3 completed, 1 pending, 1 not started, 1
        // delayed and 1 not applicable, each label in the form "Status ( n )".
        signIn(CFO);
        PiechartDashboad screen = Robolectric.buildActivity(PiechartDashboad.class).setup().get();
        waitUntil(() -> screen.findViewById(R.id.dashBoad_chart).getVisibility() == View.VISIBLE);
        pickDate(screen, R.id.dashBoad_datePicker_lay, 2026, Calendar.DECEMBER, 17);
        waitUntil(() -> "Completed ( 3 )".equals(text(screen, R.id.dashBoad_completed_tv)));
        assertEquals("Pending ( 1 )", text(screen, R.id.dashBoad_pending_tv));
        assertEquals("Not Started ( 1 )", text(screen, R.id.dashBoad_progress_tv));
        assertEquals("Delayed ( 1 )", text(screen, R.id.delayed_tv));
        assertEquals("Not Applicable ( 1 )", text(screen, R.id.notApplicable_tv));

        // A legend row opens PieChartDetail for that status, listing its tasks and the businesses
        // they belong to.
        screen.findViewById(R.id.dashBoad_pending_lay).performClick();
        PieChartDetail detail = next(screen, PieChartDetail.class);
        assertEquals("Pending Task", text(detail, R.id.title_tv));
        ListView list = detail.findViewById(R.id.TaskLv);
        RecyclerView businesses = detail.findViewById(R.id.db_bussiness_rv);
        waitUntil(() -> count(list) == 1 && texts(list).contains("Fixed asset register")
                && texts(businesses).equals(List.of("Airports")));
        // Back only finishes the detail; the dashboard stays usable for the next legend row.
        detail.findViewById(R.id.back_img).performClick();
        assertTrue(detail.isFinishing());

        // The progress row stands for Not Started, whose one task belongs to the other business.
        screen.findViewById(R.id.dashBoad_progress_lay).performClick();
        PieChartDetail notStarted = next(screen, PieChartDetail.class);
        RecyclerView notStartedBusinesses = notStarted.findViewById(R.id.db_bussiness_rv);
        waitUntil(() -> texts(notStarted.findViewById(R.id.TaskLv)).contains("Vendor ledger review")
                && texts(notStartedBusinesses).equals(List.of("Energy")));
    }

    @Test
    public void aBusinessChipChartsThatBusinessAndASectorChipThatSector() throws Exception {
        signIn(CFO);
        // PieChartActivity loads its business chips first; waiting for the adapter marks that load
        // before a month is picked.
        PieChartActivity screen = Robolectric.buildActivity(PieChartActivity.class).setup().get();
        RecyclerView businesses = screen.findViewById(R.id.bussiness_rv);
        waitUntil(() -> businesses.getAdapter() != null);
        pickDate(screen, R.id.pc_datePicker_lay, 2026, Calendar.DECEMBER, 17);
        waitUntil(() -> texts(businesses).equals(List.of("Airports", "Energy")));

        // Airports accounts for 4 of the month's 7 tasks: 2 completed, 1 pending, 0 not started, 0
        // delayed, 1 not applicable.
        click(businesses, "Airports");
        assertEquals("Airports", text(screen, R.id.pc_titleName_tv));
        assertEquals(List.of("Completed ( 2 )", "Pending ( 1 )", "Not Started ( 0 )", "Delayed ( 0 )", "Not Applicable ( 1 )"),
                List.of(text(screen, R.id.pc_completed_tv), text(screen, R.id.pc_pending_tv), text(screen, R.id.pc_progress_tv),
                        text(screen, R.id.pc_delayed_tv), text(screen, R.id.pc_notApplicable_tv)));
        RecyclerView sectors = screen.findViewById(R.id.sector_rv);
        waitUntil(() -> texts(sectors).equals(List.of("Delhi Airport", "Hyderabad Airport")));

        // A sector chip narrows within the chosen business, and the title joins the two names with
        // " / ".
        click(sectors, "Delhi Airport");
        assertEquals("Airports / Delhi Airport", text(screen, R.id.pc_titleName_tv));
        assertEquals(List.of("Completed ( 1 )", "Pending ( 0 )", "Not Started ( 0 )", "Delayed ( 0 )", "Not Applicable ( 1 )"),
                List.of(text(screen, R.id.pc_completed_tv), text(screen, R.id.pc_pending_tv), text(screen, R.id.pc_progress_tv),
                        text(screen, R.id.pc_delayed_tv), text(screen, R.id.pc_notApplicable_tv)));

        // The Completed legend under a sector lists only that sector's completed task.
        screen.findViewById(R.id.pc_completed_lay).performClick();
        PieChartDetail detail = next(screen, PieChartDetail.class);
        ListView list = detail.findViewById(R.id.TaskLv);
        waitUntil(() -> count(list) == 1 && texts(list).contains("GST filing"));

        // Another month charts the chosen business from that month's activities.
        pickDate(screen, R.id.pc_datePicker_lay, 2026, Calendar.NOVEMBER, 5);
        // The earlier month has Airports activities only. The chosen business stays in the title
        // and is recharted with that month's single completed task.
        waitUntil(() -> texts(businesses).equals(List.of("Airports")));
        assertEquals("Airports", text(screen, R.id.pc_titleName_tv));
        assertEquals(List.of("Completed ( 1 )", "Pending ( 0 )", "Not Started ( 0 )", "Delayed ( 0 )", "Not Applicable ( 0 )"),
                List.of(text(screen, R.id.pc_completed_tv), text(screen, R.id.pc_pending_tv), text(screen, R.id.pc_progress_tv),
                        text(screen, R.id.pc_delayed_tv), text(screen, R.id.pc_notApplicable_tv)));
    }

    @Test
    public void theDetailListNarrowsByBusinessAndSectorAndOpensATaskReadOnly() throws Exception {
        signIn(CFO);
        PiechartDashboad dashboard = Robolectric.buildActivity(PiechartDashboad.class).setup().get();
        waitUntil(() -> dashboard.findViewById(R.id.dashBoad_chart).getVisibility() == View.VISIBLE);
        pickDate(dashboard, R.id.dashBoad_datePicker_lay, 2026, Calendar.DECEMBER, 17);
        waitUntil(() -> "Completed ( 3 )".equals(text(dashboard, R.id.dashBoad_completed_tv)));
        dashboard.findViewById(R.id.dashBoad_completed_lay).performClick();
        PieChartDetail screen = next(dashboard, PieChartDetail.class);
        ListView list = screen.findViewById(R.id.TaskLv);
        RecyclerView businesses = screen.findViewById(R.id.db_bussiness_rv);
        // The completed detail starts with all 3 tasks across both businesses.
        waitUntil(() -> count(list) == 3 && texts(businesses).equals(List.of("Airports", "Energy")));

        // A business chip filters the list to its 2 tasks and loads that business's sectors; a
        // sector chip then narrows it to 1.
        click(businesses, "Airports");
        RecyclerView sectors = screen.findViewById(R.id.db_sector_rv);
        waitUntil(() -> count(list) == 2 && texts(sectors).equals(List.of("Delhi Airport", "Hyderabad Airport")));
        assertTrue(texts(list).containsAll(List.of("GST filing", "Lease accounting")));
        click(sectors, "Hyderabad Airport");
        waitUntil(() -> count(list) == 1 && texts(list).contains("Lease accounting"));

        // Tapping the row opens PCListDetailActivity with the task's title and its sector name in
        // unity_name_tv.
        click(list, "Lease accounting");
        PCListDetailActivity task = next(screen, PCListDetailActivity.class);
        assertEquals("Lease accounting", text(task, R.id.title_name_tv));
        assertEquals("Hyderabad Airport", text(task, R.id.unity_name_tv));
    }
}
