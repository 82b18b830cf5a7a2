/* Stand-in for AgentWeb's com.just.agentweb.MiddlewareWebClientBase (io.github.justson:agentweb-core, not served
   here): a WebViewClient a middleware subclasses; calls it passes on through super go to the next client. */
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Only these three calls reach next; AgentWeb's base forwards every callback.
 */
public class MiddlewareWebClientBase extends WebViewClient {
    private WebViewClient next;

    /** The client that gets what this middleware passes on; none: the WebView's default handling. */
    public void setNext(WebViewClient next) {
        this.next = next;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (next != null) next.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return next != null && next.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null && next.shouldOverrideUrlLoading(view, url);
    }
}
