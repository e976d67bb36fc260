/*
 * Shows a web page whose address and title come from the launching intent's "url" and "title"
 * extras. The page loads only if the url contains "http" or "www"; otherwise a toast appears and
 * the activity backs out. A progress dialog opens right after loading begins, and the
 * WebViewClient set afterwards shows it again at each page start and dismisses it at each page
 * finish.
 */
package com.sellalor.hp.sellalor.qrcode;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_new);
        ((TextView)findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
        // This is a plain substring test: "example.com" is rejected because it contains neither
        // word, while any text containing "www" anywhere passes.
        if (getIntent().getStringExtra("url").contains("http") || getIntent().getStringExtra("url").contains("www")) {
            WebView wv = (WebView) findViewById(R.id.web_view);
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setWebViewClient(new WebViewClient());
            wv.loadUrl(getIntent().getStringExtra("url"));

            // Create a final variable for ProgressDialog and use it in WebClient Class
            final ProgressDialog progressBar = ProgressDialog.show(WebViewActivity.this, "", "Please wait, while page loading...", true, true);

            // This client replaces the plain one set above, so links keep opening inside the
            // WebView and each load error shows its description as a toast.
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(WebViewActivity.this, description, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.dismiss();
                    String visitedURL = view.getUrl();
                }
            });
        }else {
            Toast.makeText(this, "Invalid Url!", Toast.LENGTH_LONG).show();
            onBackPressed();
        }
        findViewById(R.id.back_iv).setOnClickListener(view -> onBackPressed());
    }
}
