/*
 * Drives CreateCourierRequestActivity from the courier home of the ASHA user, for each courier
 * type and way. Each case fills the form through the shared helpers and submits it. It then checks
 * the validation toasts, the record the server stored and the home's list after a refresh. The
 * server starts with four courier records, and a saved request is read back as ID 5. The last case
 * shows the record count staying at 4 when submit is refused.
 */
package com.cyrafen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.activity.CourierHomeActivity;
import com.cyrafen.activity.CreateCourierRequestActivity;
import com.google.gson.JsonObject;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateCourierRequestActivityTest extends CourierAppTest {

    /**
     * Kept after the form closes, so the test can refresh and read its list.
     */
    private CourierHomeActivity home;
    private CreateCourierRequestActivity screen;

    /** Asha taps "+" on the courier home; the form loads the users and fills in her name. */
    private void openForm(int courierType, int way) throws Exception {
        home = openHome(ASHA, "Normal");
        click(home, R.id.plus_iv);
        screen = next(home, CreateCourierRequestActivity.class);
        // The filled sender name marks the user list as loaded, after which the HOD field offers 4
        // suggestions.
        waitUntil(() -> "Asha Rao".equals(text(screen, R.id.sender_name_et)));
        assertEquals(4, ((AutoCompleteTextView) screen.findViewById(R.id.hod_actv)).getAdapter().getCount());
        // Spinner positions map to stored values: type 1 is Domestic and 2 is International, way 1
        // is Outgoing and 2 is Incoming.
        select(screen, R.id.courier_type_sp, courierType);
        select(screen, R.id.courier_way_sp, way);
    }

    private void fillDomestic() throws Exception {
        // Position 1 is stored as SenderLocation Delhi.
        select(screen, R.id.sender_location_sp, 1);
        type(screen, R.id.department_et, "Finance");
        // The PIN goes into state_name_et and is stored as SenderNamePin.
        type(screen, R.id.state_name_et, "110037");
        // The month is zero-based, so 10 is stored as month 11 of TodayDate.
        pickDate(screen.findViewById(R.id.date_iv), 2026, 10, 30);
        type(screen, R.id.sender_mobile_et, "9810000001");
        select(screen, R.id.service_type_sp, 1);
        type(screen, R.id.receiver_name_et, "Kavya Menon");
        type(screen, R.id.receiver_email_et, "kavya.menon@mail.example");
        type(screen, R.id.receiver_phone_et, "9810000055");
        type(screen, R.id.receiver_address_et, "7 Lake Road, Chennai");
        ((RadioGroup) screen.findViewById(R.id.insurance_rg)).check(R.id.insurance_yes_rb);
        type(screen, R.id.package_et, "2");
    }

    /** Saves the form and shows the user's requests of the type again. */
    private RecyclerView submitAndList(int courierType) throws Exception {
        click(screen, R.id.submit_tv);
        waitUntil(screen::isFinishing);
        assertEquals("Courier created successfully!", ShadowToast.getTextOfLatestToast());
        // The home's own type spinner chooses the list: 0 shows domestic requests, incoming
        // domestic ones included, and 1 shows international ones.
        select(home, R.id.courier_type_sp, courierType);
        click(home, R.id.refresh_iv);
        // The count goes from 3 to 4 whatever type is listed, while the rows are 3 domestic or 2
        // international, so count_tv does not follow the selected type.
        waitUntil(() -> "4".equals(text(home, R.id.count_tv)));
        RecyclerView rows = home.findViewById(R.id.my_complain_rv);
        // Waits until the first row shows the new ID 5, so rows is read only after it is bound.
        waitUntil(() -> texts(rows.getChildAt(0)).contains("5"));
        return rows;
    }

    @Test
    public void aDomesticOutgoingRequestGoesToTheHodAndIntoMyRequests() throws Exception {
        openForm(1, 1);
        fillDomestic();
        pick(screen, R.id.hod_actv, "Vik");
        RecyclerView rows = submitAndList(0);

        JsonObject stored = courier(5);
        assertEquals("Domestic", field(stored, "CourierType"));
        assertEquals("Outgoing", field(stored, "WaysOfCourier"));
        assertEquals("Delhi", field(stored, "SenderLocation"));
        assertEquals("Asha Rao", field(stored, "SenderName"));
        assertEquals("110037", field(stored, "SenderNamePin"));
        assertEquals("11/30/2026", field(stored, "TodayDate"));
        assertEquals("Fast", field(stored, "CourierServiceType"));
        assertEquals("Yes", field(stored, "InsuranceRequiredDomestic"));
        // CreatedById and HOD hold user IDs 1 and 2, not pernr numbers such as 10001.
        assertEquals("1", field(stored, "CreatedById"));
        assertEquals("2", field(stored, "HOD"));
        // An outgoing request waits on the HOD. The incoming case has no HOD and waits on
        // FMSStatus instead.
        assertEquals("Pending", field(stored, "HODStatusDomestic"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("5", "Kavya Menon", "9810000055")));
    }

    @Test
    public void anInternationalOutgoingRequestCarriesItsPhoto() throws Exception {
        openForm(2, 1);
        select(screen, R.id.io_sender_location_sp, 2);
        type(screen, R.id.consignee_name_et, "Jean Martin");
        type(screen, R.id.io_consignee_address_et, "3 Rue de Rivoli");
        type(screen, R.id.io_city_et, "Paris");
        type(screen, R.id.io_country_et, "France");
        type(screen, R.id.io_pin_code_et, "75001");
        type(screen, R.id.io_receiver_mobile_no_et, "3310000001");
        type(screen, R.id.io_receiver_email_et, "jean.martin@mail.example");
        type(screen, R.id.io_mode_of_transport_et, "Air");
        // The international sender is picked from the suggestions instead of being typed, and is
        // stored by name.
        pick(screen, R.id.io_sender_name_et, "Ash");
        type(screen, R.id.io_department_et, "Finance");
        type(screen, R.id.io_mobile_et, "2201");
        type(screen, R.id.io_cost_center_et, "CC-410");
        pick(screen, R.id.io_hod_actv, "Vik");
        type(screen, R.id.io_package_et, "1");
        click(screen, R.id.submit_tv);
        // Insurance is checked before the attachment: with neither given, the insurance toast
        // comes first.
        assertEquals("Please select insurance yes/no!", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) screen.findViewById(R.id.io_insurance_rg)).check(R.id.io_insurance_no_rb);
        click(screen, R.id.submit_tv);
        assertEquals("Attachment required!", ShadowToast.getTextOfLatestToast());
        attachPhoto();
        // Type 1 on the home lists the international request just saved.
        RecyclerView rows = submitAndList(1);

        JsonObject stored = courier(5);
        assertEquals("International", field(stored, "CourierType"));
        assertEquals("Hyderabad", field(stored, "SenderLocation"));
        assertEquals("Asha Rao", field(stored, "SenderName"));
        assertEquals("3 Rue de Rivoli", field(stored, "ConsigneeAddress"));
        assertEquals("3310000001", field(stored, "ReceiverMobileNoInternational"));
        assertEquals("No", field(stored, "InsuranceRequiredInternational"));
        assertEquals("2", field(stored, "HOD"));
        assertEquals("Pending", field(stored, "HODstatusInternational"));
        // The picked PNG is sent under the fixed name androidimage.jpg.
        JsonObject photo = stored.getAsJsonArray("Attachment").get(0).getAsJsonObject();
        assertEquals("androidimage.jpg", field(photo, "FNAME"));
        assertFalse(field(photo, "base64string").isEmpty());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("5", "Jean Martin", "3310000001")));
    }

    @Test
    public void anIncomingRequestNamesItsRecipient() throws Exception {
        openForm(1, 2);
        type(screen, R.id.in_company_name_et, "Orion Labs");
        pickDate(screen.findViewById(R.id.in_date_iv), 2026, 11, 1);
        type(screen, R.id.in_department_et, "Finance");
        pick(screen, R.id.in_to_name_et, "Mee");
        type(screen, R.id.in_from_name_et, "Tara Bose");
        type(screen, R.id.in_city_et, "Pune");
        type(screen, R.id.in_pin_code_et, "411001");
        type(screen, R.id.in_airway_bill_number_co_et, "AWB-7781");
        type(screen, R.id.in_courier_name_et, "BlueLine");
        type(screen, R.id.in_received_time_et, "10:30");
        // A recipient typed over the picked one is no longer Meera.
        type(screen, R.id.in_to_name_et, "Tara Bose");
        // The field is not empty, yet submit fails, because the check is on the picked user rather
        // than the text.
        click(screen, R.id.submit_tv);
        assertEquals("To name required!", ShadowToast.getTextOfLatestToast());
        // The field is emptied before picking again, so it holds only the typed prefix.
        type(screen, R.id.in_to_name_et, "");
        pick(screen, R.id.in_to_name_et, "Mee");
        RecyclerView rows = submitAndList(0);

        JsonObject stored = courier(5);
        assertEquals("Incoming", field(stored, "WaysOfCourier"));
        assertEquals("Orion Labs", field(stored, "CompanyNameIncoming"));
        // Day 1 is stored padded, as 01, in MM/dd/yyyy form.
        assertEquals("12/01/2026", field(stored, "DateIncoming"));
        // The recipient is stored as user ID 3, the MEERA user, not as a name.
        assertEquals("3", field(stored, "ToNameIncoming"));
        assertEquals("AWB-7781", field(stored, "AirwayBillNumberIncoming"));
        assertEquals("1", field(stored, "CreatedById"));
        assertNull(field(stored, "HOD"));
        assertEquals("Pending", field(stored, "FMSStatus"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("5", "Incoming")));
    }

    @Test
    public void theDomesticFormAsksForWhatIsMissing() throws Exception {
        openForm(1, 1);
        ((RadioGroup) screen.findViewById(R.id.insurance_rg)).check(R.id.insurance_no_rb);
        // With only insurance set, the first missing field reported is the sender location.
        click(screen, R.id.submit_tv);
        assertEquals("Sender location required!", ShadowToast.getTextOfLatestToast());
        fillDomestic();
        click(screen, R.id.submit_tv);
        assertEquals("HOD required!", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.hod_actv, "Vik");
        ((RadioGroup) screen.findViewById(R.id.insurance_rg)).clearCheck();
        click(screen, R.id.submit_tv);
        assertEquals("Please select insurance yes/no!", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the form open and stores nothing, leaving only the four starting
        // records.
        assertFalse(screen.isFinishing());
        assertEquals(4, server.count("couriers"));
    }

    /** Picks a photo from the gallery through the form's dialog. */
    private void attachPhoto() {
        click(screen, R.id.add_image_tv);
        // The positive button is the gallery choice, as the ACTION_PICK check below confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Robolectric records startActivityForResult instead of running it, so the test answers
        // the request itself.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG is registered as the stream behind the content URI, so the form can read the
        // picked image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data to the form's result handler, as the gallery
        // would.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }
}
