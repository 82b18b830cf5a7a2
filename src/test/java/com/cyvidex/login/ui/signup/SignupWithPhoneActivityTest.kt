package com.cyvidex.login.ui.signup

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignupWithPhoneActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aNewPhoneNumberSignsUpWithTheSmsCodeAndGoesToLogIn() {
        val server = Backend.server
        val uae = Country(countryName = "UAE", countryCallingCode = "+971", phoneLength = 9, registrationVerificationMethod = "SMSVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignupWithPhoneActivity::class.java)
            .putExtra("country", uae).putExtra("registerType", "1").putExtra("shipmentCount", "2")
        val screen = Robolectric.buildActivity(SignupWithPhoneActivity::class.java, intent).setup().get()
        fun input(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        input(R.id.sil_phone).inputText = "501112233"
        input(R.id.sil_sms_code).findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        assertTrue(Backend.waitUntil { ShadowToast.shownToastCount() == 1 })
        input(R.id.sil_sms_code).inputText = LoginRoutes.of(server).lastCode("501112233")!!
        input(R.id.sil_new_password).inputText = "Secret123"
        input(R.id.sil_confirm_password).inputText = "Secret123"
        screen.findViewById<View>(com.cyvidex.core.R.id.iv_agreement)!!.performClick()
        screen.findViewById<Button>(R.id.btn_sign_up)!!.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var login: Intent? = null
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == LoginWithPhoneByPasswordActivity::class.java.name) login = it }
            login != null
        })
        assertEquals("UAE", server.userByMobile("501112233")!!.country)
        assertEquals("Secret123", server.userByMobile("501112233")!!.password)
        // the log-in screen opens with the new number and password filled in
        assertEquals("501112233", login!!.getStringExtra("mobile"))
        assertEquals("Secret123", login!!.getStringExtra("password"))
    }
}
