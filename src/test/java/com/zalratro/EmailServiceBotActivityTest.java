/*
 * Drives the email service bot screen by taps and popup-menu picks, then checks what the test
 * server's outbox has received. Each test gets its own server from AppTest, so the outbox starts
 * empty. open waits for the greeting and service buttons. pick opens an arrow's menu and taps the
 * row whose text matches, using listIn to find the list inside the popup. waitUntil waits for a
 * view to appear, while letTimePass runs the looper in real time for timed steps and network
 * replies.
 */
package com.zalratro;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.syberex.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EmailServiceBotActivityTest extends AppTest {

    @Test
    public void timeCardIsMailedOnceWhenTheMonthIsPicked() throws Exception {
        // Set before the activity is built, so the greeting is made with this name.
        new SessionManager(RuntimeEnvironment.getApplication()).setUserName("Asha Rao");
        EmailServiceBotActivity bot = open();
        assertTrue(text(bot, R.id.select_subject_tv).startsWith("Dear Asha Rao\n\nWelcome"));

        bot.findViewById(R.id.time_card_tv).performClick();
        assertEquals("Time Card", text(bot, R.id.selected_service_tv));
        // The year arrow is not shown at once after the tap, so the looper and network are run
        // until it is.
        waitUntil(() -> bot.findViewById(R.id.year_iv).isShown());
        pick(bot.findViewById(R.id.year_iv), "2021");
        assertEquals("2021", text(bot, R.id.selected_year_tv));
        waitUntil(() -> bot.findViewById(R.id.month_iv).isShown());
        // For Time Card, picking the year sends nothing while the month is still to come.
        assertEquals(0, server.count("outbox"));

        pick(bot.findViewById(R.id.month_iv), "March");
        waitUntil(() -> bot.findViewById(R.id.thanks_lay).isShown());
        assertEquals("March", text(bot, R.id.selected_month_tv));
        assertTrue(bot.findViewById(R.id.selected_month_lay).isShown());
        // Sending happens after timed steps, so four seconds of real time pass before the outbox
        // is counted.
        letTimePass(4);
        assertEquals(1, server.count("outbox"));
        JsonObject mail = server.records("outbox").get(0).getAsJsonObject();
        // The subject joins "TIMECARD", the picked month's first three letters and the picked
        // year: "TIMECARD" + "Mar" + "2021".
        assertEquals("TIMECARDMar2021", mail.get("MailSubject").getAsString());
        assertEquals("jane.doe@mail.example", mail.get("ToUsersMail").getAsString());
        assertEquals("Hi", mail.get("MailBody").getAsString());

        // Send after the mail has gone out does not mail it again.
        bot.findViewById(R.id.send_iv).performClick();
        // One more second lets any second request reach the server before the count is checked
        // again.
        letTimePass(1);
        assertEquals(1, server.count("outbox"));
    }

    @Test
    public void aMailThatCannotBeSentSaysSo() throws Exception {
        EmailServiceBotActivity bot = open();
        // With the server stopped, the mail request can reach nothing and fails.
        server.stop();

        bot.findViewById(R.id.stackup_tv).performClick();
        letTimePass(5);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stackupIsMailedOnceAtOnce() throws Exception {
        EmailServiceBotActivity bot = open();

        bot.findViewById(R.id.stackup_tv).performClick();
        waitUntil(() -> bot.findViewById(R.id.selected_service_lay).isShown());
        assertEquals("Stackup", text(bot, R.id.selected_service_tv));
        waitUntil(() -> bot.findViewById(R.id.thanks_lay).isShown());
        // Stackup needs no year, so that step stays hidden and the mail goes out without a Send
        // tap.
        assertFalse(bot.findViewById(R.id.select_year_lay).isShown());
        letTimePass(4);
        assertEquals(1, server.count("outbox"));
        assertEquals("Stackup", server.records("outbox").get(0).getAsJsonObject().get("MailSubject").getAsString());
    }

    @Test
    public void ytdStatementSkipsTheMonthAndIsSentWithTheYear() throws Exception {
        EmailServiceBotActivity bot = open();

        bot.findViewById(R.id.ytd_statement_tv).performClick();
        waitUntil(() -> bot.findViewById(R.id.year_iv).isShown());
        pick(bot.findViewById(R.id.year_iv), "2020");
        letTimePass(4);
        // YTD statement has no month step. Unlike Time Card, picking the year alone sends nothing
        // here.
        assertFalse(bot.findViewById(R.id.select_month_lay).isShown());
        assertEquals(0, server.count("outbox"));

        bot.findViewById(R.id.send_iv).performClick();
        waitUntil(() -> bot.findViewById(R.id.thanks_lay).isShown());
        letTimePass(4);
        assertEquals(1, server.count("outbox"));
        // Year-only subject: "YTD" + "2020".
        assertEquals("YTD2020", server.records("outbox").get(0).getAsJsonObject().get("MailSubject").getAsString());
    }

    @Test
    public void sendWithAStepMissingSaysWhichOne() throws Exception {
        // Each Send tap names the first missing step, in the order service, year, month. None of
        // them mails anything.
        EmailServiceBotActivity bot = open();
        View send = bot.findViewById(R.id.send_iv);

        send.performClick();
        assertEquals("Please select service type.", ShadowToast.getTextOfLatestToast());

        bot.findViewById(R.id.pay_slip_tv).performClick();
        send.performClick();
        assertEquals("Please select year.", ShadowToast.getTextOfLatestToast());

        waitUntil(() -> bot.findViewById(R.id.year_iv).isShown());
        pick(bot.findViewById(R.id.year_iv), "2022");
        send.performClick();
        assertEquals("Please select month.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("outbox"));
    }

    /** Opens the bot and waits for its service buttons, shown after the two greeting loaders. */
    private static EmailServiceBotActivity open() throws InterruptedException {
        EmailServiceBotActivity bot = Robolectric.buildActivity(EmailServiceBotActivity.class).setup().get();
        // Both waits are needed: the greeting layout first, then the service buttons.
        waitUntil(() -> bot.findViewById(R.id.select_subject_lay).isShown());
        waitUntil(() -> bot.findViewById(R.id.subject_lay).isShown());
        return bot;
    }

    /** Taps the arrow, then the item of the menu it opens. */
    private static void pick(View arrow, String item) {
        arrow.performClick();
        // The menu is shown from a posted task, so the looper runs before the latest popup is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's content may wrap the list, so it is searched depth first.
        ListView list = listIn(popup.getContentView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(item)) {
                // getChildAt counts only rows that are laid out. Adding the first visible position
                // gives the adapter position: with first visible 3 and i 1, position 4.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(popup.isShowing());
                return;
            }
        }
        // Reached when no laid-out row has a visible TextView whose text equals the item exactly.
        throw new AssertionError(item + " not in the menu");
    }

    /**
     * Returns the first ListView found depth first, the view itself included, or null when there
     * is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the bot's loaders (real-time timers) and the network run for the given seconds. */
    private static void letTimePass(int seconds) throws InterruptedException {
        // The product is taken in long.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // idleFor runs the tasks due within 50 ms of the looper's clock, and the sleep gives
            // the real-time timers and network threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
