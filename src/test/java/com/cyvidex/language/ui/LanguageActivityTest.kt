/*
 * Checks that choosing Spanish on the language screen opened from settings switches the app's
 * strings and updates the user on the backend. It waits for the English pack, opens the screen
 * with the "from" extra set to "settings", waits for at least two rows, taps the first row whose
 * text mentions Spanish or es_MX, and confirms. It then waits until the same key resolves to the
 * Spanish text and the stub user's language is es_MX, and expects the main screen to be the next
 * activity started.
 */
package com.cyvidex.language.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.language.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun choosingSpanishInSettingsShowsTheSpanishPackAndTellsTheBackend() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putExtra("from", "settings")
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)!!
        // Both counts must reach two: the rows must also be attached as children for getChildAt
        // below to find them.
        val listed = Backend.waitUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.childCount >= 2 }
        // The failure message carries both counts and the latest toast, so a failed wait shows
        // what the screen had.
        assertTrue("items ${list.adapter?.itemCount} children ${list.childCount} toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", listed)
        Backend.show(screen)
        val spanish = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row).any { it.contains("Espa") || it.contains("es_MX") } }
        spanish.performClick()
        screen.findViewById<android.view.View>(com.cyvidex.core.R.id.btn_ok)!!.performClick()

        // Both conditions sit in one wait, so it passes only once the local pack and the backend
        // user agree.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Inicio" && user.expressAppLanguage == "es_MX" })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only the next started activity is read, so the main screen must be the first one started
        // since the language screen opened.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    /**
     * Collects the texts of every TextView under v, depth first.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
