/*
 * Robolectric tests for the Kaizen screens. One test goes through the three steps of
 * SubmitKaizenActivity, including every validation message and a return to step 2 that swaps the
 * cost field for a level spinner. It then checks the posted record, the My Kaizens list and the
 * dashboard count. The other test filters My Kaizens by sector through a popup menu and opens
 * KaizenDetailActivity. pickDate and pickUser drive the date dialog and the user autocomplete the
 * way a tap would.
 */
package com.syberex;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syberex.ui.DashboardActivity;
import com.syberex.ui.kaizen.KaizenDetailActivity;
import com.syberex.ui.kaizen.SubmitKaizenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class KaizenTest extends SyberexTest {

    /**
     * Takes a month from 1 to 12 and passes it to DatePickerDialog, which counts from 0, so month
     * 3 becomes index 2. Pressing the positive button runs the screen's date listener, and settle
     * then lets the resulting work finish.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Picks a user from the field's suggestions, as tapping the suggestion does. */
    /** Types the name into the field and taps the one suggestion left. */
    private static void pickUser(AutoCompleteTextView field, String name) throws Exception {
        // Typing the full name must leave exactly one suggestion, and that suggestion must be the
        // name itself, before it is picked.
        field.setText(name);
        waitUntil(() -> field.getAdapter().getCount() == 1);
        assertEquals(name, field.getAdapter().getItem(0).toString());
        // The item-click listener needs an AdapterView whose adapter serves position 0. A
        // throwaway ListView sharing the field's adapter provides that; the clicked view is null
        // and the id is 0.
        ListView suggestions = new ListView(field.getContext());
        suggestions.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    }

    @Test
    public void theThreeStepsPostAKaizenThatMyKaizensAndTheDashboardCount() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.plus_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_kaizen_tv).performClick();
        SubmitKaizenActivity submit = next(activity, SubmitKaizenActivity.class);
        // Step 1 is ready once the financial year spinner exists, so validation can be tried.
        waitUntil(() -> submit.findViewById(R.id.financial_year_sp) != null);

        // Step 1: title, sector, business, department, financial year, the dates.
        next(submit, "Title is required!");
        ((EditText) submit.findViewById(R.id.title_et)).setText("Shadow board for spares");
        choose(submit, R.id.sector_sp, 3, 1);
        choose(submit, R.id.business_sp, 3, 1);
        choose(submit, R.id.department_sp, 3, 1);
        // Messages come in the order title, financial year, completion date. The sector, business
        // and department choices made just before do not bring up their own messages here.
        next(submit, "Financial year is required!");
        choose(submit, R.id.financial_year_sp, 7, 6);
        next(submit, "Completion date is required!");
        pickDate(submit, R.id.identification_date_lay, 2026, 3, 10);
        pickDate(submit, R.id.completion_date_lay, 2026, 3, 10);
        // Equal identification and completion dates are refused, so the completion date must be
        // strictly later.
        assertEquals("Completion date should be following identification date", ShadowToast.getTextOfLatestToast());
        pickDate(submit, R.id.completion_date_lay, 2026, 4, 2);
        assertEquals("4/2/2026", ((TextView) submit.findViewById(R.id.completion_date_tv)).getText().toString());
        submit.findViewById(R.id.next_tv).performClick();
        // Step 2 counts as shown once its benefits spinner exists.
        waitUntil(() -> submit.findViewById(R.id.benefits_sp) != null);

        // Step 2: impact area, benefits, location, process owner and team member.
        next(submit, "Benefits is required!");
        choose(submit, R.id.benefits_sp, 3, 1);
        choose(submit, R.id.impact_area_sp, 3, 2);
        AppCompatSpinner location = submit.findViewById(R.id.location_sp);
        // The location spinner is not set by the test; it fills to three entries and rests on
        // position 1 without a choice.
        waitUntil(() -> location.getCount() == 3 && location.getSelectedItemPosition() == 1);
        next(submit, "Team members is required!");
        AutoCompleteTextView team = submit.findViewById(R.id.team_member_et);
        // The team adapter must hold more than three users before typing, so the one-suggestion
        // check in pickUser narrows a full list.
        waitUntil(() -> team.getAdapter() != null && team.getAdapter().getCount() > 3);
        pickUser(team, "Vikram Singh");
        pickUser(submit.findViewById(R.id.process_owner_et), "Meera Iyer");
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.cost_et) != null);

        // Step 3: the cost saving benefit asks for the cost.
        assertTrue(submit.findViewById(R.id.cost_et).isShown());
        // The cost field is shown because of the benefit chosen in step 2, and the description is
        // checked before the cost.
        next(submit, "Description is required!");
        ((EditText) submit.findViewById(R.id.description_et)).setText("Every spare has its outline");
        next(submit, "Cost amount is required!");

        // Back on step 2 the benefit becomes Sequre, which asks for its level instead.
        submit.findViewById(R.id.previous_tv).performClick();
        // Going back keeps the entered data, so only the benefit is changed before moving on
        // again.
        waitUntil(() -> submit.findViewById(R.id.benefits_sp) != null);
        choose(submit, R.id.benefits_sp, 3, 2);
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.sequre_sp) != null);
        AppCompatSpinner sequre = submit.findViewById(R.id.sequre_sp);
        waitUntil(() -> sequre.getCount() == 3);
        assertTrue(sequre.isShown());
        // With the new benefit, step 3 swaps the cost field for the level spinner, so the cost is
        // no longer checked.
        assertTrue(!submit.findViewById(R.id.cost_et).isShown());
        next(submit, "Sequre is required!");
        choose(submit, R.id.sequre_sp, 3, 2);
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(submit::isFinishing);
        assertEquals("Kaizen form submitted successfully", ShadowToast.getTextOfLatestToast());
        // The fixture already holds one kaizen, so the new one is at index 1. Users were picked by
        // name, but their fields are posted as number strings.
        JsonObject posted = server.records("kaizens").get(1).getAsJsonObject();
        assertEquals("Shadow board for spares", posted.get("KAIZEN_Title").getAsString());
        assertEquals("2", posted.get("Team_Members").getAsString());
        assertEquals("3", posted.get("Process_Owner").getAsString());
        assertEquals("3/10/2026", posted.get("Date_Of_Identification").getAsString());
        assertEquals("2", posted.get("Benefits").getAsString());

        activity.findViewById(R.id.syberexMyKaizenFragment).performClick();
        waitUntil(() -> activity.findViewById(R.id.sector_lay) != null);
        RecyclerView mine = activity.findViewById(R.id.my_idea_rv);
        // My Kaizens now lists two rows, the fixture's one and the new one.
        waitUntil(() -> count(mine) == 2);
        assertTrue(rows(mine).contains("Shadow board for spares"));

        activity.findViewById(R.id.syberexStatusDashboardFragment).performClick();
        // The dashboard tile counts the new kaizen, raising its total to 2.
        waitUntil(() -> activity.findViewById(R.id.idea_till_date_tv) != null
                && ((TextView) activity.findViewById(R.id.idea_till_date_tv)).getText().toString().equals("2"));
    }

    @Test
    public void myKaizensFilterBySectorAndOpenTheDetail() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        activity.findViewById(R.id.syberexMyKaizenFragment).performClick();
        waitUntil(() -> activity.findViewById(R.id.sector_lay) != null);
        RecyclerView mine = activity.findViewById(R.id.my_idea_rv);
        // The ideator starts with one kaizen, and the count label agrees with the list.
        waitUntil(() -> count(mine) == 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.count_tv)).getText().toString());

        activity.findViewById(R.id.sector_lay).performClick();
        android.view.Menu sectors = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The sector menu may fill after it opens, so the test waits for both entries before
        // picking one.
        waitUntil(() -> sectors.size() == 2);
        // Menu item 2 shows Energy as the label and empties the list; item 1 brings the single
        // kaizen back.
        sectors.performIdentifierAction(2, 0);
        assertEquals("Energy", ((TextView) activity.findViewById(R.id.sector_tv)).getText().toString());
        assertEquals(0, count(mine));
        activity.findViewById(R.id.sector_lay).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        assertEquals(1, count(mine));

        clickRow(mine, 0);
        KaizenDetailActivity detail = next(activity, KaizenDetailActivity.class);
        // The detail screen shows the kaizen's title somewhere under its content view.
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("Label the tool boards"));
        detail.findViewById(R.id.back_iv).performClick();
        assertTrue(detail.isFinishing());
    }
}
