/*
 * Ties the webview screen's progress bar to page loading: the bar appears when a load starts and
 * is hidden again when the page finishes or an error is reported.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class WebviewWebClient extends WebViewClient {
    final ActivityPhatPhapWebview activity;
    final ProgressBar progressBar;

    WebviewWebClient(ActivityPhatPhapWebview activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // INVISIBLE keeps the bar's layout space, unlike GONE, so the content does not jump when
        // loading ends.
        progressBar.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On API 23 and later this fires for subresource failures as well as the main page, and
        // each one hides the bar.
        progressBar.setVisibility(View.INVISIBLE);
    }
}
