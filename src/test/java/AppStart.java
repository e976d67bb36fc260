/*
 * Runs one app screen headlessly and reports what it shows. The BackendServer is started first and
 * always stopped in finally, and its URL is published as the server.url system property before the
 * activity is built. The activity is set up and the main looper is driven for a while so that
 * loads can finish. Then the content view is measured, laid out, walked by print and drawn into a
 * 1080x1920 bitmap.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app under Robolectric, its host here, with the backend
 * stand-in, opens -Dstart.activity (else the manifest's launcher), prints the texts the screen
 * shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one actually bound.
        BackendServer server = BackendServer.start(0);
        System.setProperty("server.url", server.url());
        try {
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage("com.sellalor.hp.sellalor");
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(main, 0);
                // Takes the first launcher match. With no match, get(0) throws
                // IndexOutOfBoundsException and the run fails.
                name = found.get(0).activityInfo.name;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            // The 30 rounds advance the looper clock by 3 s in total and sleep 1.5 s of real time,
            // so both posted tasks and work on other threads can finish.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View content = activity.findViewById(android.R.id.content);
            // Measure and layout must come before draw, or the views have no size. EXACTLY fixes
            // the screen at the bitmap's 1080x1920.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            System.out.println("Screen: " + name);
            print(content);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            content.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and a missing target directory makes
            // the stream throw.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Invisible or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
