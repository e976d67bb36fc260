/*
 * Tests the township request form opened from the "+" icon on the township home. A helper signs in
 * as 10001 and waits until the location spinner, the departments and the user are loaded through
 * the view model. Fields are then filled one by one, and choosing a location reloads the
 * departments. One test posts a full request with a photo and checks both the stored record and
 * the refreshed My Requests list. The other submits after each field in turn, showing the order of
 * the required-field checks and that nothing is stored.
 */
package com.norlero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlero.activity.CreateTownshipComplainActivity;
import com.norlero.activity.TownshipHomeActivity;
import com.norlero.viewmodel.CreateTownshipComplainViewModel;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateTownshipComplainActivityTest extends AppTest {

    /**
     * Kept as a controller so the test can pause and resume the home after the form closes.
     */
    private ActivityController<TownshipHomeActivity> home;
    /**
     * The form under test, set by openForm before any field is typed.
     */
    private CreateTownshipComplainActivity screen;

    /** Asha Rao (10001) taps "+" on the township home; the form loads locations and departments. */
    private void openForm() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TownshipHomeActivity.class)
                .putExtra("user", "Normal");
        home = Robolectric.buildActivity(TownshipHomeActivity.class, intent).setup();
        home.get().findViewById(R.id.plus_iv).performClick();
        screen = Robolectric.buildActivity(CreateTownshipComplainActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // ViewModelProvider with the form as owner returns the view model already attached to it,
        // so the test reads the same live data the form fills.
        CreateTownshipComplainViewModel viewModel =
                new ViewModelProvider(screen).get(CreateTownshipComplainViewModel.class);
        AppCompatSpinner location = screen.findViewById(R.id.location_sp);
        // The form is taken as ready only when all three loads have landed: three location
        // entries, a department value and a user value.
        waitUntil(() -> location.getAdapter().getCount() == 3
                && viewModel.departmentObserver().getValue() != null
                && viewModel.userObserver().getValue() != null);
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private void submit() {
        screen.findViewById(R.id.submit_tv).performClick();
    }

    /** Picks a photo from the gallery, as the "Add image" dialog of the request forms offers. */
    public static void pickPhoto(Activity screen) {
        screen.findViewById(R.id.add_image_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button picks from the gallery, which must start an ACTION_PICK
        // intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's started activity be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 4x4 blue bitmap compressed to PNG gives the resolver real image bytes, so the stored
        // record later carries a non-empty base64 string.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the URI makes opening it return the PNG stream; receiveResult then delivers
        // the pick as if the gallery had answered.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void postsARequestThatShowsInMyRequests() throws Exception {
        openForm();
        type(R.id.quarter_no_et, "A-12");
        type(R.id.noc_et, "Geyser not heating");
        type(R.id.contact_no_et, "9800000001");
        AppCompatSpinner location = screen.findViewById(R.id.location_sp);
        // Location position 1 is stored as "1" and reloads the departments, here to three entries;
        // department position 2, "Plumbing", is stored as "2".
        location.setSelection(1, false);
        AppCompatSpinner department = screen.findViewById(R.id.department_sp);
        waitUntil(() -> department.getAdapter().getCount() == 3);
        assertEquals("Plumbing", department.getItemAtPosition(2).toString());
        department.setSelection(2, false);
        pickPhoto(screen);
        submit();
        waitUntil(screen::isFinishing);
        assertEquals("Complain created successfully!", ShadowToast.getTextOfLatestToast());

        // Four requests are seeded, so a count of five means exactly one was posted, and index 4
        // holds it.
        assertEquals(5, server.count("townshipRequests"));
        JsonObject stored = server.records("townshipRequests").get(4).getAsJsonObject();
        // CreatedBy holds "1", not the personnel number 10001.
        assertEquals("1", stored.get("CreatedBy").getAsString());
        assertEquals("A-12", stored.get("QuarterNo").getAsString());
        assertEquals("Geyser not heating", stored.get("NatureOfComplain").getAsString());
        assertEquals("1", stored.get("Location").getAsString());
        assertEquals("2", stored.get("Department").getAsString());
        assertEquals("9800000001", stored.get("ContactNo").getAsString());
        // A new request starts as Pending.
        assertEquals("Pending", stored.get("TicketStatus").getAsString());
        assertFalse(stored.get("base64string").getAsString().isEmpty());

        // Back on the home, My Requests reloads with it.
        home.pause().resume();
        RecyclerView rows = home.get().findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(rows).contains("Ticket No. : TWN-5"));
        assertEquals("2", ((TextView) home.get().findViewById(R.id.pending_tv)).getText().toString());
    }

    @Test
    public void eachFieldIsRequiredInTurn() throws Exception {
        openForm();
        // Checks run in a fixed order: quarter, nature, mobile, location, department; each submit
        // reports only the first field still missing.
        submit();
        assertEquals("Quarter is required!", ShadowToast.getTextOfLatestToast());
        type(R.id.quarter_no_et, "A-12");
        submit();
        assertEquals("Nature of complain is required!", ShadowToast.getTextOfLatestToast());
        type(R.id.noc_et, "Geyser not heating");
        submit();
        // An empty contact number fails the ten-digit check.
        assertEquals("Please enter 10 digit Mobile number!", ShadowToast.getTextOfLatestToast());
        type(R.id.contact_no_et, "9800000001");
        submit();
        assertEquals("Location is required!", ShadowToast.getTextOfLatestToast());
        ((AppCompatSpinner) screen.findViewById(R.id.location_sp)).setSelection(2, false);
        AppCompatSpinner department = screen.findViewById(R.id.department_sp);
        waitUntil(() -> department.getAdapter().getCount() == 2);
        submit();
        assertEquals("Department is required!", ShadowToast.getTextOfLatestToast());
        // After every refused submit the form stays open and the store still holds only its four
        // seeded requests.
        assertFalse(screen.isFinishing());
        assertEquals(4, server.count("townshipRequests"));
    }
}
