/*
 * Scans codes with the camera through ZXingScannerView and opens each decoded text in
 * WebViewActivity. The scanner view is created in code and added to a layout container; the camera
 * starts in onResume with this activity as result handler and stops in onPause, so it runs only
 * while the screen is in the foreground. Leaving takes two presses of back or the cancel icon
 * within two seconds.
 */
package com.sellalor.hp.sellalor.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZxingQrScanActivity extends AppCompatActivity implements
        ZXingScannerView.ResultHandler{
    private ZXingScannerView mScannerView;
    private ViewGroup mySurfaceView;
    /**
     * Time in milliseconds of the last warning press; it starts at 0, so the first press only ever
     * shows the warning.
     */
    private long back_pressed;
    private static final String FLASH_STATE = "FLASH_STATE";
    private boolean mFlash;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_zxing_qr_scan);

        mySurfaceView = (ViewGroup) findViewById(R.id.view_group);
        mScannerView = new ZXingScannerView(this);
        mySurfaceView.addView(mScannerView);

        findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a press at 10000 ms stores 10000; a second press at 11500 passes
                // 12000 > 11500 and finishes, while one at 12500 only warns again.
                if (back_pressed + 2000 > System.currentTimeMillis())
                    finish();
                else {
                    Toast.makeText(ZxingQrScanActivity.this, "Press again!", Toast.LENGTH_SHORT).show();
                    back_pressed = System.currentTimeMillis();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAspectTolerance(0.2f);
        mScannerView.startCamera();          // Start camera on resume
        mScannerView.setFlash(mFlash);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(FLASH_STATE, mFlash);
    }

    @Override
    public void onBackPressed() {
        if (back_pressed + 2000 > System.currentTimeMillis())
            finish();
        else {
            Toast.makeText(ZxingQrScanActivity.this, "Press again!", Toast.LENGTH_SHORT).show();
            back_pressed = System.currentTimeMillis();
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.d("QR Code:", rawResult.getText() + ", Format = " + rawResult.getBarcodeFormat().toString());
        final Handler handler = new Handler();
        // Preview resumes 2000 ms later so scanning can continue; the decoded text is sent to
        // WebViewActivity, which rejects any text without "http" or "www".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(ZxingQrScanActivity.this);
            }
        }, 2000);
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", rawResult.getText()).putExtra("title", "QR Code Scanner"));
    }
}
