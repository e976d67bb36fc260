/*
 * Shows a certificate bitmap in a zoomable PhotoView and lets the user save it as a JPEG under the
 * external storage root. The bitmap comes from the static EthicsTestHomeActivity.selectedBitmap,
 * which must be set before this activity starts. The download button passes that same bitmap to
 * DownloadFiles. DownloadFiles runs saveImage off the main thread behind a progress dialog and
 * shows a toast only when saveImage returns "success".
 */
package com.jaldedor.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syberex.R;
import com.utility.CommonMethods;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import uk.co.senab.photoview.PhotoView;

public class CertificateZoomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_zoom);
        PhotoView photoview = findViewById(R.id.photoView);
        // The shared static field is read once here for display. The download button reads it
        // again each time it is tapped.
        photoview.setImageBitmap(EthicsTestHomeActivity.selectedBitmap);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.download_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is built on each tap, since an AsyncTask instance can be executed
                // only once.
                new DownloadFiles(EthicsTestHomeActivity.selectedBitmap).execute();
            }
        });
    }

    /**
     * Returns "success" after the file is written, or "" if opening, compressing or writing
     * throws. Callers test only for "success".
     */
    private String saveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Ethics_certificate");
        // The result of mkdirs is ignored; if the folder cannot be made, FileOutputStream throws
        // and the method returns "".
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // Names run from Image-0.jpg to Image-9999.jpg. On a clash another number is drawn,
        // so one save never replaces another.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        while (file.exists()) {
            n = generator.nextInt(10000);
            fname = "Image-" + n + ".jpg";
            file = new File(myDir, fname);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encodes as JPEG at quality 90 out of 100.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return "success";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    private class DownloadFiles extends AsyncTask<String, Integer, String> {
        private Dialog progressDialog;
        private Bitmap bitmap;

        /**
         * The dialog is built in the constructor, on the thread that creates the task, so
         * onPreExecute only has to show it.
         */
        private DownloadFiles(Bitmap certificate) {
            this.bitmap = certificate;
            progressDialog = CommonMethods.progressDialogActivity(CertificateZoomActivity.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... constant) {
            try {
                // Runs on a worker thread; the catch turns any other exception into "", which
                // onPostExecute treats as failure.
                return saveImage(bitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        @Override
        protected void onPostExecute(String file) {
            super.onPostExecute(file);
            progressDialog.dismiss();
            // On "" the dialog is still dismissed, but no message is shown.
            if (file.equals("success")) {
                Toast.makeText(CertificateZoomActivity.this, "Certificate downloaded in /Ethics_certificate folder!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
