package com.cyvidex.more.ui.activity

import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.more.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.AccountRoutes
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
class AddEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun anEmailIsAddedWithTheCodeMailedToIt() {
        val server = Backend.server
        val user = server.addUser("5512345678", null, "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val phone = security.findViewById<android.widget.TextView>(R.id.tv_phone_number_value)!!
        assertTrue(Backend.waitUntil { phone.text.toString() == "+52 5512345678" })
        security.findViewById<android.view.View>(R.id.rl_email)!!.performClick()
        val screen = Robolectric.buildActivity(AddEmailActivity::class.java, app.nextStartedActivity).setup().get()
        screen.findViewById<SuperInputLayout>(R.id.sil_email)!!.setInputText("ana@example.com")
        screen.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!.findViewById<android.view.View>(com.cyvidex.core.R.id.tv_send)!!.performClick()
        val routes = AccountRoutes.of(server)
        assertTrue(Backend.waitUntil { routes.mailedCode("ana@example.com") != null })
        screen.findViewById<SuperInputLayout>(R.id.sil_sms_code)!!.setInputText(routes.mailedCode("ana@example.com")!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<android.view.View>(R.id.btn_add)!!.performClick()
        assertTrue(Backend.waitUntil { user.email == "ana@example.com" })
        assertEquals(user, server.userByEmail("ana@example.com"))
    }
}
