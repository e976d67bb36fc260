/*
 * Walks the three-step idea form as the ideator, checking each required-field toast in the order
 * the form checks them. It then follows the posted idea into search, into My ideas, into the
 * expert's pending tasks, and back into the idea's action history after the expert approves it.
 * All steps run in one SubmitIdeaActivity whose layout is swapped, so each wait for a view of the
 * next step marks that the step has loaded. Other tests cover the switch that opens the kaizen
 * form and a Next tap before any step data has loaded.
 */
package com.syberex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syberex.ui.DashboardActivity;
import com.syberex.ui.home.SearchActivity;
import com.syberex.ui.idea.SubmitIdeaActivity;
import com.syberex.ui.idea.actionhistory.ActionHistoryActivity;
import com.syberex.ui.kaizen.SubmitKaizenActivity;
import com.syberex.ui.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitIdeaTest extends SyberexTest {

    /**
     * The plus icon opens a dialog whose new idea entry starts the form; waiting for title_et
     * means step one's layout is on screen.
     */
    private SubmitIdeaActivity openSubmitIdea(DashboardActivity activity) throws Exception {
        activity.findViewById(R.id.plus_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_idea_tv).performClick();
        SubmitIdeaActivity submit = next(activity, SubmitIdeaActivity.class);
        waitUntil(() -> submit.findViewById(R.id.title_et) != null);
        return submit;
    }

    @Test
    public void theThreeStepsPostAnIdeaThatSearchAndMyIdeasShowUnderReviewAndItsDepartmentsExpertReviews() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        SubmitIdeaActivity submit = openSubmitIdea(activity);

        // Step 1: title, sector, business, department.
        next(submit, "Title is required!");
        ((EditText) submit.findViewById(R.id.title_et)).setText("Water refill stations");
        // Each next call taps Next and expects this toast, so the checks must fail in exactly this
        // order: title, sector, business, then department.
        next(submit, "Sector is required!");
        // choose waits for the three sector entries before picking position 1, because the lists
        // arrive from the server after the step opens.
        choose(submit, R.id.sector_sp, 3, 1);
        choose(submit, R.id.business_sp, 3, 1);
        next(submit, "Department is required!");
        // Department position 2 is what the posted record later carries as Departments "2".
        choose(submit, R.id.department_sp, 3, 2);
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.mobile_et) != null);

        // Step 2: the location comes preselected from the last idea (Solar panels, Delhi).
        AppCompatSpinner location = submit.findViewById(R.id.location_sp);
        // The location is never chosen here: the form selects it itself, and that selection
        // arrives only after the list has loaded.
        waitUntil(() -> location.getSelectedItemPosition() == 1);
        assertEquals("Delhi", location.getSelectedItem().toString());
        next(submit, "Ideator sector is required!");
        choose(submit, R.id.ideator_sector_sp, 3, 1);
        choose(submit, R.id.ideator_business_sp, 3, 2);
        choose(submit, R.id.ideator_department_sp, 2, 1);
        next(submit, "Ideator mobile number is required!");
        ((EditText) submit.findViewById(R.id.mobile_et)).setText("9800000099");
        next(submit, "Year is required!");
        // The year list has eight entries, and the last one, position 7, is picked.
        choose(submit, R.id.year_sp, 8, 7);

        // Previous goes back to step 1: the title is kept, the pick lists start over.
        submit.findViewById(R.id.previous_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.title_et) != null);
        assertEquals("Water refill stations", ((EditText) submit.findViewById(R.id.title_et)).getText().toString());
        choose(submit, R.id.sector_sp, 3, 1);
        // Only sector has been picked again at this point, so the next failing check is business.
        next(submit, "Bussiness is required!");
        choose(submit, R.id.business_sp, 3, 1);
        choose(submit, R.id.department_sp, 3, 2);
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.mobile_et) != null);
        // The Next that follows passes step two without picking anything again, so step two keeps
        // its selections as well as the typed mobile number.
        assertEquals("9800000099", ((EditText) submit.findViewById(R.id.mobile_et)).getText().toString());
        submit.findViewById(R.id.next_tv).performClick();
        waitUntil(() -> submit.findViewById(R.id.current_situation_et) != null);

        // Step 3: texts, impact area and its element, terminal, a picture from the gallery.
        next(submit, "Current situation is required!");
        ((EditText) submit.findViewById(R.id.current_situation_et)).setText("Bottled water everywhere");
        ((EditText) submit.findViewById(R.id.description_et)).setText("Refill stations at every gate");
        ((EditText) submit.findViewById(R.id.other_department_et)).setText("Facilities");
        ((EditText) submit.findViewById(R.id.remark_et)).setText("Less plastic");
        next(submit, "Impact area is required!");
        // The step first loads every element; the area's own elements replace them once it is picked.
        AppCompatSpinner elements = submit.findViewById(R.id.impact_area_element_sp);
        // Four elements are listed before any area is picked; once area position 1 is chosen, the
        // list holds three.
        waitUntil(() -> elements.getCount() == 4);
        choose(submit, R.id.impact_area_sp, 3, 1);
        choose(submit, R.id.impact_area_element_sp, 3, 2);
        next(submit, "Terminal is required!");
        // Terminal position 2 is posted as Landmark_Terminal "Terminal 2".
        choose(submit, R.id.terminal_sp, 6, 2);
        pickPicture(submit);

        submit.findViewById(R.id.next_tv).performClick();
        // The final Next posts the idea, and the form finishes only after the server answers.
        waitUntil(submit::isFinishing);
        assertEquals("Idea form submitted successfully", ShadowToast.getTextOfLatestToast());
        // Index 5 is the sixth record, the one after the five seeded ideas; CreatedBy "1" is the
        // ideator's user id on the server.
        JsonObject posted = server.records("ideas").get(5).getAsJsonObject();
        assertEquals("Water refill stations", posted.get("Title").getAsString());
        assertEquals("1", posted.get("CreatedBy").getAsString());
        assertEquals("2", posted.get("Departments").getAsString());
        assertEquals("Terminal 2", posted.get("Landmark_Terminal").getAsString());
        assertFalse(posted.getAsJsonArray("Attachment").get(0).getAsJsonObject().get("base64string").getAsString().isEmpty());

        activity.findViewById(R.id.search_iv).performClick();
        SearchActivity search = next(activity, SearchActivity.class);
        RecyclerView found = search.findViewById(R.id.suggestion_rv);
        // Search now shows six ideas, the new one among them.
        waitUntil(() -> count(found) == 6);
        assertTrue(rows(found).contains("Water refill stations"));

        activity.findViewById(R.id.syberexMyIdeaFragment).performClick();
        waitUntil(() -> activity.findViewById(R.id.approved_tv) != null);
        RecyclerView mine = activity.findViewById(R.id.my_idea_rv);
        // My ideas holds the ideator's three seeded ideas plus the new one, and the new one sits
        // in row 0.
        waitUntil(() -> count(mine) == 4);
        // The row's status, besides the track's "Under Review" stage.
        assertTrue(row(mine, 0).contains("Water refill stations"));
        assertEquals(2, java.util.Collections.frequency(row(mine, 0), "Under Review"));

        // Vikram, the Security department's expert, finds it pending among his tasks and approves it.
        DashboardActivity expert = signIn(EXPERT);
        // signIn replaces the dashboard controller field, but the ideator's activity stays usable
        // through the local reference kept earlier.
        RecyclerView tasks = openMyTasks(expert, 4);
        expert.findViewById(R.id.pending_tv).performClick();
        // The new task may sit in either of the first two pending rows, so its index is looked up
        // before the click.
        int task = row(tasks, 0).contains("Water refill stations") ? 0 : 1;
        assertTrue(row(tasks, task).contains("Water refill stations"));
        clickRow(tasks, task);
        TaskDetailActivity review = next(expert, TaskDetailActivity.class);
        ((AppCompatSpinner) review.findViewById(R.id.action_sp)).setSelection(1, false);
        settle();
        ((EditText) review.findViewById(R.id.remark_et)).setText("Worth a pilot");
        review.findViewById(R.id.submit_tv).performClick();
        waitUntil(review::isFinishing);

        // Asha's action history of the idea shows his step.
        clickRow(mine, 0);
        // Row 0 of the ideator's list is still the new idea; its detail's history icon opens the
        // action history.
        TaskDetailActivity detail = next(activity, TaskDetailActivity.class);
        detail.findViewById(R.id.history_iv).performClick();
        RecyclerView steps = next(detail, ActionHistoryActivity.class).findViewById(R.id.my_idea_rv);
        // One step is expected: the expert's approval with its remark, the assignee and a 12-hour
        // timestamp.
        waitUntil(() -> count(steps) == 1);
        assertTrue(rows(steps).containsAll(java.util.List.of("Idea Status : Approved", "Remark : Worth a pilot",
                "Assigned To : Vikram Singh")));
        assertTrue(rows(steps).stream().anyMatch(t -> t.matches("Action Taken On : \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M")));
    }

    @Test
    public void relatedToDepartmentOpensTheKaizenForm() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        SubmitIdeaActivity submit = openSubmitIdea(activity);
        // Toggling the related-to-department switch starts the kaizen form; only the started
        // intent is checked, and the kaizen activity is never built.
        submit.findViewById(R.id.switch_related_to_department).performClick();
        assertEquals(SubmitKaizenActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextBeforeTheStepsHaveLoadedDoesNothing() throws Exception {
        DashboardActivity activity = signIn(IDEATOR);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the dialog opens, so the form starts without one;
        // Next must then leave it open rather than finish it.
        shadowOf(network).setActiveNetworkInfo(null);
        activity.findViewById(R.id.plus_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_idea_tv).performClick();
        SubmitIdeaActivity submit = next(activity, SubmitIdeaActivity.class);
        submit.findViewById(R.id.next_tv).performClick();
        assertFalse(submit.isFinishing());
    }

    /** Add image → Gallery → a picture comes back from the picker. */
    private static void pickPicture(SubmitIdeaActivity submit) {
        // Add image shows a choice dialog, and its positive button is the gallery choice.
        submit.findViewById(R.id.add_image_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click start the picker, so its intent can be read next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 bitmap compressed to PNG gives real image bytes, which end up in the attachment's
        // non-empty base64string.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shadow content resolver serves those bytes for the URI, and receiveResult hands the
        // URI back as if the gallery had returned it.
        shadowOf(submit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
    }
}
