package com.syberex;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.ui.DashboardActivity;
import com.syberex.ui.LoginActivity;
import com.utility.SessionManager;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import testsupport.AppTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Idea Factory's tests: the signed-in user as the app's login leaves him (its personnel number
 * stored), then the Idea Factory login with his employee id.
 */
public abstract class SyberexTest extends AppTest {
    /** Asha Rao: three ideas (Solar panels, Queue display, Paperless gate passes) and a kaizen. */
    protected static final String IDEATOR = "10001";
    /** Vikram Singh: expert of three ideas (Solar panels pending, Rainwater rejected, Paperless approved). */
    protected static final String EXPERT = "10002";

    protected ActivityController<DashboardActivity> dashboard;

    /** Signs in on LoginActivity with the employee id and his password, and opens the dashboard it starts. */
    protected DashboardActivity signIn(String employeeId) throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo(employeeId);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<View> fields = all(login.findViewById(android.R.id.content), v -> v instanceof EditText);
        ((EditText) fields.get(0)).setText(employeeId);
        ((EditText) fields.get(1)).setText(employeeId.equals(IDEATOR) ? "Asha@2026" : "Vikram@2026");
        withText(login.findViewById(android.R.id.content), "Login").performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup();
        return dashboard.get();
    }

    /** Opens the My tasks tab and waits for the user's tasks. */
    protected static RecyclerView openMyTasks(DashboardActivity activity, int tasks) throws Exception {
        activity.findViewById(R.id.syberexMyTaskFragment).performClick();
        waitUntil(() -> activity.findViewById(R.id.pending_tv) != null);
        RecyclerView rows = activity.findViewById(R.id.my_idea_rv);
        waitUntil(() -> count(rows) == tasks);
        return rows;
    }

    /** Starts the activity the given one started last. */
    protected static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the spinner's entries, picks one and lets its listener run. */
    protected static void choose(android.app.Activity activity, int spinner, int entries, int position) throws Exception {
        AppCompatSpinner view = activity.findViewById(spinner);
        waitUntil(() -> view.getCount() == entries);
        view.setSelection(position, false);
        settle();
    }

    /** Taps Next and checks the toast it gives. */
    protected static void next(android.app.Activity activity, String toast) {
        activity.findViewById(R.id.next_tv).performClick();
        org.junit.Assert.assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Lets the main looper run a few frames (layout, spinner selections). */
    protected static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The texts of the list's rows, laid out as the screen would after its last change. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return texts(list);
    }

    /** The texts of the row at the position. */
    protected static List<String> row(RecyclerView list, int position) {
        rows(list);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static void clickRow(RecyclerView list, int position) {
        rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.single_item_lay).performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View withText(View root, String text) {
        List<View> found = all(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    protected static List<View> all(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), test));
            }
        }
        return found;
    }
}
