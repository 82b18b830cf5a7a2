/*
 * Checks that the push-setting switches persist through the stub server as per-role bit masks. The
 * test turns off one receiver switch and waits for the receiver code to change on the server. It
 * then reopens the screen to see the saved state, edits the sender code directly on the server and
 * pauses and resumes the screen. The switches must then follow the new mask. Each switch maps to
 * one bit of consigneeCode or consignorCode.
 */
package com.cyvidex.oasis.push.ui

import android.view.View
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.widget.MessagePushSettingItemView
import com.cyvidex.stubserver.MessageRoutes
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagePushSettingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aSwitchTurnedOffStaysOffAfterReopeningAndOneTurnedOffElsewhereShowsOffOnReturn() {
        val server = Backend.server
        val user = server.addUser("5512345640", "push@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Each call builds a fresh activity, which then loads its settings from the server.
        fun open() = Robolectric.buildActivity(MessagePushSettingActivity::class.java).setup().get()
        fun MessagePushSettingActivity.item(id: Int) = findViewById<MessagePushSettingItemView>(id)!!

        val settings = open()
        // The switches show on only after the settings arrive, so the test waits before tapping.
        assertTrue(Backend.waitUntil { settings.item(R.id.mpsiv_notice_delivered_2).getOpen() && settings.item(R.id.mpsiv_complaint).getOpen() })
        // the receiver's "delivered" notice (bit 8) is switched off
        settings.item(R.id.mpsiv_notice_delivered_2).findViewById<View>(R.id.sb_code)!!.performClick()
        // The returned map is the server's own record. Assigning into it below changes what the
        // app reads next, without any app request.
        val saved = MessageRoutes.of(server).setting(user.userCode)
        // 7 = 1 + 2 + 4 has bit 8 clear.
        assertTrue(Backend.waitUntil { saved["consigneeCode"] == 7 })
        // The sender mask is untouched. Since 9 = 8 + 1, both of its bits stay set.
        assertEquals(9, saved["consignorCode"])

        // The controller is kept so that the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MessagePushSettingActivity::class.java).setup()
        val again = controller.get()
        // The ready-to-dispatch switch turning on signals that the reopened screen has loaded.
        assertTrue(Backend.waitUntil { again.item(R.id.mpsiv_notice_ready_to_dispatch_2).getOpen() })
        assertFalse(again.item(R.id.mpsiv_notice_delivered_2).getOpen())
        assertTrue(again.item(R.id.mpsiv_notice_received_1).getOpen())

        // the sender's "received" notice (bit 1) is turned off on another device; the screen shows it off on return
        saved["consignorCode"] = 8
        // Resuming makes the screen fetch the settings again. Without it, the old state would stay
        // on screen.
        controller.pause().resume()
        assertTrue(Backend.waitUntil { !again.item(R.id.mpsiv_notice_received_1).getOpen() })
        assertTrue(again.item(R.id.mpsiv_notice_delivered_1).getOpen())
    }
}
