package com.cyvidex.datareview.ui

import android.view.View
import com.cyvidex.datareview.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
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
class RightsAndInterestsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aUserWithoutABusinessAccountSeesTheBenefitsAndUpgradesThroughTheApplication() {
        val server = Backend.server
        val user = server.addUser("5512345634", "rights@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }

        val screen = Robolectric.buildActivity(RightsAndInterestsActivity::class.java).setup().get()
        // no application yet: the benefits card, not the success panel
        assertTrue(Backend.waitUntil { screen.findViewById<View>(R.id.cv_card)!!.isShown })
        assertFalse(screen.findViewById<View>(R.id.layout_form_success)!!.isShown)
        Backend.show(screen)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        screen.findViewById<View>(R.id.btn_upgrade_to_business)!!.performClick()
        assertTrue(Backend.waitUntil { app.peekNextStartedActivity() != null })
        assertEquals(EnterpriseFormActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
