/*
 * Drives the password change screen end to end against the in-process Backend stub server. A user
 * is added and signed in, the screen is reached by tapping through account security, and the form
 * is filled three times. A mismatched confirmation keeps the button disabled. A wrong old password
 * is refused with a toast and leaves the stored password alone. The right one changes the password
 * on the server and returns to account security. The server's user object is read directly to
 * check what each request changed.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordWithOldPwdActivityTest {
    companion object {
        /**
         * The stub server is started once for the class and stopped after it, so every test in the
         * class shares one server; each test adds its own user.
         */
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndTheRightOneChangesIt() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        // Storing the server's session token in the Koin-provided data source makes later app
        // requests run as this user.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Blocks until toLocalString returns the expected text for a known key; later assertions
        // compare against localized toast text, so they depend on this lookup answering.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.findViewById<android.view.View>(R.id.rl_change_password)!!.performClick()
        // Under Robolectric the security screen's tap only records the started intent; the change
        // screen is then built from that intent by hand.
        val intent: Intent = app.nextStartedActivity
        val screen = Robolectric.buildActivity(ChangePasswordWithOldPwdActivity::class.java, intent).setup().get()
        val button = screen.findViewById<android.view.View>(R.id.btn_change_password)!!
        // Sets all three fields, then idles the main looper so that text listeners which enable or
        // disable the button have run before the next assertion.
        fun fill(old: String, new: String, confirm: String) {
            screen.findViewById<SuperInputLayout>(R.id.sil_old_password)!!.setInputText(old)
            screen.findViewById<SuperInputLayout>(R.id.sil_new_password)!!.setInputText(new)
            screen.findViewById<SuperInputLayout>(R.id.sil_confirm_password)!!.setInputText(confirm)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        // The confirmation differs from the new password (newpass99 against newpass34), so the
        // button must stay disabled whatever the old password is.
        fill("secret12", "newpass34", "newpass99")
        assertTrue(!button.isEnabled)
        fill("wrongpw12", "newpass34", "newpass34")
        assertTrue(button.isEnabled)
        button.performClick()
        // The request is asynchronous; this wait lets the toast appear before it is read on the
        // next line.
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "The original password is incorrect" }
        assertEquals("The original password is incorrect", ShadowToast.getTextOfLatestToast())
        assertEquals("secret12", user.password)

        fill("secret12", "newpass34", "newpass34")
        button.performClick()
        assertTrue(Backend.waitUntil { user.password == "newpass34" })
        // generateSequence stops at the first null, so each poll drains every intent started so
        // far into started. The wait passes once any of them targets AccountSecurityActivity,
        // whatever else was started before it.
        val started = mutableListOf<Intent>()
        val back = Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == AccountSecurityActivity::class.java.name }
        }
        assertTrue("started $started toast ${ShadowToast.getTextOfLatestToast()} status ${screen.isFinishing}", back)
        Backend.show(screen)
    }
}
