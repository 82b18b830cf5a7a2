package com.cyvidex.login.ui.password

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordWithPhoneActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCode() {
        val server = Backend.server
        server.addUser("504445566", null, "Forgot123", "UAE")
        // phoneLength 9 matches the nine-digit mobile passed with it.
        val uae = Country(countryName = "UAE", countryCallingCode = "+971", phoneLength = 9, registrationVerificationMethod = "SMSVerification")
        val intent = Intent(RuntimeEnvironment.getApplication(), RetrievePasswordWithPhoneActivity::class.java)
            .putExtra("country", uae).putExtra("mobile", "504445566")
        val screen = Robolectric.buildActivity(RetrievePasswordWithPhoneActivity::class.java, intent).setup().get()
        fun input(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        input(R.id.sil_sms_code).findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        // The toast marks the send as done, so lastCode is set by the next line. The !! fails
        // otherwise.
        assertTrue(Backend.waitUntil { ShadowToast.shownToastCount() == 1 })
        input(R.id.sil_sms_code).inputText = LoginRoutes.of(server).lastCode("504445566")!!
        input(R.id.sil_new_password).inputText = "NewPass456"
        input(R.id.sil_confirm_password).inputText = "NewPass456"
        screen.findViewById<Button>(R.id.btn_retrieve_password)!!.performClick()
        // Finishing the screen marks success. The password is then read back from the stub server.
        assertTrue(Backend.waitUntil { screen.isFinishing })

        assertEquals("NewPass456", server.userByMobile("504445566")!!.password)
    }
}
