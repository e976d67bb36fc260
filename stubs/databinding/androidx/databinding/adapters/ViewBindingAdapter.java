// Stand-in for the AndroidX data-binding runtime (not served from Maven Central), written from how the app's generated code calls it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {
    /** android:background set from a Drawable (null removes the background). */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
