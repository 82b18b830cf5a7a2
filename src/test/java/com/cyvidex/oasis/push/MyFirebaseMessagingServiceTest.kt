/*
 * Tests the push service against the stub backend. A signed-in user is created, and a messaging
 * intent carrying a title, a body and a waybill number is delivered to the service. The test then
 * checks the one posted notification: its title, and a content intent that opens tracking for that
 * waybill. Next a new token is handed to the service, and the test polls the stub server until it
 * has recorded that token under the user's code. The backend starts once before the class runs and
 * stops after it.
 */
package com.cyvidex.oasis.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.track.ui.OrderTrackActivity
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
class MyFirebaseMessagingServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aParcelPushPostsANotificationThatOpensTrackingAndANewTokenIsSaved() {
        val server = Backend.server
        val user = server.addUser("5512345660", "fcm@example.com", "secret12", "MEX")
        // Signing in before the service runs lets the token registered at the end be matched
        // against this user's code on the server.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val app = RuntimeEnvironment.getApplication()

        // The waybill number travels as a plain data extra beside the notification title and body,
        // and it is later expected on the tracking intent.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "Parcel delivered")
            .putExtra("gcm.notification.body", "CD0000000007 was delivered").putExtra("waybillNo", "CD0000000007")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1).get()
        // single() fails the test if no notification, or more than one, was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Parcel delivered", posted.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(OrderTrackActivity::class.java.name, opens.component!!.className)
        assertEquals("CD0000000007", opens.getStringExtra("waybillNo"))

        service.onNewToken("fcm-token-1")
        // The token upload completes in the background, so the check polls for up to 20 s instead
        // of reading the server's list once.
        assertTrue(Backend.waitUntil { server.pushTokens().any { it.authToken == "fcm-token-1" && it.userCode == user.userCode } })
    }
}
