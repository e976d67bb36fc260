package com.sellalor.hp.mygmr_group;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sellalor.hp.mygmr_group.Common.Preferences;
import com.sellalor.hp.sellalor.R;
import com.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void signInStoresTheProfileAndOpensTheHomeGrid() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "10001", "Asha@2026");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals("Asha Rao", pref.get("managername"));
        assertEquals("10001", pref.get("email"));
        assertEquals("asha.rao@mail.example", pref.get("user_email"));
        assertEquals("5001", pref.get("user_id"));
        assertEquals("TR5001", pref.get("recordLocator"));
        assertEquals("M3", pref.get("grade"));
        assertEquals(server.records("travelSessions").get(0).getAsJsonObject().get("token").getAsString(),
                pref.get("token"));
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertEquals("10001", session.getPernrNo());
        assertEquals("Asha Rao", session.getUserName());
        assertEquals("asha.rao@mail.example", session.getUserEmailGMR());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Asha Rao", ((TextView) home.findViewById(R.id.home_user_tv)).getText().toString());
        GridView grid = home.findViewById(R.id.home_gv);
        assertEquals(16, grid.getAdapter().getCount());
        assertTrue(texts(grid.getAdapter().getView(3, null, grid)).contains("Travel Request"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText id = login.findViewById(R.id.ed_email);
        EditText password = login.findViewById(R.id.ed_password);

        submit(login, "", "Asha@2026");
        assertEquals("enter email", id.getError().toString());
        submit(login, "10001", "");
        assertEquals("enter password", password.getError().toString());

        submit(login, "10001", "wrong");
        waitUntil(() -> id.getText().length() == 0);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Wrong Credentials \n Invalid username or password",
                ((TextView) alert.findViewById(R.id.mesg_tv)).getText().toString());
        assertEquals("", password.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, server.count("travelSessions"));
    }

    @Test
    public void theEyeShowsThePasswordAndBackAsksBeforeLeaving() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.ed_password);
        login.findViewById(R.id.eyes_button).performClick();
        assertNull(password.getTransformationMethod());
        login.findViewById(R.id.eyes_button).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        login.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?",
                ((TextView) exit.findViewById(R.id.exite_msg_tv)).getText().toString());
        exit.findViewById(R.id.exite_no_tv).performClick();
        assertFalse(login.isFinishing());
        login.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exite_yes_tv).performClick();
        assertTrue(login.isFinishing());
    }

    static void submit(LoginActivity login, String id, String password) {
        ((EditText) login.findViewById(R.id.ed_email)).setText(id);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.submit_button).performClick();
    }
}
