/*
 * Saves payee information for a UAE user from settings and checks that it comes back. Name, phone
 * and account number are typed, the bank is chosen from a list dialog opened by touching the bank
 * field, and save finishes the screen. A second MyInfoActivity, built from the same intent, must
 * show all four values.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyInfoActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun payeeInfoIsSavedAndShownAgain() {
        val server = Backend.server
        val user = server.addUser("501234567", null, "secret12", "UAE")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val ctx = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(ctx, SettingsActivity::class.java).putExtra("mex", false)).setup().get()
        settings.findViewById<View>(R.id.rl_payee_information)!!.performClick()
        // The settings tap only records the intent; the intent is reused below to build the screen
        // twice.
        val intent = shadowOf(ctx).nextStartedActivity
        val screen = Robolectric.buildActivity(MyInfoActivity::class.java, intent).setup().get()
        fun sil(id: Int) = screen.findViewById<SuperInputLayout>(id)!!
        sil(R.id.sil_payee_username).setInputText("Omar Ali")
        sil(R.id.sil_payee_phone).setInputText("509876543")
        sil(R.id.sil_bank_no).setInputText("AE070331234567890123456")
        // the bank name comes from the bank list only
        val now = SystemClock.uptimeMillis()
        // The bank field opens its list on a raw ACTION_DOWN touch at (1, 1) rather than on a
        // click; the event's down time and event time are both now.
        sil(R.id.sil_bank_name).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Measures and lays out the dialog's list at 1000 by 1000 so that its rows are created.
        // Returns null while no dialog with a list is shown.
        fun rows() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.list)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        assertTrue(Backend.waitUntil { (rows()?.childCount ?: 0) > 0 })
        // The first row is expected to be Emirates NBD.
        rows()!!.getChildAt(0).performClick()
        assertTrue(Backend.waitUntil { sil(R.id.sil_bank_name).getInputText() == "Emirates NBD" })
        val save = screen.findViewById<View>(R.id.btn_save)!!
        // All four fields are filled, so save must be enabled.
        assertTrue(save.isEnabled)
        save.performClick()
        assertTrue(Backend.waitUntil { screen.isFinishing })

        val again = Robolectric.buildActivity(MyInfoActivity::class.java, intent).setup().get()
        fun shown(id: Int) = again.findViewById<SuperInputLayout>(id)!!.getInputText()
        // Waits on the name first, because the saved values may fill in after the screen is set
        // up; the other three values are then read at once.
        assertTrue(Backend.waitUntil { shown(R.id.sil_payee_username) == "Omar Ali" })
        assertEquals(listOf("509876543", "Emirates NBD", "AE070331234567890123456"),
            listOf(shown(R.id.sil_payee_phone), shown(R.id.sil_bank_name), shown(R.id.sil_bank_no)))
    }
}
