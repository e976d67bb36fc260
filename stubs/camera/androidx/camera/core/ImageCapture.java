/*
 * Stand-in for CameraX core (androidx.camera:camera-core, early 1.0.0-alpha API), which Maven
 * Central does not serve, written from the app's calls. It drives no camera device.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes pictures into files. With no camera, takePicture writes a plain white JPEG into the file
 * and reports it saved (or the write's error) to the listener on the main thread.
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
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(saveLocation)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(() ->
                    imageSavedListener.onError(UseCaseError.UNKNOWN_ERROR, e.getMessage(), e));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> imageSavedListener.onImageSaved(saveLocation));
    }
}
