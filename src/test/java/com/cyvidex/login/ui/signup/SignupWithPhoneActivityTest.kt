package com.cyvidex.login.ui.signup

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.login.R
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignupWithPhoneActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aNewPhoneNumberPicksItsCountryAndTypesSignsUpWithTheSmsCodeAndLogsInFromThePrefilledScreen() {
        val server = Backend.server
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // step 1: country, register type and daily shipments, each from its picker
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // Opens the sheet for the field, then clicks the first row whose text contains the item.
        fun pick(field: Int, sheet: String, item: String) {
            // The sheet is opened by an ACTION_DOWN touch event at (1, 1), not by performClick.
            signUp.findViewById<View>(field)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            // Looks the row up again on each call, because the sheet and its list appear later.
            // Until then the result is null.
            fun row() = (signUp.supportFragmentManager.findFragmentByTag(sheet) as? DialogFragment)?.dialog
                ?.findViewById<RecyclerView>(R.id.list)?.children?.firstOrNull { row ->
                    arrayListOf<View>().also { row.findViewsWithText(it, item, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
                }
            // The sheet tag is the failure message, naming the picker that never showed the item.
            assertTrue(sheet, Backend.waitUntil { row() != null })
            row()!!.performClick()
        }
        // The country is picked first, and it later ends up on the created user.
        pick(R.id.sil_country, "CountryBottomSheet", "UAE")
        pick(R.id.sil_register_type, "RegisterTypeBottomSheet", "Online shop")
        pick(R.id.sil_order_count, "ShipmentCountBottomSheet", "11-50")
        signUp.findViewById<Button>(R.id.btn_next_step)!!.performClick()
        // The !! requires btn_next_step to start the next screen at once.
        val intent = app.nextStartedActivity!!
        assertEquals(SignupWithPhoneActivity::class.java.name, intent.component?.className)
        // The picked labels arrive as codes: "Online shop" becomes registerType "2", and "11-50"
        // becomes shipmentCount "2".
        assertEquals("2" to "2", intent.getStringExtra("registerType") to intent.getStringExtra("shipmentCount"))

        val screen = Robolectric.buildActivity(SignupWithPhoneActivity::class.java, intent).setup().get()
        fun input(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        input(R.id.sil_phone).inputText = "501112233"
        input(R.id.sil_sms_code).findViewById<TextView>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        // The toast marks the SMS as sent, so lastCode is available.
        assertTrue(Backend.waitUntil { ShadowToast.shownToastCount() == 1 })
        input(R.id.sil_sms_code).inputText = LoginRoutes.of(server).lastCode("501112233")!!
        input(R.id.sil_new_password).inputText = "Secret123"
        input(R.id.sil_confirm_password).inputText = "Secret123"
        screen.findViewById<View>(com.cyvidex.core.R.id.iv_agreement)!!.performClick()
        screen.findViewById<Button>(R.id.btn_sign_up)!!.performClick()

        var login: Intent? = null
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == LoginWithPhoneByPasswordActivity::class.java.name) login = it }
            login != null
        })
        // The country chosen in step one is stored on the new user.
        assertEquals("UAE", server.userByMobile("501112233")!!.country)
        assertEquals("Secret123", server.userByMobile("501112233")!!.password)
        // the log-in screen opens with the new number and password filled in
        assertEquals("501112233", login!!.getStringExtra("mobile"))
        assertEquals("Secret123", login!!.getStringExtra("password"))
        // one tap there reaches the main screen
        Robolectric.buildActivity(LoginWithPhoneByPasswordActivity::class.java, login).setup().get()
            .findViewById<Button>(R.id.btn_login)!!.performClick()
        // Reaching MainActivity with no typing shows the prefilled number and password were
        // accepted.
        var main = false
        assertTrue(Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == MainActivity::class.java.name) main = true }
            main
        })
    }
}
