/*
 * Signs a user in on the shared test backend and publishes a release, then launches MainActivity
 * and waits for it to start UpgradeActivity. It then opens that screen with the same intent,
 * presses Back and the OK button, and checks that the cancel view is hidden and the screen never
 * starts finishing. Backend is started once for the whole class.
 */
package com.cyvidex.upgrade.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.upgrade.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aForcedUpgradeCannotBeDismissed() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        server.publishRelease("9.0.0", "Required security update", true)
        // Polls until this key resolves to "Home", so localized strings are loaded before any
        // activity is built.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var prompt: Intent? = null
        assertTrue(Backend.waitUntil {
            // nextStartedActivity gives null once the queue is empty, which ends the sequence.
            // Each poll drains every started intent and keeps the last one aimed at
            // UpgradeActivity.
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == UpgradeActivity::class.java.name) prompt = it }
            prompt != null
        })
        // Reusing the captured intent gives the screen whatever extras MainActivity put in it.
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, prompt).setup().get()
        Backend.show(screen)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_cancel)!!.visibility)
        // Both the down and the up event are sent, as a real key press gives.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        screen.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertFalse(screen.isFinishing)
    }
}
