package com.cyvidex.express.ui.fillorder

import android.view.View
import android.widget.TextView
import com.cyvidex.address.R.id as A
import com.cyvidex.address.ui.EditMalaysiaAddressActivity
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FillOrderConsigneePhoneTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aConsigneeWithoutPhoneKeepsItsFormOpenWithThePhoneMarked() {
        val server = Backend.server
        val user = server.addUser("0123456705", "nophone@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        AddressRoutes.of(server).add(user.userCode, ContactsType.CONSIGNOR.ordinal, "Aina Rahman", "0121111111", "Kuala Lumpur", "Jalan Ampang 1", true)
        val order = Robolectric.buildActivity(FillOrderActivity::class.java).setup().get()
        assertTrue(Backend.waitUntil { order.findViewById<TextView>(R.id.tv_consignor_name)!!.text == "Aina Rahman" })

        // the receiver's form, filled but for the phone, cannot be saved and marks the phone
        through(order, order.findViewById(R.id.layout_single_consignee)!!, EditMalaysiaAddressActivity::class.java) { form ->
            fun input(id: Int) = form.findViewById<SuperInputLayout>(id)!!
            input(A.sil_name).setInputText("Badrul Hisham")
            input(A.sil_state).setInputText("Penang")
            input(A.sil_city).setInputText("Penang")
            input(A.sil_address).setInputText("Lebuh Chulia 3")
            val phone = input(A.sil_phone)
            val save = form.findViewById<View>(A.btn_save)!!
            assertFalse(save.isEnabled)
            val frame = phone.findViewById<View>(com.cyvidex.core.R.id.ll_input)!!.background
            assertEquals(com.cyvidex.core.R.drawable.bg_super_input_error, shadowOf(frame).createdFromResId)
            assertFalse(form.isFinishing)

            phone.setInputText("0122222222")
            assertTrue(save.isEnabled)
            save.performClick()
        }
        assertEquals("0122222222", order.findViewById<TextView>(R.id.tv_single_consignee_phone)!!.text.toString())
    }
}
