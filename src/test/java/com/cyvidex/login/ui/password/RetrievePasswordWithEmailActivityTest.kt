/*
 * Resets a MEX user's password from the email screen. The send link is tapped first with no email,
 * which must only show the app's own message; with the email filled in, the stub must record a
 * mailed code and a second toast must appear. With the new password entered twice, a wrong code
 * must give a third toast and keep the screen open, and the mailed code must finish the screen and
 * store the new password on the stub user.
 */
package com.cyvidex.login.ui.password

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.AccountRoutes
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordWithEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAnEmptyEmailOrAWrongCodeIsRefused() {
        val server = Backend.server
        server.addUser("5511122233", "lost@example.com", "Forgot123", "MEX")
        // The country is passed in the intent under the "country" key, as the screen is opened
        // with it.
        val mex = Country(countryName = "MEX", countryCallingCode = "+52", phoneLength = 10, registrationVerificationMethod = "NoRegistrationVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), RetrievePasswordWithEmailActivity::class.java).putExtra("country", mex)
        val screen = Robolectric.buildActivity(RetrievePasswordWithEmailActivity::class.java, intent).setup().get()
        // Looks up a SuperInputLayout by id; the !! fails the test if the layout has none.
        fun input(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        val send = input(R.id.sil_verification_code).findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!
        // an empty email: the app's own message, nothing is sent
        send.performClick()
        // Read right after the click with no wait, so the message has to be shown before any
        // request could return.
        assertEquals("S07M01_01_057".toLocalString(), ShadowToast.getTextOfLatestToast())
        input(R.id.sil_email).inputText = "lost@example.com"
        send.performClick()
        val mail = AccountRoutes.of(server)
        // Two toasts means the empty-email message plus the one shown after the code was sent.
        assertTrue(Backend.waitUntil { mail.mailedCode("lost@example.com") != null && ShadowToast.shownToastCount() == 2 })
        val code = mail.mailedCode("lost@example.com")!!
        input(R.id.sil_new_password).inputText = "NewPass456"
        input(R.id.sil_confirm_password).inputText = "NewPass456"
        val button = screen.findViewById<Button>(R.id.btn_retrieve_password)!!

        // A six-digit code that cannot equal the mailed one: 111111 if that code is 000000,
        // otherwise 000000.
        input(R.id.sil_verification_code).inputText = if (code == "000000") "111111" else "000000"
        button.performClick()
        // The third toast is the error for the wrong code.
        assertTrue(Backend.waitUntil { ShadowToast.shownToastCount() == 3 })
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        input(R.id.sil_verification_code).inputText = code
        button.performClick()
        // Finishing the screen is the UI sign of success; the password is then read back from the
        // stub user found by email.
        assertTrue(Backend.waitUntil { screen.isFinishing })
        assertEquals("NewPass456", server.userByEmail("lost@example.com")!!.password)
    }
}
