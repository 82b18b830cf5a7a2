/*
 * Takes a UAE user through a forgotten password on the phone, code and new-password screens, then
 * logs in with the new password. At each step the test clicks on one screen, waits in opened until
 * the app starts the next one, and builds that screen from the captured intent, so the screens run
 * in the order the app starts them. The stub backend supplies the last code sent to the phone and
 * keeps the changed password on its user.
 */
package com.cyvidex.login.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.cyvidex.login.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.LoginRoutes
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
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * A getter, so each use takes the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Waits for the app to open [screen] and opens it as the system would. */
    private fun <T : Activity> opened(screen: Class<T>): T {
        // Holds the matching intent once one has been seen across polls.
        var intent: Intent? = null
        assertTrue(screen.simpleName, Backend.waitUntil {
            // forEach drains every queued start on each poll and keeps the last match, so a later
            // start of the same screen replaces an earlier one.
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == screen.name) intent = it }
            intent != null
        })
        // Building from the captured intent gives the screen the extras the app sent.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aForgottenPasswordIsResetThroughPhoneCodeAndPasswordScreensThenTheNewOneLogsIn() {
        val server = Backend.server
        val user = server.addUser("507778899", null, "Forgot123", "UAE")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_forgot_password)!!.performClick()

        val phone = opened(InputPhoneActivity::class.java)
        phone.findViewById<EditText>(R.id.et_phone)!!.setText("507778899")
        phone.findViewById<Button>(R.id.btn_send_captcha)!!.performClick()

        val captcha = opened(InputCaptchaActivity::class.java)
        // lastCode!! fails the test if no code was sent to this number.
        val code = LoginRoutes.of(server).lastCode("507778899")!!
        (captcha.findViewById<LinearLayout>(R.id.vciv_captcha)!!.getChildAt(0) as EditText).setText(code)

        val password = opened(InputPasswordActivity::class.java)
        password.findViewById<EditText>(R.id.et_password)!!.setText("NewPass456")
        password.findViewById<View>(com.cyvidex.core.R.id.iv_contract_check)!!.performClick()
        password.findViewById<Button>(R.id.btn_save)!!.performClick()

        val again = opened(LoginActivity::class.java)
        // The stub user holds the new password once the save reached the backend; it is checked
        // after the login screen is back.
        assertEquals("NewPass456", user.password)
        again.findViewById<View>(R.id.tv_login_by_username)!!.performClick()
        again.findViewById<EditText>(R.id.et_username)!!.setText("507778899")
        again.findViewById<EditText>(R.id.et_password)!!.setText("NewPass456")
        again.findViewById<Button>(R.id.btn_login)!!.performClick()
        // opened asserts that the main screen is started; the built screen itself is not used.
        opened(MainActivity::class.java)
    }
}
