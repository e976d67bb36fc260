/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds use cases to a lifecycle. With no camera behind it binding does nothing: a Preview gets no
 * frames and an ImageCapture saves a plain picture, bound or not.
 */
public final class CameraX {

    public enum LensFacing {
        FRONT,
        BACK
    }

    private CameraX() {
    }

    /**
     * The camera id for a lens: "0" for the back one, "1" for the front one. There is no device to
     * look up, so every lens is reported as present.
     */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.BACK ? "0" : "1";
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
    }

    public static void unbind(UseCase... useCases) {
    }

    public static void unbindAll() {
    }
}
