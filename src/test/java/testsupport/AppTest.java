package testsupport;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import com.retrofit.APIClient;
import com.sellalor.hp.mygmr_group.LoginActivity;
import com.sellalor.hp.mygmr_group.MainActivity;
import com.sellalor.hp.sellalor.R;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh backend stand-in that the app's clients are pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    /**
     * Starts the stand-in. The AndroidViewModel factory is a process-wide singleton holding the first
     * Application it was given; each test has its own, so it is forgotten and the view models get
     * this test's one.
     */
    @Before
    public void startServer() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = BackendServer.start(0);
        System.setProperty("server.url", server.url());
    }

    /** Stops the stand-in; calls still in flight are cancelled, so none holds the client's next test. */
    @After
    public void stopServer() {
        APIClient.getHttpClient().dispatcher().cancelAll();
        System.clearProperty("server.url");
        server.stop();
    }

    /** Posts JSON straight to the stand-in, as another user's device would, and checks it was taken. */
    protected void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Lets the main looper run, with the network threads, until no call is in flight and the
     * condition holds (10 s at most): a late reply can't undo what was waited for.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        Dispatcher calls = APIClient.getHttpClient().dispatcher();
        for (int i = 0; i < 200; i++) {
            boolean quiet = calls.runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (quiet && calls.runningCallsCount() == 0 && condition.getAsBoolean()) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Signs in through the login screen and opens the home grid it starts. */
    protected static MainActivity signIn(String id, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_email)).setText(id);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    /** The module's tile on the home grid, as the grid's adapter makes it. */
    protected static View tile(MainActivity home, String module) {
        GridView grid = home.findViewById(R.id.home_gv);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (texts(tile).contains(module)) {
                return tile.findViewById(R.id.hv_adptrLay);
            }
        }
        throw new AssertionError(module + " has no tile");
    }

    /** Opens the date picker with the view, picks the date (months from 0) and confirms it. */
    protected static void pickDate(View opener, int year, int month, int day) {
        opener.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits for the field's suggestions to come in, types the start of one and taps the one
     * suggestion left.
     */
    protected static void pickSuggestion(AutoCompleteTextView view, String typed) throws InterruptedException {
        waitUntil(() -> view.getAdapter() != null && view.getAdapter().getCount() > 0);
        view.requestFocus();
        view.setText(typed);
        waitUntil(() -> view.getAdapter().getCount() == 1);
        // Robolectric never reports the window visible, so the framework would keep the list closed.
        view.showDropDown();
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        View first = suggestions.getAdapter().getView(0, null, suggestions);
        suggestions.performItemClick(first, 0, suggestions.getItemIdAtPosition(0));
    }

    /** The text of the screen's TextView with that id. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of every visible TextView under the view. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return found;
    }
}
