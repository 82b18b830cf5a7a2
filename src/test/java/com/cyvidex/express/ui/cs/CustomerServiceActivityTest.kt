package com.cyvidex.express.ui.cs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.cyvidex.core.extension.goToCustomerService
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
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
class CustomerServiceActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theCountrysServicePhoneIsShownAndCalledFromTheSheet() {
        val server = Backend.server
        val user = server.addUser("5512340000", "cs@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val context = RuntimeEnvironment.getApplication()
        val app = shadowOf(context)
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)

        goToCustomerService()
        val opened = generateSequence { app.nextStartedActivity }.first { it.component?.className == CustomerServiceActivity::class.java.name }
        val cs = Robolectric.buildActivity(CustomerServiceActivity::class.java, opened).setup().get()
        val call = cs.findViewById<TextView>(R.id.btn_call)!!
        assertTrue(Backend.waitUntil { call.text == "+52 55 5000 1234" && call.isEnabled })

        // the sheet calls the number straight away, a SIM being present
        call.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = cs.supportFragmentManager.findFragmentByTag(CallBottomSheet.TAG) as CallBottomSheet
        sheet.requireView().findViewById<View>(R.id.tv_call)!!.performClick()
        val dialed = app.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dialed.action)
        assertEquals(Uri.parse("tel:+52 55 5000 1234"), dialed.data)
    }
}
