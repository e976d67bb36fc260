package com.sellalor.hp.smartTools.ExtraClass;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    /**
     * The picture as a JPEG (quality 60), Base64-encoded with DEFAULT flags, for SaveDocument's
     * DocumentImage.
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);

        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }
}
