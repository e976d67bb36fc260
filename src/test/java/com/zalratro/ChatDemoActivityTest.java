/*
 * Builds the chat demo screen under Robolectric and checks that its content view shows exactly the
 * two demo messages.
 */
package com.zalratro;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class ChatDemoActivityTest extends AppTest {

    @Test
    public void showsTheDemoConversation() {
        ChatDemoActivity demo = Robolectric.buildActivity(ChatDemoActivity.class).setup().get();
        // texts walks only visible views, depth first, so an extra visible text or a swapped order
        // fails this equality.
        assertEquals(java.util.List.of("Hello! How can I help you today?", "I need my pay slip."),
                texts(demo.findViewById(android.R.id.content)));
    }
}
