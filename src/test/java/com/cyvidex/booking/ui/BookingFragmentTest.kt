/*
 * Drives the booking tab of MainActivity through three gates for a "MEX" user. The first tap must
 * open the restricted-goods page. Later, while the user's data review is unreviewed on the stub
 * server, a ReminderDialog must appear, and its OK button must start StartDataReviewActivity with
 * from_page "Booking". Once the server approves the review, the same tap must open
 * FillOrderActivity. Started activities are read from Robolectric's recorded queue, which is
 * drained before each tap so that only intents caused by that tap are inspected.
 */
package com.cyvidex.booking.ui

import android.content.Intent
import com.cyvidex.booking.R
import com.cyvidex.core.dialog.ReminderDialog
import com.cyvidex.datareview.ui.ContrabandTipActivity
import com.cyvidex.datareview.ui.StartDataReviewActivity
import com.cyvidex.express.ui.fillorder.FillOrderActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.DataReviewRoutes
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theFirstTapShowsTheContrabandPageThenUnreviewedUsersAreRemindedAndApprovedOnesFillAnOrder() {
        val server = Backend.server
        val user = server.addUser("5512345631", "booking@example.com", "secret12", "MEX")
        // The review state lives on the stub server and is set before sign-in; it is flipped to
        // approved near the end.
        DataReviewRoutes.of(server).unreviewed(user.userCode)
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Waits until the localized text for this key reads "Home", so later comparisons use
        // loaded strings.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.cyvidex.oasis.R.id.nav_view)!!.selectedItemId = com.cyvidex.core.R.id.navigation_booking
        // The booking fragment attaches after the tab is selected, so its rl_booking view is
        // awaited before any tap.
        assertTrue(Backend.waitUntil { main.findViewById<android.view.View>(R.id.rl_booking) != null })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // count() consumes the sequence until nextStartedActivity returns null, which empties the
        // queue before the tap. Each poll keeps the first intent whose class matches the screen;
        // intents for other screens are discarded, and started is not searched again once found.
        fun tapAndWaitFor(screen: Class<*>): Intent {
            generateSequence { app.nextStartedActivity }.count()
            main.findViewById<android.view.View>(R.id.rl_booking)!!.performClick()
            var started: Intent? = null
            assertTrue(Backend.waitUntil {
                started = started ?: generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
                started != null
            })
            return started!!
        }

        // the first tap after install shows the restricted-goods page
        tapAndWaitFor(ContrabandTipActivity::class.java)
        // then a user without an approved review is reminded and sent to the data review
        val reminder = { ShadowDialog.getLatestDialog() as? ReminderDialog }
        // The second tap must not open the contraband page again; it shows the reminder instead.
        main.findViewById<android.view.View>(R.id.rl_booking)!!.performClick()
        assertTrue(Backend.waitUntil { reminder()?.isShowing == true })
        // Drains the queue so the next recorded start comes from the OK button alone.
        generateSequence { app.nextStartedActivity }.count()
        reminder()!!.findViewById<android.view.View>(com.cyvidex.core.R.id.btn_ok)!!.performClick()
        // The start happens after the click is handled, so the test waits until one is queued
        // before taking it.
        assertTrue(Backend.waitUntil { app.peekNextStartedActivity() != null })
        val review = app.nextStartedActivity
        assertEquals(StartDataReviewActivity::class.java.name, review.component?.className)
        assertEquals("Booking", review.getStringExtra("from_page"))

        // once the review is approved, booking opens the order form
        DataReviewRoutes.of(server).approve(user.userCode)
        // Same tap after approval; the wait passes only if FillOrderActivity is among the starts
        // that follow it.
        tapAndWaitFor(FillOrderActivity::class.java)
    }
}
