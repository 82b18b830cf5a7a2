package com.cyvidex.login.ui.signup

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.login.ui.login.LoginWithEmailActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.AccountRoutes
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
class SignupWithEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun anEmailSignsUpWithTheMailedCodeAndLogsInFromThePrefilledScreen() {
        val server = Backend.server
        val mex = Country(countryName = "MEX", countryCallingCode = "+52", phoneLength = 10, registrationVerificationMethod = "NoRegistrationVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignupWithEmailActivity::class.java)
            .putExtra("country", mex).putExtra("registerType", "1").putExtra("shipmentCount", "2")
        val screen = Robolectric.buildActivity(SignupWithEmailActivity::class.java, intent).setup().get()
        fun input(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        input(R.id.sil_email).inputText = "new@example.com"
        input(R.id.sil_verification_code).findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        val mail = AccountRoutes.of(server)
        // Waits until the stub server holds the mailed code before reading it.
        assertTrue(Backend.waitUntil { mail.mailedCode("new@example.com") != null })
        input(R.id.sil_verification_code).inputText = mail.mailedCode("new@example.com")!!
        input(R.id.sil_phone).inputText = "5598765432"
        input(R.id.sil_new_password).inputText = "Secret123"
        input(R.id.sil_confirm_password).inputText = "Secret123"
        screen.findViewById<View>(com.cyvidex.core.R.id.iv_agreement)!!.performClick()
        // Sign up must be enabled once every field is filled and the agreement is ticked.
        assertTrue(screen.findViewById<Button>(R.id.btn_sign_up)!!.isEnabled)
        screen.findViewById<Button>(R.id.btn_sign_up)!!.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var login: Intent? = null
        assertTrue(Backend.waitUntil {
            // Only the LoginWithEmailActivity intent is kept. Other started intents are drained
            // and dropped.
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == LoginWithEmailActivity::class.java.name) login = it }
            login != null
        })
        // The server created the user with the phone and password entered on the form.
        val user = server.userByEmail("new@example.com")!!
        assertEquals("5598765432", user.mobile)
        assertEquals("Secret123", user.password)

        // the log-in screen opens with the email and password filled in: one tap reaches the main screen
        val loginScreen = Robolectric.buildActivity(LoginWithEmailActivity::class.java, login).setup().get()
        // Nothing is typed here: the credentials come from the intent extras.
        loginScreen.findViewById<Button>(R.id.btn_login)!!.performClick()
        var main = false
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == MainActivity::class.java.name) main = true }
            main
        })
        // The repository now holds the newly created user.
        assertEquals(user.userCode, get<LoginRepository>(LoginRepository::class.java).user?.userCode)
    }
}
