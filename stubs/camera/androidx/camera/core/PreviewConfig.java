/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

import android.util.Size;

/** Settings of a Preview. With no camera there is nothing to apply them to. */
public final class PreviewConfig {

    private PreviewConfig() {
    }

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
