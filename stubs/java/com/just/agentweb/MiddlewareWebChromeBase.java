/* Stand-in for AgentWeb's com.just.agentweb.MiddlewareWebChromeBase (io.github.justson:agentweb-core, not served
   here): a WebChromeClient a middleware subclasses; what it passes on through super gets WebChromeClient's
   default handling. */
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
