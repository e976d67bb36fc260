// Stand-in for androidx.viewbinding (AndroidX view binding), which Maven Central does not serve;
// PowerMenu's classes name it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
