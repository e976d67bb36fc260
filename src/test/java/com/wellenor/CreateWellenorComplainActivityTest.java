/*
 * Robolectric tests of the IT Helpdesk request form, reached through the home's "+" icon as user
 * 10001. openForm waits until the form's view model has both its sub-category and user lists.
 * After that, the helpers type into fields, choose spinner entries by label and read a spinner's
 * offered entries. One test fills every field, attaches a gallery photo, submits, and checks the
 * record stored on the fake server and the requester's home. The other submits repeatedly to show
 * the fields are validated one at a time, in a fixed order.
 */
package com.wellenor;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.syberex.R;
import com.wellenor.activity.CreateFMSComplainActivity;
import com.wellenor.activity.WELLENORHomeActivity;
import com.wellenor.viewmodel.CreateFMSComplainViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static com.dalbenor.FMSHomeActivityTest.attachGalleryPhoto;
import static com.dalbenor.FMSHomeActivityTest.next;
import static com.dalbenor.FMSHomeActivityTest.openHome;
import static com.dalbenor.FMSHomeActivityTest.rows;
import static com.dalbenor.FMSHomeActivityTest.select;
import static com.dalbenor.FMSHomeActivityTest.stored;
import static com.dalbenor.FMSHomeActivityTest.tickets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CreateWellenorComplainActivityTest extends AppTest {

    private WELLENORHomeActivity home;
    private CreateFMSComplainActivity screen;

    /** Asha Rao (10001) taps "+" on the IT Helpdesk home; the form loads places, categories and users. */
    private void openForm() throws Exception {
        // Shared helpers from the FMS home test build the home with the given personnel number and
        // user type.
        home = openHome(WELLENORHomeActivity.class, "10001", "Normal");
        home.findViewById(R.id.plus_iv).performClick();
        // Builds the activity started by the home's last launch intent.
        screen = next(home, CreateFMSComplainActivity.class);
        CreateFMSComplainViewModel viewModel = new ViewModelProvider(screen).get(CreateFMSComplainViewModel.class);
        // Both lists are awaited because the category spinners and the submitted user field depend
        // on them; asserting earlier would read empty spinners.
        waitUntil(() -> viewModel.subCategoryObserver().getValue() != null && viewModel.userObserver().getValue() != null);
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private void choose(int spinner, String text) {
        select((Spinner) screen.findViewById(spinner), text);
    }

    /**
     * Reads the spinner's adapter item by item, using String.valueOf so that any entry type
     * compares as text.
     */
    private List<String> offered(int spinner) {
        Spinner view = screen.findViewById(spinner);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            entries.add(String.valueOf(view.getAdapter().getItem(i)));
        }
        return entries;
    }

    private void submit() {
        screen.findViewById(R.id.submit_tv).performClick();
    }

    @Test
    public void raisesARequestWithItsCategoryThatReachesMyRequests() throws Exception {
        openForm();
        type(R.id.contact_no_et, "9811111111");
        choose(R.id.location_sp, "Hyderabad");
        choose(R.id.building_sp, "Airport Plaza");
        choose(R.id.floor_sp, "Second floor");
        type(R.id.work_station_et, "H-33");
        // The first entry is a prompt, so a real choice sits at index 1 or later.
        assertEquals(List.of("Select Category", "Hardware", "Software", "Network"), offered(R.id.category_sp));
        choose(R.id.category_sp, "Software");
        // The sub-category entries depend on the chosen category: after Software only its two
        // entries are offered.
        assertEquals(List.of("Select Sub Category", "E-mail", "Office suite"), offered(R.id.sub_category_sp));
        choose(R.id.sub_category_sp, "E-mail");
        type(R.id.comment_et, "Cannot send mail to outside addresses");

        // An attachment is added so the stored record can be checked for a non-empty base64
        // string.
        attachGalleryPhoto(screen);

        submit();
        waitUntil(screen::isFinishing);
        assertEquals("Request created successfully!", ShadowToast.getTextOfLatestToast());
        // The new record gets ID 8, after the seven seeded requests.
        JsonObject request8 = stored(server, "itComplaints", 8);
        assertEquals("1", request8.get("Name").getAsString());
        assertEquals("1", request8.get("CreatedId").getAsString());
        assertEquals("Self", request8.get("RaisingFor").getAsString());
        // Spinner choices are stored as numeric values, not the labels that were chosen.
        assertEquals("2", request8.get("Location").getAsString());
        assertEquals("3", request8.get("Building").getAsString());
        assertEquals("4", request8.get("Floor").getAsString());
        assertEquals("2", request8.get("Category").getAsString());
        assertEquals("3", request8.get("SubCategory").getAsString());
        assertEquals("Cannot send mail to outside addresses", request8.get("Comment").getAsString());
        assertEquals("Open", request8.get("Status").getAsString());
        assertFalse(request8.getAsJsonArray("Attachment").get(0).getAsJsonObject()
                .get("base64string").getAsString().isEmpty());

        // Asha's requests: IT-0001, -0003, -0005, -0006 and the new one.
        WELLENORHomeActivity again = openHome(WELLENORHomeActivity.class, "10001", "Normal");
        // Five rows: the four earlier requests plus the new one, which is listed first.
        assertEquals("Ticket No. : IT-0008", tickets(rows(again, 5)).get(0));
        // Open goes from 1 to 2 because the new request starts as Open.
        assertEquals("2", ((TextView) again.findViewById(R.id.hsv).findViewById(R.id.open_tv)).getText().toString());
    }

    @Test
    public void eachFieldIsCheckedInTurn() throws Exception {
        openForm();
        submit();
        // Each submit reports only the first failing field, in order: mobile, location, building,
        // work station, category, sub category, comment.
        assertEquals("Please enter 10 digit Mobile number!", ShadowToast.getTextOfLatestToast());
        type(R.id.contact_no_et, "9811111111");
        submit();
        assertEquals("Location is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.location_sp, "Delhi");
        submit();
        assertEquals("Building is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.building_sp, "Terminal 3");
        submit();
        assertEquals("Work station is required!", ShadowToast.getTextOfLatestToast());
        type(R.id.work_station_et, "T3-02");
        submit();
        assertEquals("Category is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.category_sp, "Hardware");
        submit();
        assertEquals("Sub Category is required!", ShadowToast.getTextOfLatestToast());
        choose(R.id.sub_category_sp, "Printer");
        submit();
        assertEquals("Comment is required!", ShadowToast.getTextOfLatestToast());
        // After other_tv is tapped the form wants a user name, so raising for someone else adds
        // one more required field.
        screen.findViewById(R.id.other_tv).performClick();
        type(R.id.comment_et, "Printer offline");
        submit();
        assertEquals("User name is required!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Seven stored requests means none of the refused submits reached the server.
        assertEquals(7, server.count("itComplaints"));
    }
}
