package com.cyvidex.more.ui.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.web.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theTermsPageLoadsFromTheBackend() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.rl_term_and_conditions)!!.performClick()
        val intent = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val url = shadowOf(find(page.window.decorView)!!).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "webview/xieyi.html?country="))
        assertTrue(URL(url).readText().contains("<h1>Terms and conditions</h1>"))
    }
}
