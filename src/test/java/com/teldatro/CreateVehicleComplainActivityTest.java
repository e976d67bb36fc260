/*
 * Exercises the vehicle request form, opened from the vehicle home's plus button by a normal user
 * with personnel number 10001. One test fills every field and submits. It checks each value stored
 * on the fake server, then sees the request in My Requests after the home resumes. The other test
 * submits after filling each field in turn and expects the form's checks to refuse in a fixed
 * order. openForm must run first: it fills home and screen, which every other helper reads, and
 * waits until the three pick lists and the user list have arrived.
 */
package com.teldatro;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlero.CreateTownshipComplainActivityTest;
import com.syberex.R;
import com.teldatro.activity.CreateVehicleComplainActivity;
import com.teldatro.activity.VehicleHomeActivity;
import com.teldatro.viewmodel.CreateVehicleComplainViewModel;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateVehicleComplainActivityTest extends AppTest {

    /**
     * The home is kept as a controller so it can be paused and resumed, which makes My Requests
     * reload.
     */
    private ActivityController<VehicleHomeActivity> home;
    private CreateVehicleComplainActivity screen;

    /** Asha Rao (10001) taps "+" on the vehicle home; the form loads its lists and the users. */
    private void openForm() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setPernrNo("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleHomeActivity.class)
                .putExtra("user", "Normal");
        home = Robolectric.buildActivity(VehicleHomeActivity.class, intent).setup();
        home.get().findViewById(R.id.plus_iv).performClick();
        screen = Robolectric.buildActivity(CreateVehicleComplainActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // ViewModelProvider with the activity as owner returns the instance the activity already
        // holds, so its user list can be watched here.
        CreateVehicleComplainViewModel viewModel =
                new ViewModelProvider(screen).get(CreateVehicleComplainViewModel.class);
        // Three entries in each list and a non-null user value together mark that all four loads
        // have finished.
        waitUntil(() -> spinner(R.id.location_sp).getAdapter().getCount() == 3
                && spinner(R.id.model_of_vehicle_sp).getAdapter().getCount() == 3
                && spinner(R.id.vehicle_type_sp).getAdapter().getCount() == 3
                && viewModel.userObserver().getValue() != null);
    }

    private AppCompatSpinner spinner(int id) {
        return screen.findViewById(id);
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private void submit() {
        screen.findViewById(R.id.submit_tv).performClick();
    }

    /** Types the start of a personnel number and taps the one suggestion left. */
    private void pickTraveller(String typed) throws Exception {
        AutoCompleteTextView view = screen.findViewById(R.id.perner_no_actv);
        pickSuggestion(view, typed);
    }

    private void pickDate(int year, int month, int day) {
        pickDate(screen.findViewById(R.id.date_iv), year, month, day);
    }

    private void pickTime(int hour, int minute) {
        screen.findViewById(R.id.time_iv).performClick();
        // The clock icon shows a TimePickerDialog; setting its time and tapping the positive
        // button hands the time to the form, and idling lets the form's callback run.
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsARequestThatShowsInMyRequests() throws Exception {
        openForm();
        type(R.id.user_name_et, "Vikram Singh");
        type(R.id.contact_no_et, "9800000002");
        ((RadioButton) screen.findViewById(R.id.gmr_rb)).setChecked(true);
        // Picking 10002 stores PernerNo "2", the user's id, not the typed number.
        pickTraveller("10002");
        type(R.id.email_id_actv, "vikram.singh@mail.example");
        type(R.id.designation_et, "Manager L3");
        // Positions 1, 2 and 2 are stored as Location "1", TypeofVehicle "2" and ModelofVehicle
        // "2".
        spinner(R.id.location_sp).setSelection(1, false);
        spinner(R.id.vehicle_type_sp).setSelection(2, false);
        spinner(R.id.model_of_vehicle_sp).setSelection(2, false);
        // The month argument is zero-based: index 11 appears as month 12 in the stored MM/dd/yyyy
        // value, and 21:05 is kept in 24-hour form.
        pickDate(2026, 11, 28);
        pickTime(21, 5);
        type(R.id.place_where_vehicle_required_et, "Terminal 3");
        type(R.id.likely_places_et, "Gurugram office");
        type(R.id.arrival_departure_details_et, "AI 887");
        type(R.id.vehicle_required_et, "Full day");
        type(R.id.vehicle_requested_by_et, "Asha Rao");
        type(R.id.special_comment_et, "Guest from head office");
        spinner(R.id.company_sp).setSelection(1, false);
        type(R.id.cost_center_et, "CC-100");
        type(R.id.gl_account_et, "GL-200");
        type(R.id.cash_et, "500");
        // The township test's photo helper is reused; idling lets its result reach the form before
        // submitting, so base64string is not empty.
        CreateTownshipComplainActivityTest.pickPhoto(screen);
        shadowOf(Looper.getMainLooper()).idle();
        submit();
        waitUntil(screen::isFinishing);
        assertEquals("Complain created successfully!", ShadowToast.getTextOfLatestToast());

        // Five requests are seeded, so the new one is the sixth and sits at index 5.
        assertEquals(6, server.count("vehicleRequests"));
        JsonObject stored = server.records("vehicleRequests").get(5).getAsJsonObject();
        assertEquals("1", stored.get("CreatedBy").getAsString());
        assertEquals("Vikram Singh", stored.get("NameofUser").getAsString());
        // The GMR radio button and company position 1 both store "Group company".
        assertEquals("Group company", stored.get("WorkingCompany").getAsString());
        assertEquals("2", stored.get("PernerNo").getAsString());
        assertEquals("1", stored.get("Location").getAsString());
        assertEquals("2", stored.get("TypeofVehicle").getAsString());
        assertEquals("2", stored.get("ModelofVehicle").getAsString());
        assertEquals("12/28/2026 21:05", stored.get("DateTimeVechicleReq").getAsString());
        assertEquals("Group company", stored.get("CompanyName").getAsString());
        assertEquals("CC-100", stored.get("CostCenter").getAsString());
        assertEquals("GL-200", stored.get("GLAccount").getAsString());
        assertEquals("500", stored.get("Cash").getAsString());
        // A new request is stored as Pending.
        assertEquals("Pending", stored.get("FMSStatus").getAsString());
        assertFalse(stored.get("base64string").getAsString().isEmpty());

        // Back on the home, My Requests reloads with it.
        home.pause().resume();
        RecyclerView rows = home.get().findViewById(R.id.my_complain_rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        // The newest request, id 6, heads the list of four, and the pending count rises to 2.
        assertEquals(6, (int) VehicleMyComplainFragmentTest.ids(rows).get(0));
        assertTrue(texts(rows).contains("User Name : Vikram Singh"));
        assertEquals("2", ((TextView) home.get().findViewById(R.id.pending_tv)).getText().toString());
    }

    /** Submits and expects the check's message. */
    private void refused(String message) {
        // Only the latest toast is read, so each call sees the message of its own submit.
        submit();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckRefusesInTurn() throws Exception {
        openForm();
        // The checks stop at the first empty field in form order; each step fills exactly that
        // field, so the following check comes up next.
        refused("User name is required!");
        type(R.id.user_name_et, "Rahul Verma");
        refused("Mobile no is required!");
        type(R.id.contact_no_et, "9800000004");
        refused("Working company is required!");
        ((RadioButton) screen.findViewById(R.id.other_rb)).setChecked(true);
        refused("Perner number is required!");
        pickTraveller("10004");
        refused("Email id is required!");
        type(R.id.email_id_actv, "rahul.verma@mail.example");
        refused("Designation and JRL is required!");
        type(R.id.designation_et, "Engineer L1");
        refused("Location is required!");
        // Any non-zero position satisfies these checks; the chosen values are not inspected here.
        spinner(R.id.location_sp).setSelection(2, false);
        refused("Type of vehicle is required!");
        spinner(R.id.vehicle_type_sp).setSelection(1, false);
        refused("Model of vehicle is required!");
        spinner(R.id.model_of_vehicle_sp).setSelection(1, false);
        refused("Date is required!");
        pickDate(2026, 11, 30);
        refused("Time is required!");
        pickTime(7, 30);
        refused("Place where vehicle is required!");
        type(R.id.place_where_vehicle_required_et, "Airport");
        refused("Likely place to visit is required!");
        type(R.id.likely_places_et, "Plant");
        refused("Arrival Departure Details(Flight/Rail)!");
        type(R.id.arrival_departure_details_et, "6E 5");
        refused("Vehicle required is empty!");
        type(R.id.vehicle_required_et, "Half day");
        refused("Vehicle requested by is required!");
        type(R.id.vehicle_requested_by_et, "Rahul Verma");
        refused("Special comment is required!");
        type(R.id.special_comment_et, "None");
        refused("Company name required!");
        spinner(R.id.company_sp).setSelection(3, false);
        refused("Cost Center is required!");
        type(R.id.cost_center_et, "CC-1");
        refused("GL Account is required!");
        type(R.id.gl_account_et, "GL-1");
        // Cash is left empty, so the last check still refuses and the form stays open.
        refused("Cash is required!");
        assertFalse(screen.isFinishing());
        // The server still holds only its five seeded requests, so none of the refused submits
        // posted anything.
        assertEquals(5, server.count("vehicleRequests"));
    }
}
