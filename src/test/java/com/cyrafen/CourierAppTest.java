package com.cyrafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.activity.CourierHomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.utility.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The courier screens' shared steps. The home-grid tile leaves the user's pernr number and courier
 * e-mail in the session and opens the home as Admin or Normal; the tests start from there.
 * Users of the first data: Asha Rao (10001) requests, Vikram Singh (10002) is her HOD, Meera Iyer
 * (10003) is in the FMS team.
 */
abstract class CourierAppTest extends AppTest {

    static final String ASHA = "10001:asha.rao@mail.example";
    static final String VIKRAM = "10002:vikram.singh@mail.example";
    static final String MEERA = "10003:meera.iyer@mail.example";

    static CourierHomeActivity openHome(String user, String role) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setPernrNo(user.split(":")[0]);
        session.setCourierEmail(user.split(":")[1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourierHomeActivity.class)
                .putExtra("user", role);
        return Robolectric.buildActivity(CourierHomeActivity.class, intent).setup().get();
    }

    /** Opens the activity that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position, false);
        idle();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void click(Activity screen, int view) {
        screen.findViewById(view).performClick();
        idle();
    }

    /** Types the start of a name and taps the one suggestion left. */
    static void pick(Activity screen, int field, String typed) throws Exception {
        AutoCompleteTextView view = screen.findViewById(field);
        pickSuggestion(view, typed);
    }

    /** Taps the row at the position of the screen's list. */
    static void tapRow(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static int rowCount(RecyclerView rows) {
        return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    JsonObject courier(int id) {
        for (JsonElement element : server.records("couriers")) {
            if (element.getAsJsonObject().get("ID").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no courier " + id);
    }

    static String field(JsonObject record, String name) {
        return record.has(name) ? record.get(name).getAsString() : null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
