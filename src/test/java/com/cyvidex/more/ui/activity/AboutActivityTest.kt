package com.cyvidex.more.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.upgrade.ui.UpgradeActivity
import com.cyvidex.web.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theTermsPageLoadsFromTheBackendAndCheckVersionOffersOnlyANewerRelease() {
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

        // check version: the release the app runs is the latest; a newer one opens the upgrade prompt
        server.publishRelease("1.5.3", "This release", false)
        about.findViewById<View>(R.id.rl_check_version)!!.performClick()
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == about.getString(R.string.more_latest_version_tips) })

        server.publishRelease("1.7.0", "Parcels on a map", false)
        generateSequence { app.nextStartedActivity }.count()
        about.findViewById<View>(R.id.rl_check_version)!!.performClick()
        assertTrue(Backend.waitUntil { app.peekNextStartedActivity() != null })
        val offer = app.nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, offer.component?.className)
        val prompt = Robolectric.buildActivity(UpgradeActivity::class.java, offer).setup().get()
        assertEquals("Parcels on a map", prompt.findViewById<TextView>(com.cyvidex.upgrade.R.id.tv_message)!!.text.toString())
        prompt.findViewById<View>(com.cyvidex.upgrade.R.id.iv_cancel)!!.performClick()
        assertTrue(prompt.isFinishing)
        assertFalse(about.isFinishing)
    }
}
