/*
 * Tests the complaint form opened from the FMS home screen's plus button. openForm waits until the
 * view model holds both the place list and the user list before any field is touched. The type,
 * choose and submit helpers act on the `screen` field that openForm sets. The first test raises a
 * complaint for another user and reads back each stored field from the test server. It then
 * reopens the home screen to see the complaint in the user's list and on the team dashboard. The
 * second test submits after each field in turn to check the validation order, then shows that a
 * complaint without a floor is accepted.
 */
package com.dalbenor;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalbenor.activity.CreateFMSComplainActivity;
import com.dalbenor.activity.FMSHomeActivity;
import com.dalbenor.viewmodel.CreateFMSComplainViewModel;
import com.google.gson.JsonObject;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.attachGalleryPhoto;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.pick;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CreateFMSComplainActivityTest extends AppTest {

    /**
     * Set by openForm; every helper below uses it, so openForm must run first.
     */
    private CreateFMSComplainActivity screen;

    /** Asha Rao (10001) taps "+" on the FMS home; the form loads the places and the users. */
    private void openForm() throws Exception {
        FMSHomeActivity home = openHome(FMSHomeActivity.class, "10001", "Admin");
        home.findViewById(R.id.plus_iv).performClick();
        screen = next(home, CreateFMSComplainActivity.class);
        CreateFMSComplainViewModel viewModel = new ViewModelProvider(screen).get(CreateFMSComplainViewModel.class);
        // Both LiveData values must arrive before choices are made, because the spinners and the
        // user picker are filled from them.
        waitUntil(() -> viewModel.floorObserver().getValue() != null && viewModel.userObserver().getValue() != null);
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Selects by the item's display text, using the helper from FMSHomeActivityTest.
     */
    private void choose(int spinner, String text) {
        select((Spinner) screen.findViewById(spinner), text);
    }

    private void submit() {
        screen.findViewById(R.id.submit_tv).performClick();
    }

    @Test
    public void raisesAComplaintForAnotherUserThatReachesTheCountsAndMyComplaints() throws Exception {
        openForm();
        // Raising for another user requires a user picked from the suggestions, which the typed
        // prefix brings up.
        screen.findViewById(R.id.other_tv).performClick();
        pick(screen.findViewById(R.id.user_name_et), "Vik");
        type(R.id.contact_no_et, "9812345678");
        choose(R.id.location_sp, "Delhi");
        Spinner buildings = screen.findViewById(R.id.building_sp);
        // Choosing the location fills the building spinner, with three entries here. Choosing a
        // building then fills the floor spinner, also with three.
        assertEquals(3, buildings.getAdapter().getCount());
        choose(R.id.building_sp, "Aero Tower");
        Spinner floors = screen.findViewById(R.id.floor_sp);
        assertEquals(3, floors.getAdapter().getCount());
        choose(R.id.floor_sp, "First floor");
        type(R.id.work_station_et, "A-115");
        choose(R.id.complain_nature_sp, "Plumbing");
        type(R.id.comment_et, "Washbasin blocked");
        attachGalleryPhoto(screen);
        submit();
        waitUntil(screen::isFinishing);
        assertEquals("Complain created successfully!", ShadowToast.getTextOfLatestToast());

        // The server held eight complaints before this submit, so the new one is stored as the
        // ninth.
        assertEquals(9, server.count("fmsComplaints"));
        JsonObject complaint = stored(server, "fmsComplaints", 9);
        // Name holds the picked user's id rather than a name, and CreatedId holds the signed-in
        // user's id.
        assertEquals("2", complaint.get("Name").getAsString());
        assertEquals("1", complaint.get("CreatedId").getAsString());
        assertEquals("Other", complaint.get("RaisingFor").getAsString());
        assertEquals("9812345678", complaint.get("MobileNo").getAsString());
        // Location, building and floor are stored as ids; for example, "First floor" is stored as
        // "2".
        assertEquals("1", complaint.get("Location").getAsString());
        assertEquals("1", complaint.get("Building").getAsString());
        assertEquals("2", complaint.get("Floor").getAsString());
        assertEquals("A-115", complaint.get("Workstation").getAsString());
        assertEquals("Plumbing", complaint.get("NatureOfcomplaint").getAsString());
        assertEquals("Washbasin blocked", complaint.get("Comment").getAsString());
        assertEquals("Open", complaint.get("Status").getAsString());
        // The gallery photo is sent as a non-empty base64 string inside the first attachment.
        assertFalse(complaint.getAsJsonArray("Attachment").get(0).getAsJsonObject()
                .get("base64string").getAsString().isEmpty());

        // Asha's own complaints and the team's dashboard (last 30 days) now hold it.
        FMSHomeActivity home = openHome(FMSHomeActivity.class, "10001", "Admin");
        // The counter is looked up inside the hsv view. The dashboard opened below also has an
        // open_tv, which is found without that scope.
        TextView open = home.findViewById(R.id.hsv).findViewById(R.id.open_tv);
        waitUntil(() -> open.getText().toString().equals("1"));
        assertEquals(List.of("Ticket No. : FMS-0009"), tickets(rows(home, 1)));
        home.findViewById(R.id.fms_dashboard_menu).performClick();
        // The dashboard views exist only after the menu click, so the wait checks for them before
        // reading the total.
        waitUntil(() -> home.findViewById(R.id.total_tv) != null
                && ((TextView) home.findViewById(R.id.total_tv)).getText().toString().equals("1"));
        assertEquals("1", ((TextView) home.findViewById(R.id.open_tv)).getText().toString());
    }

    @Test
    public void eachFieldIsCheckedInTurn() throws Exception {
        openForm();
        screen.findViewById(R.id.other_tv).performClick();
        // Other with no picked user fails first. Switching back to self removes that requirement.
        submit();
        assertEquals("User name is required!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.self_tv).performClick();
        submit();
        // Both an empty number and a five-digit number get the same message; the ten-digit number
        // is the one accepted.
        assertEquals("Please enter 10 digit Mobile number!", ShadowToast.getTextOfLatestToast());
        type(R.id.contact_no_et, "98123");
        submit();
        assertEquals("Please enter 10 digit Mobile number!", ShadowToast.getTextOfLatestToast());
        type(R.id.contact_no_et, "9812345678");
        submit();
        assertEquals("Location is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.location_sp, "Hyderabad");
        submit();
        assertEquals("Building is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.building_sp, "Airport Plaza");
        submit();
        assertEquals("Work station is required!", ShadowToast.getTextOfLatestToast());
        type(R.id.work_station_et, "H-20");
        submit();
        assertEquals("Nature of complain is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.complain_nature_sp, "Electrical");
        submit();
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Still eight: none of the refused submits reached the server.
        assertEquals(8, server.count("fmsComplaints"));

        // The floor is optional: the complaint goes without one.
        type(R.id.comment_et, "Switch board sparks");
        submit();
        waitUntil(screen::isFinishing);
        JsonObject complaint = stored(server, "fmsComplaints", 9);
        assertEquals("H-20", complaint.get("Workstation").getAsString());
        assertEquals("Self", complaint.get("RaisingFor").getAsString());
        // For Self, Name holds the signed-in user's own id, and the stored complaint has no Floor
        // key.
        assertEquals("1", complaint.get("Name").getAsString());
        assertFalse(complaint.has("Floor"));
    }
}
