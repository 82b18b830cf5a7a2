/*
 * Hosts a single WebView, created in code with JavaScript and DOM storage on, which loads the URL
 * that newInstance stored in the arguments. Errors reaching the client chained behind
 * MiddlewareWebViewClient call showErrorPage, which hides the WebView and inflates the error
 * layout into the same container. handleKeyEvent lets the host route Back into the page history.
 * onDestroyView destroys the WebView and clears both references, so showErrorPage and
 * handleKeyEvent do nothing after it.
 */
package com.cyvidex.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

import com.cyvidex.web.databinding.WebErrorPageBinding
import com.cyvidex.web.databinding.WebFragmentAgentwebBinding

/**
 * Shows one web page in a WebView placed in the binding's container. The middleware clients pass
 * main-frame load errors on, and the error page then takes the WebView's place.
 */
class AgentWebFragment : Fragment() {

    companion object {
        private const val ARG_URL = "url"

        /**
         * The URL travels in the arguments Bundle rather than a constructor parameter, so it is
         * still there when the system recreates the fragment.
         */
        fun newInstance(url: String): AgentWebFragment {
            val fragment = AgentWebFragment()
            fragment.arguments = Bundle().apply { putString(ARG_URL, url) }
            return fragment
        }
    }

    private var binding: WebFragmentAgentwebBinding? = null
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebFragmentAgentwebBinding.inflate(inflater, container, false)
        this.binding = binding
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = MiddlewareWebViewClient().apply {
            // This anonymous client sits at the end of the chain; any onReceivedError that reaches
            // it swaps in the error page.
            setNext(object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    showErrorPage()
                }
            })
        }
        webView.webChromeClient = MiddlewareChromeClient()
        binding.container.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        this.webView = webView
        // orEmpty keeps a null from reaching loadUrl when no URL argument was set.
        webView.loadUrl(arguments?.getString(ARG_URL).orEmpty())
        return binding.root
    }

    private fun showErrorPage() {
        // Returns quietly once onDestroyView has cleared the binding or WebView.
        val binding = binding ?: return
        val webView = webView ?: return
        // A WebView already GONE means the error page is showing, so a second error does not
        // inflate a second copy.
        if (webView.visibility == View.GONE) return
        webView.visibility = View.GONE
        // attachToParent true adds the error page to the container next to the hidden WebView.
        WebErrorPageBinding.inflate(layoutInflater, binding.container, true)
    }

    /**
     * Back steps back through the page history first; true when the key was used here.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = webView ?: return false
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // destroy releases the WebView's resources; clearing both fields stops the fragment from
        // holding the view tree after its view is gone.
        webView?.destroy()
        webView = null
        binding = null
        super.onDestroyView()
    }
}
