/*
 * Checks the training path for a user who has two failed attempts and is not yet trained. The
 * attempt check opens the training screen, and its text is read from pdfView. Submitting sets the
 * trained flag on her attempt record. After that, the same home's start tile opens the quiz with
 * the attempt count still at 2.
 */
package com.jaldedor;

import android.content.Intent;

import com.jaldedor.activity.EthicsTestHomeActivity;
import com.jaldedor.activity.PDFViewActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static com.jaldedor.EthicsTestHomeActivityTest.assertQuiz;
import static com.jaldedor.EthicsTestHomeActivityTest.openHome;
import static com.jaldedor.EthicsTestHomeActivityTest.startTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PDFViewActivityTest extends AppTest {

    @Test
    public void theTrainingIsShownAndItsSubmitAllowsTheQuiz() throws Exception {
        // Meera Iyer: two attempts below 70%, not trained.
        EthicsTestHomeActivity home = openHome("10003", "");
        Intent intent = startTest(home);
        PDFViewActivity training = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        // The first text found under pdfView holds the whole training document, title first.
        String shown = texts(training.findViewById(R.id.pdfView)).get(0);
        assertTrue(shown.startsWith("Ethics Barometer - Code of Conduct Training\n\n1. Act with integrity"));
        assertTrue(shown.endsWith("After reading, tap the button below and take the test again."));

        training.findViewById(R.id.submit_tv).performClick();
        waitUntil(training::isFinishing);
        assertEquals("Updated successfully!", ShadowToast.getTextOfLatestToast());
        // Index 2 of the stored attempts is this user's record; its Istrained flag now reads the
        // string "true".
        assertEquals("true", server.records("ethicsAttempts").get(2).getAsJsonObject().get("Istrained").getAsString());

        assertQuiz(startTest(home), "meera.iyer@mail.example", 2);
    }
}
