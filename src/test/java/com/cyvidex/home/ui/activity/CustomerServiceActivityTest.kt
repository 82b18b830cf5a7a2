/*
 * Checks the customer service chat for a signed-in user with one booked consignor order. The chat
 * opens and must first show its two opening items; the test then types the order's waybill number
 * and taps send. The adapter must grow by exactly three items in order: the user's own message,
 * the bot's text naming the parcel and its status, and a card list holding that one parcel, while
 * the input field is left empty.
 */
package com.cyvidex.home.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.home.R
import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.home.ui.adapter.repository.CustomerCardBean
import com.cyvidex.home.ui.adapter.repository.CustomerTextBean
import com.cyvidex.home.ui.adapter.repository.CustomerTextSendBean
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.stubserver.OrdersRoutes
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerServiceActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aTypedWaybillNumberGetsTheBotsReplyWithTheParcelCard() {
        val server = Backend.server
        val user = server.addUser("5512345620", "chat@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // The returned map carries the generated waybillNo, which is the text sent to the chat and
        // the value every later assertion compares against.
        val order = OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("consigneeContact" to "Eva", "consigneeCity" to "Monterrey"))

        val chat = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val adapter = chat.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter as CustomerServiceAdapter
        // the greeting and the topics of flash/customerService/index
        assertTrue(Backend.waitUntil { adapter.itemCount == 2 })

        chat.findViewById<EditText>(R.id.et_send)!!.setText(order["waybillNo"] as String)
        chat.findViewById<View>(R.id.btn_send)!!.performClick()
        // Five is the two opening items plus the sent text, the reply text and the card; the
        // indices 2, 3 and 4 used below depend on that order.
        assertTrue(Backend.waitUntil { adapter.itemCount == 5 })
        assertEquals("", chat.findViewById<EditText>(R.id.et_send)!!.text.toString())
        assertEquals(order["waybillNo"], (adapter.data[2] as CustomerTextSendBean).title)
        assertEquals("Parcel ${order["waybillNo"]}: Booked", (adapter.data[3] as CustomerTextBean).title)
        // cards!! fails the test if the card item has no list, and comparing the mapped list means
        // exactly this one parcel must be on the card.
        assertEquals(listOf(order["waybillNo"]), (adapter.data[4] as CustomerCardBean).cards!!.map { it.waybillNo })
    }
}
