/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Takes pictures into files. With no camera, takePicture writes nothing and reports an error to
 * the listener on the main thread.
 */
public class ImageCapture extends UseCase {

    public enum CaptureMode {
        MAX_QUALITY
    }

    public enum UseCaseError {
        UNKNOWN_ERROR
    }

    public interface OnImageSavedListener {
        void onImageSaved(File file);

        void onError(UseCaseError useCaseError, String message, Throwable cause);
    }

    public ImageCapture(ImageCaptureConfig config) {
    }

    public void takePicture(File saveLocation, final OnImageSavedListener imageSavedListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                imageSavedListener.onError(UseCaseError.UNKNOWN_ERROR, "No camera available", null));
    }
}
