/*
 * Signs in by e-mail with an account marked as being deleted and expects a warning popup instead
 * of the screen finishing. Confirming the popup must clear the mark on the server, start
 * MainActivity and finish the screen. The phone sign-in screen, opened with a Mexico country
 * extra, must still show "+52" after its CountryViewModel has loaded the country list.
 */
package com.cyvidex.login.ui.login

import android.content.Intent
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.login.ui.CountryViewModel
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginWithEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun anAccountBeingDeletedIsKeptWhenTheUserConfirmsThenTheMainScreenOpensAndThePhoneScreenKeepsAPassedCountry() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "Secret123", "MEX")
        // The server marks this user as being deleted, which is what makes the sign-in show the
        // warning.
        LoginRoutes.of(server).markDeleting(user.userCode)
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginWithEmailActivity::class.java)
        val screen = Robolectric.buildActivity(LoginWithEmailActivity::class.java, intent).setup().get()
        screen.findViewById<SuperInputLayout>(R.id.sil_email)!!.inputText = "ana@example.com"
        screen.findViewById<SuperInputLayout>(R.id.sil_password)!!.inputText = "Secret123"
        screen.findViewById<Button>(R.id.btn_login)!!.performClick()

        // the warning popup, not the loading dialog
        fun warning() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<Button>(R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { warning() != null })
        // While the popup waits for an answer, the screen stays open.
        assertFalse(screen.isFinishing)
        warning()!!.findViewById<Button>(R.id.btn_confirm)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        // Each poll drains the started activities into the list, so activities started before
        // MainActivity are kept. The wait ends once any of them is MainActivity.
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        })
        // Confirming the popup clears the deleting mark on the server.
        assertFalse(LoginRoutes.of(server).isDeleting(user.userCode))
        assertTrue(screen.isFinishing)

        // the phone screen opened with the e-mail screen's country keeps it when the country list arrives
        val mexico = Country(countryName = "MEX", countryCallingCode = "+52", phoneLength = 10, registrationVerificationMethod = RegisterMethod.NON_SMS.desc)
        val phoneIntent = Intent(RuntimeEnvironment.getApplication(), LoginWithPhoneActivity::class.java).putExtra("country", mexico)
        val phone = Robolectric.buildActivity(LoginWithPhoneActivity::class.java, phoneIntent).setup().get()
        // With the activity as owner, the provider returns the CountryViewModel held in that
        // activity's store, so its countries show when the list has loaded.
        val countries = ViewModelProvider(phone)[CountryViewModel::class.java].countries
        assertTrue(Backend.waitUntil { !countries.value.isNullOrEmpty() })
        // The country field keeps the passed country's calling code after the list arrives.
        assertEquals("+52", phone.findViewById<SuperInputLayout>(R.id.sil_country)!!.inputText)
    }
}
