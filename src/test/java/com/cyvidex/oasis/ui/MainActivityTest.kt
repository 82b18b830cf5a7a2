/*
 * Drives the main screen end to end against the stub backend. A user is signed in and release
 * 1.6.0 is published. The activity is then built with a waybill extra, so its start forwards the
 * waybill to tracking and also opens the upgrade prompt. Started intents are drained from the
 * application shadow while polling, because each one is consumed when read. Finally the test
 * checks the four bottom tab titles, and that selecting each tab makes the matching fragment the
 * nav host's primary fragment, printing the screen each time.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.R
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.track.ui.OrderTrackActivity
import com.cyvidex.upgrade.ui.UpgradeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun fourTabsAWaybillOpensTrackingAndANewerReleaseOpensTheUpgradePrompt() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // The test relies on this release being taken as newer than the app, so that
        // UpgradeActivity gets started.
        server.publishRelease("1.6.0", "Faster tracking", false)
        // the app's start reads the bundled language pack before any screen
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("waybillNo", "CD0000000001")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        assertTrue(Backend.waitUntil {
            // nextStartedActivity gives null once the queue is empty, which ends the sequence.
            // Intents are kept across polls because reading one removes it from the queue.
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == UpgradeActivity::class.java.name }
        })
        // Tracking is looked up among the intents gathered while waiting for the upgrade screen;
        // first() throws if it was never started.
        val track = started.first { it.component?.className == OrderTrackActivity::class.java.name }
        assertEquals("CD0000000001", track.getStringExtra("waybillNo"))

        Backend.show(main)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertEquals(listOf("Home", "My Parcels", "Booking", "Me"), (0 until 4).map { nav.menu.getItem(it).title.toString() })
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // mapOf keeps insertion order, so the loop visits Home last and switches back to it after
        // the other three tabs.
        val tabs = mapOf(
            com.cyvidex.core.R.id.navigation_myparcel to "MyParcelFragment",
            com.cyvidex.core.R.id.navigation_booking to "BookingFragment",
            com.cyvidex.core.R.id.navigation_more to "MoreFragment",
            com.cyvidex.core.R.id.navigation_home to "HomeFragment",
        )
        // Before any tab is selected, Home is the primary fragment.
        assertEquals("HomeFragment", host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName)
        for ((tab, fragment) in tabs) {
            nav.selectedItemId = tab
            // The tab switch only takes effect once pending main-looper work runs, so the looper
            // is idled before the fragment is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(fragment, host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName)
            Backend.show(main)
        }
    }
}
