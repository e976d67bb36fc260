/*
 * Shows a progress bar until a WebView page finishes loading, then swaps it for the page, keeping
 * link navigation inside that WebView.
 */
package com.utility;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class AppWebViewClients extends WebViewClient {
    private ProgressBar progressBar;
    private WebView webView;

    public AppWebViewClients(WebView webView, ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.webView = webView;
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps link navigation inside this WebView
        // instead of passing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }
}
