package com.dalbenor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.activity.FMSHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The FMS Helpdesk home; its static helpers serve the helpdesk tests of both modules. */
public class FMSHomeActivityTest extends AppTest {

    @Test
    public void theTileOpensTheHomeAsAdminForTheTeamAndNormalForOthers() throws Exception {
        // Asha Rao is of the FMS team, Vikram Singh is not.
        FMSHomeActivity admin = tapTile(signIn("10001", "Asha@2026"), "FMS Helpdesk", FMSHomeActivity.class);
        assertEquals("Admin", admin.getIntent().getStringExtra("user"));
        assertNotNull(((BottomNavigationView) admin.findViewById(R.id.bottomNavigationView)).getMenu()
                .findItem(R.id.fms_dashboard_menu));

        FMSHomeActivity normal = tapTile(signIn("10002", "Vikram@2026"), "FMS Helpdesk", FMSHomeActivity.class);
        assertEquals("Normal", normal.getIntent().getStringExtra("user"));
        assertNull(((BottomNavigationView) normal.findViewById(R.id.bottomNavigationView)).getMenu()
                .findItem(R.id.fms_dashboard_menu));
    }

    @Test
    public void anAdminSeesEveryTabAndANormalUserNoDashboard() {
        Menu admin = ((BottomNavigationView) openHome(FMSHomeActivity.class, "10001", "Admin")
                .findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(3, admin.size());
        assertNotNull(admin.findItem(R.id.fms_dashboard_menu));

        Menu normal = ((BottomNavigationView) openHome(FMSHomeActivity.class, "10002", "Normal")
                .findViewById(R.id.bottomNavigationView)).getMenu();
        assertEquals(2, normal.size());
        assertNull(normal.findItem(R.id.fms_dashboard_menu));
        assertNotNull(normal.findItem(R.id.fms_my_complain_menu));
        assertNotNull(normal.findItem(R.id.fms_my_task_menu));
    }

    /** Signs in through the login screen and opens the home grid it starts. */
    /** Taps the module's tile on the home grid and opens the screen it starts. */
    public static <T extends Activity> T tapTile(MainActivity home, String module, Class<T> type) throws InterruptedException {
        tile(home, module).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, type);
    }

    /** Opens a helpdesk home as the launcher tile does, for the user with that personnel number. */
    public static <T extends Activity> T openHome(Class<T> home, String pernr, String user) {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo(pernr);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), home).putExtra("user", user);
        return Robolectric.buildActivity(home, intent).setup().get();
    }

    /** Opens the activity that the last click started from the given one. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list to hold that many rows. */
    public static RecyclerView rows(Activity screen, int count) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.my_complain_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition);
    }

    /** Lays the list out tall enough for every row. */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
    }

    public static void clickRow(RecyclerView rows, int position) {
        layOut(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The ticket lines of the rows, in order. */
    public static List<String> tickets(RecyclerView rows) {
        layOut(rows);
        return texts(rows).stream().filter(text -> text.startsWith("Ticket No.")).toList();
    }

    /** Selects the spinner entry shown as that text. */
    public static void select(AbsSpinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                spinner.setSelection(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Types the start of a name and taps the one suggestion left. */
    public static void pick(AutoCompleteTextView view, String typed) throws InterruptedException {
        pickSuggestion(view, typed);
    }

    /** Picks a photo in the gallery that the "Add image" view offers. */
    public static void attachGalleryPhoto(Activity screen) {
        screen.findViewById(R.id.add_image_tv).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request;
        do {
            // The permission request (Dexter) started first.
            request = shadowOf(screen).getNextStartedActivityForResult();
        } while (!Intent.ACTION_PICK.equals(request.intent.getAction()));
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** The stored record of a collection with that ID. */
    public static JsonObject stored(BackendServer server, String collection, int id) {
        for (JsonElement element : server.records(collection)) {
            if (element.getAsJsonObject().get("ID").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no record " + id);
    }
}
