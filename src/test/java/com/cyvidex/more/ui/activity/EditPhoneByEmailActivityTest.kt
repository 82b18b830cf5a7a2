package com.cyvidex.more.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.AccountRoutes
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
class EditPhoneByEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun thePhoneIsChangedWithACodeMailedToTheAccountsEmail() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains started intents up to the first one whose class matches, dropping those before
        // it; returns null when none does.
        fun started(name: String): Intent? = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == name }
        var intent: Intent? = null
        // Waits until intent is set. Intent stays set once found, so the caller must clear it
        // before waiting for the next screen.
        fun awaitStart(name: String) = assertTrue(Backend.waitUntil { intent != null || started(name)?.also { intent = it } != null })

        // a MEX account (no SMS sign-up) with an email: the tap opens the email flow
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // Waits for the bound email to show, so the account's details have loaded before the phone
        // row is tapped.
        assertTrue(Backend.waitUntil { security.findViewById<TextView>(R.id.tv_email_bind)!!.text.toString() == "ana@example.com" })
        security.findViewById<View>(R.id.rl_phone_number)!!.performClick()
        awaitStart(EditPhoneByEmailActivity::class.java.name)
        val one = Robolectric.buildActivity(EditPhoneByEmailActivity::class.java, intent).setup().get()
        val code = one.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!
        code.findViewById<View>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        // The toast text is the localized template filled with the email address, which shows the
        // code went to that address.
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "S07M01_01_035".toLocalString("ana@example.com") })
        // mailedCode returns the latest code the stub server mailed to that address.
        code.setInputText(AccountRoutes.of(server).mailedCode("ana@example.com")!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        one.findViewById<View>(R.id.btn_next_step)!!.performClick()
        intent = null
        awaitStart(EditPhoneByEmailStepTwoActivity::class.java.name)

        val two = Robolectric.buildActivity(EditPhoneByEmailStepTwoActivity::class.java, intent).setup().get()
        two.findViewById<SuperInputLayout>(R.id.sil_phone)!!.setInputText("5587654321")
        // Runs pending main-looper work so that the submit button reacts to the new number.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        two.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Finds the last dialog that is still showing and has a confirm button.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.cyvidex.core.R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { popup() != null })
        popup()!!.findViewById<View>(com.cyvidex.core.R.id.btn_confirm)!!.performClick()

        // back to account security; the next login finds the account by the new number only
        intent = null
        awaitStart(AccountSecurityActivity::class.java.name)
        assertEquals(user, server.userByMobile("5587654321"))
        // The old number must no longer resolve to any user.
        assertNull(server.userByMobile("5512345678"))
    }
}
