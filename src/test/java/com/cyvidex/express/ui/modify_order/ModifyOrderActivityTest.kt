package com.cyvidex.express.ui.modify_order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.ui.AddressListActivity
import com.cyvidex.core.extension.goToModifyOrder
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
import com.cyvidex.stubserver.OrdersRoutes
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
class ModifyOrderActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aBookedOrderGetsANewReceiverAndIsRepriced() {
        val server = Backend.server
        val user = server.addUser("0123456702", "modify@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Fetches the signed-in account into the repository before the screen opens.
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        // Exactly one consignee is saved, so the address list later shows a single row.
        AddressRoutes.of(server).add(user.userCode, ContactsType.CONSIGNEE.ordinal, "Chen Wei", "0123333333", "Kuala Lumpur", "Jalan Bukit Bintang 4", false)
        // The order goes between two different cities at 105.00. A receiver in the sender's city
        // should bring it to 75.00.
        val order = OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("consignorContact" to "Aina Rahman",
            "consignorPhone" to "0121111111", "consignorCountry" to "MAS", "consignorCity" to "Kuala Lumpur", "consignorAddress" to "Jalan Ampang 1",
            "consignee" to "Badrul Hisham", "consigneeContact" to "Badrul Hisham", "consigneePhone" to "0122222222", "consigneeCountry" to "MAS",
            "consigneeCity" to "Penang", "consigneeAddress" to "Lebuh Chulia 3", "itemType" to "1", "sku" to "Shoes", "totalWeight" to "2",
            "freightPayMethod" to "FreightPrepaid", "freightPrepaidPayMethod" to "CASH", "freightAmount" to "105.00"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains started intents until one targets the given screen and returns the first match.
        // The assertion fails if none appears before the wait ends.
        fun started(screen: Class<*>): Intent {
            val intents = mutableListOf<Intent>()
            assertTrue(Backend.waitUntil { generateSequence { app.nextStartedActivity }.forEach { intents += it }; intents.any { it.component?.className == screen.name } })
            return intents.first { it.component?.className == screen.name }
        }

        goToModifyOrder(order["waybillNo"] as String, "consignor", "CONSIGNOR_TRANSIT")
        val modify = Robolectric.buildActivity(ModifyOrderActivity::class.java, started(ModifyOrderActivity::class.java)).setup().get()
        fun v(id: Int) = modify.findViewById<View>(id)!!
        val charge = v(R.id.tv_charge) as TextView
        // Waits for the order details to load before any interaction.
        assertTrue(Backend.waitUntil { (v(R.id.tv_single_consignee_name) as TextView).text == "Badrul Hisham" })

        // the receiver is changed to one in Kuala Lumpur from the address book: the fee drops to the same-city one
        v(R.id.iv_single_consignee_contact).performClick()
        // Runs the click's posted work so that the address-list launch is recorded as a result
        // request.
        shadowOf(Looper.getMainLooper()).idle()
        val picked = app.nextStartedActivityForResult
        val list = Robolectric.buildActivity(AddressListActivity::class.java, picked.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(com.cyvidex.address.R.id.rv_list)!!
        assertTrue(Backend.waitUntil { rows.childCount == 1 })
        rows.getChildAt(0).performClick()
        // Robolectric does not route the list's result back to the caller, so it is delivered by
        // hand with the list's own code and data.
        shadowOf(modify).receiveResult(picked.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // The fee is parsed as a number, so "75", "75.0" and "75.00" all match.
        assertTrue(Backend.waitUntil { charge.text.toString().toDoubleOrNull() == 75.0 })
        v(R.id.iv_contract_check).performClick()
        val submit = v(R.id.layout_operate_order_bottom).findViewById<View>(R.id.btn)!!
        // Submit is polled only after the contract box has been ticked.
        assertTrue(Backend.waitUntil { submit.isEnabled })
        submit.performClick()

        // The screen finishing is the sign that the modification was accepted.
        assertTrue(Backend.waitUntil { modify.isFinishing })
        assertEquals("Chen Wei", order["consigneeContact"])
        assertEquals("Kuala Lumpur", order["consigneeCity"])
        assertEquals("75.00", order["freightAmount"])
        // Events are read newest first, so the modification heads the list.
        assertEquals("Order modified by the sender", (order["events"] as List<*>).map { (it as Map<*, *>)["content"] }.first())
    }
}
