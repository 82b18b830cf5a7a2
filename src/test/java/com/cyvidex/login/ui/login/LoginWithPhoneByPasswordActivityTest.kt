/*
 * Checks password login on a screen whose number came from the previous step and was then
 * corrected. The test opens the screen with a UAE country and a number whose last two digits are
 * swapped from the registered one, then types the right number. A wrong password must leave the
 * user on the screen with an error toast. The right one must start MainActivity, finish the login
 * screen, store the user in LoginRepository and register a push token on the stub server.
 */
package com.cyvidex.login.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.ui.MainActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneByPasswordActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aWrongPasswordStaysOnTheScreenTheRightOneOpensTheMainScreenWithTheCorrectedNumber() {
        val server = Backend.server
        val user = server.addUser("501234567", null, "Secret123", "UAE")
        // The phone length of 9 matches the 9-digit numbers used here.
        val uae = Country(countryName = "UAE", countryCallingCode = "+971", phoneLength = 9, registrationVerificationMethod = "SMSVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginWithPhoneByPasswordActivity::class.java)
            .putExtra("country", uae).putExtra("mobile", "501234576")
        val screen = Robolectric.buildActivity(LoginWithPhoneByPasswordActivity::class.java, intent).setup().get()
        // the number handed on from the previous screen is mistyped and corrected here
        screen.findViewById<SuperInputLayout>(R.id.sil_phone)!!.inputText = "501234567"
        val password = screen.findViewById<SuperInputLayout>(R.id.sil_password)!!
        val login = screen.findViewById<Button>(R.id.btn_login)!!
        Backend.show(screen)
        // With no password typed yet, the login button starts disabled.
        assertFalse(login.isEnabled)

        password.inputText = "Wrong1234"
        login.performClick()
        // The login request is asynchronous, so the test polls until the rejection toast is the
        // latest one.
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Incorrect account or password" })
        // A failed login must not close the screen.
        assertFalse(screen.isFinishing)

        password.inputText = "Secret123"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the app's fast-click window
        login.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        // Each poll takes every started intent into started, because nextStartedActivity hands out
        // each one only once.
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        })
        assertTrue(screen.isFinishing)
        // The stub user was registered under the corrected number, so a matching userCode shows
        // that the edited field, not the intent extra, was used.
        assertEquals(user.userCode, get<LoginRepository>(LoginRepository::class.java).user?.userCode)
        // Push-token registration follows login asynchronously, hence the wait.
        assertTrue(Backend.waitUntil { server.pushTokens().any { it.userCode == user.userCode } })
    }
}
