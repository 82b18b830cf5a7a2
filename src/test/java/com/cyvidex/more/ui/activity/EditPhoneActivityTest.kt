/*
 * Changes the phone number of an SMS account in two steps. A code sent to the old number unlocks
 * step two, where a code sent to the new number confirms the change. Codes are read from the stub
 * server's LoginRoutes by number. After each send, a toast built from the localized template with
 * the full number shows the send succeeded. After the confirm popup the app returns to account
 * security. The server must then find the user by the new number and not the old one, and the
 * rebuilt screen must show the new number with its +971 prefix.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import android.view.View
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.LoginRoutes
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditPhoneActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun thePhoneIsChangedWithCodesSentToTheOldAndTheNewNumber() {
        val server = Backend.server
        // A UAE user with no email; the toasts and the shown number put a +971 prefix before the
        // stored number.
        val user = server.addUser("501234567", null, "secret12", "UAE")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val sms = LoginRoutes.of(server)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains started intents until one matches the class name. Intents skipped on the way are
        // lost, and null comes back when none matches.
        fun started(name: String): Intent? = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == name }
        // Taps the send link inside a SuperInputLayout, found by its core library id.
        fun SuperInputLayout.send() = findViewById<View>(com.cyvidex.core.R.id.tv_send)!!.performClick()

        // an SMS account: the tap opens the SMS flow once the account's country is known
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        var intent: Intent? = null
        assertTrue(Backend.waitUntil {
            // Each poll taps the phone number row again until the SMS screen starts, because the
            // tap only opens it once the account's country is known. Once intent is set, the
            // short-circuit stops any further taps.
            intent != null || run { security.findViewById<View>(R.id.rl_phone_number)!!.performClick(); intent = started(EditPhoneActivity::class.java.name); intent != null }
        })
        val one = Robolectric.buildActivity(EditPhoneActivity::class.java, intent).setup().get()
        val code1 = one.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!
        code1.send()
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "S07M01_01_035".toLocalString("+971 501234567") })
        // lastCode gives the most recent code sent to that number. Idling the looper lets the
        // input's listeners run before next step is tapped.
        code1.setInputText(sms.lastCode("501234567")!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        one.findViewById<View>(R.id.btn_next_step)!!.performClick()
        // Cleared so that the wait below accepts only the step two intent.
        intent = null
        assertTrue(Backend.waitUntil { intent != null || started(EditPhoneStepTwoActivity::class.java.name)?.also { intent = it } != null })

        val two = Robolectric.buildActivity(EditPhoneStepTwoActivity::class.java, intent).setup().get()
        two.findViewById<SuperInputLayout>(R.id.sil_phone)!!.setInputText("509876543")
        val code2 = two.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!
        // Resetting toasts keeps the first send's toast from being read as the latest one.
        ShadowToast.reset()
        code2.send()
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "S07M01_01_035".toLocalString("+971 509876543") })
        code2.setInputText(sms.lastCode("509876543")!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        two.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Finds the last dialog that is still showing and has a confirm button; other dialogs
        // shown before it are skipped.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.cyvidex.core.R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { popup() != null })
        popup()!!.findViewById<View>(com.cyvidex.core.R.id.btn_confirm)!!.performClick()

        // the next login finds the account by the new number only, and the screen shows it
        intent = null
        assertTrue(Backend.waitUntil { intent != null || started(AccountSecurityActivity::class.java.name)?.also { intent = it } != null })
        // The number change must be visible on the server: the new number resolves to the same
        // user, and the old one to nobody.
        assertEquals(user, server.userByMobile("509876543"))
        assertNull(server.userByMobile("501234567"))
        val again = Robolectric.buildActivity(AccountSecurityActivity::class.java, intent).setup().get()
        val phone = again.findViewById<android.widget.TextView>(R.id.tv_phone_number_value)!!
        assertTrue(Backend.waitUntil { phone.text.toString() == "+971 509876543" })
    }
}
