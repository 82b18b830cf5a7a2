/*
 * Walks through the app's start as a new user meets it. The push token is saved without a user, a
 * first launch goes from the splash to the guide, and the guide's skip opens the login chooser.
 * With a stored token, the splash opens the main screen and passes on the waybill extra. The test
 * also checks that the splash fetches language packs from the server before routing, and that an
 * unknown token ends on login with the stored token cleared. Each step reads the next started
 * activity from the shared application shadow, in start order.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import com.cyvidex.login.ui.LoginAndSignupActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.R
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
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

/** The app's start as a new user meets it; `mvn -q test -Dtest=SplashActivityTest` prints each screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * One shadow of the application holds the queue of started intents shared by both helpers and
     * by the test.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    private fun nextStarted(): Intent {
        // Peeking leaves the intent queued, so the wait can retry; the intent is taken off the
        // queue only once it is there.
        assertTrue(Backend.waitUntil { app.peekNextStartedActivity() != null })
        return app.nextStartedActivity
    }

    private fun launchSplash(intent: Intent? = null): Intent {
        // setup() drives the activity through create, start and resume; the screen is printed
        // before waiting for the screen it starts.
        Backend.show(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get())
        return nextStarted()
    }

    @Test
    fun firstLaunchShowsGuideSkipOpensLoginAStoredTokenOpensMain() {
        val server = Backend.server
        // the app's start saved its push token (anonymously: nobody is signed in yet)
        assertTrue(Backend.waitUntil { server.pushTokens().isNotEmpty() })
        // The first recorded token has no user code, because nobody had signed in when the app
        // started.
        assertNull(server.pushTokens()[0].userCode)

        // Robolectric gives a default intent when none is passed; on this first launch the splash
        // leads to the guide.
        val guideIntent = launchSplash()
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        Backend.show(guide)
        guide.findViewById<android.view.View>(R.id.tv_skip)!!.performClick()
        val chooser = nextStarted()
        assertEquals(LoginAndSignupActivity::class.java.name, chooser.component!!.className)
        Backend.show(Robolectric.buildActivity(LoginAndSignupActivity::class.java, chooser).setup().get())

        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        val tokens = get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java)
        tokens.setAuthToken(server.signIn(user.userCode))
        // The server's pack now holds "Start" for the code the bundled pack maps to "Home".
        // Reading "Start" later proves the splash fetched the server pack.
        server.languagePacks().setMessage("app_cyviDexDelivery_en_US.properties", "S07M02_01_011", "Start")
        val main = launchSplash(Intent().putExtra("waybillNo", "CD0000000001"))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("CD0000000001", main.getStringExtra("waybillNo"))
        // the splash refreshed the language packs from the server before the login check
        assertEquals("Start", "S07M02_01_011".toLocalString())

        // a token the server no longer knows is cleared by the auth interceptor, which opens login
        tokens.setAuthToken("expired")
        // This splash is neither printed nor kept; only the screens it leads to are checked.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val seen = mutableListOf<String>()
        assertTrue(Backend.waitUntil {
            // Several screens may start before login opens, so all of them are collected, and the
            // wait ends once login is among them.
            generateSequence { app.nextStartedActivity }.forEach { seen += it.component!!.className }
            LoginAndSignupActivity::class.java.name in seen
        })
        assertNull(tokens.getAuthToken())
    }
}
