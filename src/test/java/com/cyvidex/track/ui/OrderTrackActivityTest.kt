/*
 * Checks tracking, waybill details and cancellation for one seeded order. The tracking screen
 * opens with the order's waybill number, and the test waits until it shows that number with one
 * event listed. Its details button leads to the details screen, which must show the booked status,
 * the weight and the collecting-money field. Cancelling opens a sheet with four reasons. Picking
 * the second reason and submitting must add a second event, set the order's status to "5", hide
 * the cancel button and record the chosen reason.
 */
package com.cyvidex.track.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.track.R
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
class OrderTrackActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun trackingShowsEventsDetailsShowFieldsAndCancellingWithAReasonClosesTheBooking() {
        val server = Backend.server
        val user = server.addUser("5512345601", "track@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        // collectingMoney is set so that the details screen shows its v_cod_money view.
        val order = orders.add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consignorCity" to "Toluca",
            "consigneeContact" to "Eva", "consigneeCity" to "Monterrey", "totalWeight" to "3", "collectingMoney" to "150"))
        val waybillNo = order["waybillNo"] as String
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderTrackActivity::class.java).putExtra("waybillNo", waybillNo)
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, intent).setup().get()
        val events = track.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(Backend.waitUntil { track.findViewById<TextView>(R.id.tv_waybill)!!.text.toString() == waybillNo })
        Backend.show(track)
        assertEquals("Eva", track.findViewById<TextView>(R.id.tv_to_people)!!.text.toString())
        // A freshly added order has exactly one tracking event.
        assertEquals(1, events.adapter!!.itemCount)

        // waybill details
        track.findViewById<View>(R.id.btn_details)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // first() takes intents off the queue until it finds the details screen, so the test
        // relies on the click having started it already.
        val detailsIntent = generateSequence { app.nextStartedActivity }.first { it.component?.className == OrderDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailsIntent).setup().get()
        assertTrue(Backend.waitUntil { details.findViewById<TextView>(R.id.tv_waybill)!!.text.toString() == waybillNo })
        // The money field becomes visible only after the details load, so the test waits for it.
        assertTrue(Backend.waitUntil { details.findViewById<View>(R.id.v_cod_money)!!.visibility == View.VISIBLE })
        Backend.show(details)
        assertEquals("Booked", details.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        // Only the leading "3 " is compared; the text after it is not checked.
        assertTrue(details.findViewById<View>(R.id.v_weight)!!.findViewById<TextView>(R.id.tv_value)!!.text.startsWith("3 "))

        // cancel booking with a reason
        track.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Showing the sheet takes effect on the main looper, so the looper is idled before the
        // sheet is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = track.supportFragmentManager.findFragmentByTag("CancelReasonBottomSheet") as CancelReasonBottomSheet
        val reasons = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The reasons load in the background, so the test waits for all four.
        assertTrue(Backend.waitUntil { reasons.adapter!!.itemCount == 4 })
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 2000)
        // Position 1 is the second reason; the final assertion expects its text in the newest
        // event.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        assertTrue(Backend.waitUntil { events.adapter!!.itemCount == 2 })
        // The server's order map reads "5" once the cancellation has gone through.
        assertEquals("5", order["orderStatus"])
        assertEquals(View.GONE, track.findViewById<View>(R.id.btn_cancel)!!.visibility)
        // The first entry of the server's event list holds the chosen reason text.
        assertTrue((orders.order(waybillNo)["events"] as List<*>).first().toString().contains("Wrong address or receiver"))
    }
}
