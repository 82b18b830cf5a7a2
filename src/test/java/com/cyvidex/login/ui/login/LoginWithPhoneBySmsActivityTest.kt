/*
 * Logs in a UAE user with an SMS code. The screen is opened with country and mobile extras, and
 * its send link asks the stub for a code. A wrong code must show the error toast and leave the
 * screen open; the right code must start the main screen and finish this one. Toast counts mark
 * the steps: one after sending, two after the wrong code.
 */
package com.cyvidex.login.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.LoginRoutes
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneBySmsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theCodeFromTheSmsLogsIn_aWrongOneStaysOnTheScreen() {
        val server = Backend.server
        server.addUser("509876543", null, "Secret123", "UAE")
        // phoneLength 9 matches the nine digits of the mobile number passed with it.
        val uae = Country(countryName = "UAE", countryCallingCode = "+971", phoneLength = 9, registrationVerificationMethod = "SMSVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginWithPhoneBySmsActivity::class.java)
            .putExtra("country", uae).putExtra("mobile", "509876543")
        val screen = Robolectric.buildActivity(LoginWithPhoneBySmsActivity::class.java, intent).setup().get()
        val code = screen.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!
        val login = screen.findViewById<Button>(R.id.btn_login)!!

        code.findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        val routes = LoginRoutes.of(server)
        // the app tells the code was sent once the msgToken is back
        assertTrue(Backend.waitUntil { routes.lastCode("509876543") != null && ShadowToast.shownToastCount() == 1 })
        val sms = routes.lastCode("509876543")!!

        // Picks a six-digit code that cannot equal the sent one: 111111 if the sent code is
        // 000000, otherwise 000000.
        code.inputText = if (sms == "000000") "111111" else "000000"
        Backend.waitUntil { login.isEnabled }
        login.performClick()
        Backend.waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast())
        // A rejected code leaves the screen open.
        assertFalse(screen.isFinishing)

        code.inputText = sms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the app's fast-click window
        login.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Every started intent is kept across polls, so the main screen is found even if other
        // starts came before it.
        val started = mutableListOf<Intent>()
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        })
        // A successful login also finishes this screen.
        assertTrue(screen.isFinishing)
    }
}
