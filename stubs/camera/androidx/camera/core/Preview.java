/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;

/**
 * The camera preview. Its listener would get the SurfaceTexture the frames are drawn into; with no
 * camera no output ever comes, so the listener is never called.
 */
public class Preview extends UseCase {

    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public abstract static class PreviewOutput {
        public abstract SurfaceTexture getSurfaceTexture();
    }
}
