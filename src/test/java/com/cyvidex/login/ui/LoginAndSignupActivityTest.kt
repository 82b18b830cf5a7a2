/*
 * Checks the round trip from the login-and-signup screen to the language screen and back, with no
 * user signed in. The language button must start the language screen. That intent is built into a
 * real screen, where the first row mentioning Spanish or es_MX is chosen and confirmed. The app
 * must then switch its strings to Spanish and start this screen again, and the restarted screen's
 * login label must match the key's text in the new pack.
 */
package com.cyvidex.login.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.cyvidex.language.ui.LanguageActivity
import com.cyvidex.login.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.resource.toLocalString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginAndSignupActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theLanguageButtonOpensTheLanguagesAndTheChoiceReturnsToThisScreenInThatLanguage() {
        // Waits for the English pack so the later wait for the Spanish text marks a real change.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val screen = Robolectric.buildActivity(LoginAndSignupActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_language)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The !! fails the test if the language button started nothing.
        val opened = app.nextStartedActivity!!
        assertEquals(LanguageActivity::class.java.name, opened.component?.className)

        // Building from the captured intent keeps whatever extras the login screen put on it.
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, opened).setup().get()
        val list = languages.findViewById<RecyclerView>(com.cyvidex.language.R.id.rv_list)!!
        assertTrue(Backend.waitUntil { list.childCount >= 2 })
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row).any { it.contains("Espa") || it.contains("es_MX") } }.performClick()
        languages.findViewById<View>(com.cyvidex.core.R.id.btn_ok)!!.performClick()

        // The key resolving to the Spanish text shows the new pack is loaded before the restarted
        // screen is read.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Inicio" })
        val back = app.nextStartedActivity!!
        assertEquals(LoginAndSignupActivity::class.java.name, back.component?.className)
        val again = Robolectric.buildActivity(LoginAndSignupActivity::class.java, back).setup().get()
        // The expected text is read through toLocalString at test time, so the label must follow
        // the newly loaded pack rather than a fixed string.
        assertEquals("S07M01_01_006".toLocalString(), again.findViewById<TextView>(R.id.tv_login)!!.text.toString())
    }

    /**
     * Collects the texts of every TextView under v, depth first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
