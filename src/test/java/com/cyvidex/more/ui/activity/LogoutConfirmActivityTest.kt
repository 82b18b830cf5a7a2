/*
 * Logs out from the settings screen, which is started with the mex extra set to true. Tapping
 * logout opens the confirmation screen. Tapping yes ends the session on the stub server, clears
 * the stored token and starts the login and sign-up chooser.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import com.cyvidex.login.ui.LoginAndSignupActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class LogoutConfirmActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun logoutFromSettingsEndsTheSessionAndReturnsToTheChooser() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        // The data source is kept so the test can check after logout that the stored token is
        // gone.
        val tokens = get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java)
        val token = server.signIn(user.userCode)
        tokens.setAuthToken(token)
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java).putExtra("mex", true)).setup().get()
        settings.findViewById<android.view.View>(com.cyvidex.more.R.id.tv_logout)!!.performClick()
        // The logout tap must start the confirmation screen as the very next intent.
        val confirm = app.nextStartedActivity
        assertEquals(LogoutConfirmActivity::class.java.name, confirm.component?.className)

        val screen = Robolectric.buildActivity(LogoutConfirmActivity::class.java, confirm).setup().get()
        Backend.show(screen)
        screen.findViewById<android.view.View>(com.cyvidex.more.R.id.btn_yes)!!.performClick()
        var next: Intent? = null
        assertTrue(Backend.waitUntil {
            // Keeps the first intent that appears and tests only that one; once next is set, it is
            // never replaced.
            next = next ?: app.nextStartedActivity
            next?.component?.className == LoginAndSignupActivity::class.java.name
        })
        // The server must no longer accept the token, and the local data source must return null.
        assertFalse(server.isSignedIn(token))
        assertNull(tokens.getAuthToken())
    }
}
