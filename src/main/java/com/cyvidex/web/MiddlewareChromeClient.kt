/*
 * Forwards JavaScript alerts and page-progress updates to the base chrome-client middleware
 * unchanged, so it adds no behaviour of its own.
 */
package com.cyvidex.web

import android.webkit.JsResult
import android.webkit.WebView

import com.just.agentweb.MiddlewareWebChromeBase

class MiddlewareChromeClient : MiddlewareWebChromeBase() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

}
