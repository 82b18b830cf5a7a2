/*
 * Filters WebView load errors before handing them to the base middleware. URL-override checks, in
 * both the request and the string forms, are forwarded unchanged.
 */
package com.cyvidex.web

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.just.agentweb.MiddlewareWebClientBase

class MiddlewareWebViewClient : MiddlewareWebClientBase() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // On API 23 and up, only main-frame errors whose code is not ERROR_UNKNOWN reach the base
        // class, so failed subresources are swallowed. A null error still passes when the request
        // is for the main frame. Below API 23, every error is forwarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (request?.isForMainFrame == true
                    && error?.errorCode != WebViewClient.ERROR_UNKNOWN) {  // 忽略未知错误
                super.onReceivedError(view, request, error)
            }
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }


}
