package com.sellalor.hp.mygmr_group;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalor.hp.sellalor.R;
import com.utility.AppWebViewClients;

/**
 * Opens a home tile whose link is set to open "In Application": extra "urlLink" is the page and
 * "titlestr" the module name shown as title.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ((TextView) findViewById(R.id.web_title_tv)).setText(getIntent().getStringExtra("titlestr"));
        findViewById(R.id.rr_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebView webView = findViewById(R.id.web_view);
        ProgressBar progressBar = findViewById(R.id.web_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClients(webView, progressBar));
        webView.loadUrl(getIntent().getStringExtra("urlLink").trim());
    }
}
