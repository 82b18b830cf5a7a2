package com.cyvidex.express.ui.map

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.extension.goToMap
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.OrdersRoutes
import com.google.android.material.datepicker.MaterialDatePicker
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aParcelOutForDeliveryIsScheduledForAPlaceAndDateThatTrackingAndItsRowShow() {
        val server = Backend.server
        val user = server.addUser("0123456703", "schedule@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        val order = orders.add(user.userCode, "consignee", mapOf("consigneeContact" to "Chen Wei", "consigneeCountry" to "MAS",
            "consigneeCity" to "Kuala Lumpur", "consigneeCityStr" to "Kuala Lumpur", "consigneeAddress" to "Jalan Bukit Bintang 4"))
        val waybillNo = order["waybillNo"] as String
        orders.setStatus(waybillNo, OrdersRoutes.OUT_FOR_DELIVERY, "Out for delivery")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intents = mutableListOf<Intent>()
        goToMap(waybillNo)
        assertTrue(Backend.waitUntil { generateSequence { app.nextStartedActivity }.forEach { intents += it }; intents.any { it.component?.className == MapsActivity::class.java.name } })
        val map = Robolectric.buildActivity(MapsActivity::class.java, intents.first { it.component?.className == MapsActivity::class.java.name }).setup().get()
        val sheet = map.findViewById<View>(R.id.bottom_sheet)!!
        assertTrue(Backend.waitUntil { sheet.findViewById<TextView>(R.id.tv_city)!!.text.toString() == "Kuala Lumpur" })

        // once the pin sits on the geocoded place it is confirmed, then tomorrow (offered) is picked
        confirmAndPickTomorrow(map)

        val date = LocalDate.now().plusDays(1).toString()
        assertEquals("$date 00:00:00", order["schedulePieDate"])
        assertEquals("3.139", order["consigneeLatitude"])
        assertTrue((order["events"] as List<*>).map { (it as Map<*, *>)["content"] as String }.first().startsWith("Delivery scheduled for $date at "))

        // the parcel's row on the home tab shows the date instead of Schedule
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.findViewById<RecyclerView>(com.cyvidex.home.R.id.rv_list)!!
        assertTrue(Backend.waitUntil { rows.adapter!!.itemCount == 1 })
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(com.cyvidex.core.R.id.btn_schedule)!!.visibility)
        assertTrue(row.findViewById<TextView>(com.cyvidex.core.R.id.tv_scheduled)!!.text.endsWith(date))
    }
}

/** Confirms the place once [map] has geocoded it, picks tomorrow (offered) and closes the success dialog. */
internal fun confirmAndPickTomorrow(map: AppCompatActivity) {
    val place = map.javaClass.getDeclaredField("mCurrentAddress").apply { isAccessible = true }
    assertTrue(Backend.waitUntil { place.get(map) != null })
    map.findViewById<View>(R.id.btn_confirm)!!.performClick()
    fun picker() = map.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()
    assertTrue(Backend.waitUntil { picker()?.dialog?.isShowing == true })
    picker()!!.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    fun ok() = map.supportFragmentManager.findFragmentByTag("ScheduleSuccessfulDialogFragment")?.view?.findViewById<View>(R.id.btn_ok)
    assertTrue(Backend.waitUntil { ok() != null })
    ok()!!.performClick()
    assertTrue(Backend.waitUntil { map.isFinishing })
}
