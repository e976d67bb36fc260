/*
 * Follows the certificate of 10001 from the ethics test home into the zoom screen and through its
 * download. The test waits for the started intent, builds the zoom screen from it and checks the
 * bitmap it shows. It then inspects the file saved on external storage.
 */
package com.jaldedor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.jaldedor.activity.CertificateZoomActivity;
import com.jaldedor.activity.EthicsTestHomeActivity;
import com.syberex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import testsupport.AppTest;
import uk.co.senab.photoview.PhotoView;

import static com.jaldedor.EthicsTestHomeActivityTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class CertificateZoomActivityTest extends AppTest {

    @Test
    public void theCertificateOpensAndDownloadsAsJpeg() throws Exception {
        // Asha Rao has cleared the test.
        EthicsTestHomeActivity home = openHome("10001", "");
        home.findViewById(R.id.download_certificate_lay).performClick();
        // The intent can be started after the click returns, so the test polls for it before
        // reading it.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CertificateZoomActivity.class.getName(), intent.getComponent().getClassName());

        CertificateZoomActivity zoom = Robolectric.buildActivity(CertificateZoomActivity.class, intent).setup().get();
        PhotoView photo = zoom.findViewById(R.id.photoView);
        assertEquals(320, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        zoom.findViewById(R.id.download_iv).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Certificate downloaded in /Ethics_certificate folder!", ShadowToast.getTextOfLatestToast());
        // The download should leave exactly one file in the Ethics_certificate folder, named
        // Image- followed by digits, with a .jpg ending.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Ethics_certificate").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertEquals(true, saved[0].getName().matches("Image-\\d+\\.jpg"));
        try (InputStream in = new FileInputStream(saved[0])) {
            // A JPEG file starts with the bytes FF D8. Java bytes are signed, and FF would read as
            // -1, so each byte is masked with 0xFF before it is compared.
            byte[] head = in.readNBytes(2);
            assertEquals(0xFF, head[0] & 0xFF);
            assertEquals(0xD8, head[1] & 0xFF);
        }
    }
}
