/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

/** Settings of an ImageCapture. With no camera there is nothing to apply them to. */
public final class ImageCaptureConfig {

    private ImageCaptureConfig() {
    }

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            return this;
        }

        /** One of the Surface.ROTATION_ values. */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig();
        }
    }
}
