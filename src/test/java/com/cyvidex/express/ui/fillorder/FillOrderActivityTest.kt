package com.cyvidex.express.ui.fillorder

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
import com.cyvidex.stubserver.OrdersRoutes
import com.google.android.material.datepicker.MaterialDatePicker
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
class FillOrderActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun twoReceiversArePricedBookedAndListedAsSent() {
        val server = Backend.server
        val user = server.addUser("0123456701", "order@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val book = AddressRoutes.of(server)
        val receiver = ContactsType.CONSIGNEE.ordinal
        book.add(user.userCode, ContactsType.CONSIGNOR.ordinal, "Aina Rahman", "0121111111", "Kuala Lumpur", "Jalan Ampang 1", true)
        book.add(user.userCode, receiver, "Badrul Hisham", "0122222222", "Penang", "Lebuh Chulia 3", false)
        book.add(user.userCode, receiver, "Chen Wei", "0123333333", "Kuala Lumpur", "Jalan Bukit Bintang 4", false)

        val order = Robolectric.buildActivity(FillOrderActivity::class.java).setup().get()
        fun v(id: Int) = order.findViewById<View>(id)!!
        val charge = v(R.id.tv_charge) as TextView
        val bookNow = v(R.id.btn)
        assertTrue(Backend.waitUntil { (v(R.id.tv_consignor_name) as TextView).text == "Aina Rahman" })

        // the first receiver and its item, the contract ticked: the fee is shown
        pick(order, v(R.id.iv_single_consignee_contact), "Badrul Hisham")
        item(order, v(R.id.tv_single_item_info), "Shoes", "2")
        v(R.id.iv_contract_check).performClick()
        assertTrue(Backend.waitUntil { charge.text == "105.0" })

        // a second receiver added on its own screen, then pickup chosen for both
        through(order, v(R.id.layout_single_add_more_consignee), FillOrderConsigneeInfoActivity::class.java) { more ->
            pick(more, more.findViewById(R.id.iv_consignee_contact)!!, "Chen Wei")
            item(more, more.findViewById(R.id.tv_item_info)!!, "Books", "4")
            val confirm = more.findViewById<View>(R.id.layout_operate_order_bottom)!!.findViewById<View>(R.id.btn)!!
            assertTrue(Backend.waitUntil { confirm.isEnabled })
            confirm.performClick()
        }
        assertTrue(Backend.waitUntil { charge.text == "210.0" }) // 105 to Penang + 105 within Kuala Lumpur
        through(order, v(R.id.layout_batch_content).findViewById(R.id.tv_pick_up)!!, PickUpInfoActivity::class.java) { pickup ->
            pickup.findViewById<android.widget.Spinner>(R.id.spinner)!!.setSelection(1)
            pickup.findViewById<View>(R.id.tv_choose_data)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = pickup.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first()
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            pickup.findViewById<View>(R.id.btn_save)!!.performClick()
        }

        // booked: the success screen opens and both parcels are the user's sent ones, charged as shown
        assertTrue(Backend.waitUntil { bookNow.isEnabled })
        bookNow.performClick()
        assertTrue(Backend.waitUntil { order.isFinishing })
        assertEquals(FillOrderSuccessActivity::class.java.name, app.nextStartedActivity.component?.className)
        val sent = OrdersRoutes.of(server).orders(user.userCode)
        assertEquals(listOf("Badrul Hisham", "Chen Wei"), sent.map { it["consigneeContact"] })
        assertEquals(listOf("consignor", "consignor"), sent.map { it["listType"] })
        assertEquals(210.0, sent.sumOf { (it["freightAmount"] as String).toDouble() }, 0.001)
        assertTrue(sent.all { (it["waybillNo"] as String).isNotEmpty() && it["expectPickupDate"].toString().matches(Regex("\\d{4}-\\d\\d-\\d\\d")) })
    }
}
