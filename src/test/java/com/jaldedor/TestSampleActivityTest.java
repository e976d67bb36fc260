/*
 * Exercises the question screen in both its modes. The sample mode, opened from the sample tile,
 * walks two questions with Next and Previous, refuses Next without a choice, keeps earlier answers
 * and simply finishes at the end. The quiz mode is reached through the home's attempt check: it
 * takes six answers, then requires feedback before the result screen. The score, the stored
 * attempt record, a second attempt through Try Again, the certificate tile and the manager's team
 * list are checked in that order. Each later step depends on the server state the earlier ones
 * leave.
 */
package com.jaldedor;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.jaldedor.activity.FeedbackActivity;
import com.jaldedor.activity.ManagerDataActivity;
import com.jaldedor.activity.ResultActivity;
import com.jaldedor.activity.TestSampleActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

import static com.jaldedor.EthicsTestHomeActivityTest.assertQuiz;
import static com.jaldedor.EthicsTestHomeActivityTest.openHome;
import static com.jaldedor.EthicsTestHomeActivityTest.startTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestSampleActivityTest extends AppTest {

    /**
     * Building the activity starts its question load; waiting for question_lay to be shown keeps
     * every later read of the counter or question from racing it.
     */
    private static TestSampleActivity open(Intent intent) throws Exception {
        TestSampleActivity test = Robolectric.buildActivity(TestSampleActivity.class, intent).setup().get();
        waitUntil(() -> test.findViewById(R.id.question_lay).isShown());
        return test;
    }

    /** Picks the option and taps Next (or Finish). */
    private static void answer(TestSampleActivity test, int option) {
        ((RadioButton) test.findViewById(option)).setChecked(true);
        // The same button both checks that a choice is made and moves on; on the last question it
        // reads Finish and this click ends the run.
        test.findViewById(R.id.next_tv).performClick();
    }

    @Test
    public void sampleQuestionsGoOneByOneAndFinishReturns() throws Exception {
        EthicsTestHomeActivity home = openHome("10004", "");
        home.findViewById(R.id.sample_question_lay).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("Sample", intent.getStringExtra("questionType"));
        TestSampleActivity sample = open(intent);
        // The counter reads current/total, so "1/2" means the sample set has two questions.
        assertEquals("1/2", text(sample, R.id.count_tv));
        assertEquals("A supplier offers you an expensive gift during a tender. What do you do?", text(sample, R.id.question_tv));
        assertEquals("Decline it and tell your manager", text(sample, R.id.option_b_rb));

        // Next with no option checked only shows a toast; the counter stays on the first question.
        sample.findViewById(R.id.next_tv).performClick();
        assertEquals("Please select any option!", ShadowToast.getTextOfLatestToast());
        assertEquals("1/2", text(sample, R.id.count_tv));

        answer(sample, R.id.option_b_rb);
        assertEquals("2/2", text(sample, R.id.count_tv));
        assertEquals("Finish", text(sample, R.id.next_tv));
        // Moving to a new question clears the group, so no button is checked (-1).
        assertEquals(-1, ((RadioGroup) sample.findViewById(R.id.questionRb)).getCheckedRadioButtonId());

        sample.findViewById(R.id.previous_tv).performClick();
        assertEquals("1/2", text(sample, R.id.count_tv));
        // Previous restores the answer given earlier, option B here.
        assertEquals(R.id.option_b_rb, ((RadioGroup) sample.findViewById(R.id.questionRb)).getCheckedRadioButtonId());

        sample.findViewById(R.id.next_tv).performClick();
        answer(sample, R.id.option_c_rb);
        // A finished sample run starts no further screen: no feedback or result follows it.
        assertTrue(sample.isFinishing());
        assertFalse(shadowOf(sample).getNextStartedActivity() != null);
    }

    /** Answers the quiz from the home, sends the feedback (required), and returns the result screen. */
    private ResultActivity takeQuiz(EthicsTestHomeActivity home, int attempts, int... options) throws Exception {
        // assertQuiz fails here, before any answer, unless the start tile yields a quiz intent for
        // Rahul with the expected attempt count.
        Intent intent = startTest(home);
        assertQuiz(intent, "rahul.verma@mail.example", attempts);
        TestSampleActivity quiz = open(intent);
        // "1/6" means six questions, so options must hold six entries for the last answer to act
        // as Finish.
        assertEquals("1/6", text(quiz, R.id.count_tv));
        for (int option : options) {
            answer(quiz, option);
        }
        // The feedback screen starts asynchronously after the last answer, so the test polls until
        // an activity has been started.
        waitUntil(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        Intent feedbackIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedbackIntent.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, feedbackIntent).setup().get();
        feedback.findViewById(R.id.submit_tv).performClick();
        assertEquals("Feedback is required!", ShadowToast.getTextOfLatestToast());
        // Empty feedback keeps the screen open; only a non-empty text lets submit finish it and
        // start the result screen.
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.feedback_et)).setText("Clear questions");
        feedback.findViewById(R.id.submit_tv).performClick();
        waitUntil(feedback::isFinishing);
        Intent resultIntent = shadowOf(feedback).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivity.class, resultIntent).setup().get();
    }

    @Test
    public void aQuizIsScoredSavedAndAnsweredWithItsResultAndReachesTheManager() throws Exception {
        // Rahul Verma's first attempt (Set-1): A everywhere weighs 10+0+5+0+10+0 = 25, i.e. 41%.
        EthicsTestHomeActivity home = openHome("10004", "");
        // Short local aliases for the four option ids keep the answer lists readable.
        int a = R.id.option_a_rb, b = R.id.option_b_rb, c = R.id.option_c_rb, d = R.id.option_d_rb;
        ResultActivity result = takeQuiz(home, 0, a, a, a, a, a, a);
        assertEquals("Your score is 41%", ((TextView) result.findViewById(R.id.score_tv)).getText().toString());
        assertEquals(result.getString(R.string.ethics_fail_info), ((TextView) result.findViewById(R.id.result_info_tv)).getText().toString());
        assertEquals("Try Again", ((TextView) result.findViewById(R.id.try_again_tv)).getText().toString());

        // Index 5 is Rahul's attempt record; the second attempt updates this same record rather
        // than adding one, as the later read of index 5 shows.
        JsonObject stored = server.records("ethicsAttempts").get(5).getAsJsonObject();
        assertEquals("rahul.verma@mail.example", stored.get("UserName").getAsString());
        assertEquals(1, stored.get("Noofattempts").getAsInt());
        // Each attempt has its own slot: the percentage is stored as a string in
        // Attempt1Percentage and the question set in QuestionSet1.
        assertEquals("41", stored.get("Attempt1Percentage").getAsString());
        assertEquals("Set-1", stored.get("QuestionSet1").getAsString());
        assertEquals("Clear questions", stored.get("OverallFeedback").getAsString());

        // "Try Again" leads to the test home, whose check now counts one attempt: Set-2, answered right.
        result.findViewById(R.id.try_again_tv).performClick();
        // Try Again starts the test home anew, and the new home must finish its calls before its
        // start tile is used.
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(EthicsTestHomeActivity.class.getName(), again.getComponent().getClassName());
        home = Robolectric.buildActivity(EthicsTestHomeActivity.class, again).setup().get();
        EthicsTestHomeActivityTest.waitForCalls();
        // The rebuilt home now reports one attempt, and the answers b, c, d, a, b, c score full
        // marks on the second set.
        result = takeQuiz(home, 1, b, c, d, a, b, c);
        assertEquals("Your score is 100%", ((TextView) result.findViewById(R.id.score_tv)).getText().toString());
        assertEquals(result.getString(R.string.ethics_success_info), ((TextView) result.findViewById(R.id.result_info_tv)).getText().toString());
        assertEquals("Thank You", ((TextView) result.findViewById(R.id.try_again_tv)).getText().toString());
        stored = server.records("ethicsAttempts").get(5).getAsJsonObject();
        assertEquals(2, stored.get("Noofattempts").getAsInt());
        // A pass records in OverallQuizStatus the number of the attempt that cleared the test.
        assertEquals("Cleared in attempt : 2", stored.get("OverallQuizStatus").getAsString());

        // Back on the home, the certificate is there.
        result.findViewById(R.id.try_again_tv).performClick();
        // On a pass the button reads Thank You but still leads to the test home, which shows the
        // certificate tile once its calls are done.
        home = Robolectric.buildActivity(EthicsTestHomeActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        EthicsTestHomeActivityTest.waitForCalls();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.download_certificate_lay).getVisibility());

        // Asha, his manager, finds him on top of her team.
        EthicsTestHomeActivity manager = openHome("10001", "");
        manager.findViewById(R.id.manager_view_lay).performClick();
        RecyclerView team = Robolectric.buildActivity(ManagerDataActivity.class, shadowOf(manager).getNextStartedActivity())
                .setup().get().findViewById(R.id.my_complain_rv);
        // Rahul joins the four earlier team rows, making five; his attempt is the newest, so it
        // comes first.
        waitUntil(() -> team.getAdapter().getItemCount() == 5);
        assertEquals("User Name. : rahul.verma@mail.example", texts(team).get(0));
    }
}
