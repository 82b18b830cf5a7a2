/*
 * Drives an out-for-delivery Mexican order from the map-opening shortcut through to a booked
 * delivery, using the stub backend. The test signs a user in, seeds an order and puts it in the
 * out-for-delivery state. It then captures the MexicoMapsActivity intent that goToMexicoMap starts
 * and rebuilds that activity from it. It waits for the geocoded address to appear and confirms it.
 * Finally it checks the date, coordinates and event text that the app wrote back into the same
 * order map.
 */
package com.cyvidex.express.ui.map

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvidex.core.extension.goToMexicoMap
import com.cyvidex.express.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MexicoMapsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aMexicanParcelIsScheduledAtItsStreetAddressForAnOfferedDateOnAPhoneInMexicosZone() {
        // Sets the JVM default zone so that LocalDate.now() in the check below and the app's date
        // logic agree on which day is tomorrow.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"))
        val server = Backend.server
        val user = server.addUser("5512345678", "mexmap@example.com", "secret12", "MEX")
        // The app's HTTP calls read the token from this Koin singleton, so it must be set before
        // any screen is opened.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        val order = orders.add(user.userCode, "consignee", mapOf("consigneeContact" to "Lucia Perez", "consigneeCountry" to "MEX",
            "consigneeCity" to "Ciudad de Mexico", "consigneeProvince" to "CDMX", "consigneeZipCode" to "06700",
            "consigneeSuburb" to "Roma Norte", "consigneeStreet" to "Calle Orizaba", "consigneeExternalNo" to "12"))
        // The stub server assigns the waybill number, and the other steps address the order by it.
        val waybillNo = order["waybillNo"] as String
        orders.setStatus(waybillNo, OrdersRoutes.OUT_FOR_DELIVERY, "Out for delivery")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes each intent as it returns it, so the intents are kept here
        // and mine() can search them on every poll.
        val intents = mutableListOf<Intent>()
        goToMexicoMap(waybillNo)
        fun mine() = intents.firstOrNull { it.component?.className == MexicoMapsActivity::class.java.name }
        // generateSequence stops at the first null, so each poll takes every activity started so
        // far before checking for the map one.
        assertTrue(Backend.waitUntil { generateSequence { app.nextStartedActivity }.forEach { intents += it }; mine() != null })
        // Building from the captured intent hands the activity the extras that goToMexicoMap put
        // on it.
        val map = Robolectric.buildActivity(MexicoMapsActivity::class.java, mine()).setup().get()
        val street = map.findViewById<View>(R.id.bottom_sheet)!!.findViewById<TextView>(R.id.tv_address)!!
        // The label is filled asynchronously. It joins street, external number, suburb and city
        // with spaces, and may carry more after them.
        assertTrue(Backend.waitUntil { street.text.startsWith("Calle Orizaba 12 Roma Norte Ciudad de Mexico") })

        // the order's street address is geocoded, confirmed, and tomorrow (offered) is picked
        confirmAndPickTomorrow(map)

        // The ISO yyyy-MM-dd form of tomorrow, which the server stores with a midnight time.
        val date = LocalDate.now().plusDays(1).toString()
        assertEquals("$date 00:00:00", order["schedulePieDate"])
        // Coordinates are stored on the order as strings, so the comparison is textual.
        assertEquals("19.4326", order["consigneeLatitude"])
        assertEquals("06700", order["consigneeZipCode"])
        val event = ((order["events"] as List<*>).first() as Map<*, *>)["content"] as String
        // The event text embeds the same date and exactly the address text the screen displayed.
        assertEquals("Delivery scheduled for $date at ${street.text}", event)
    }
}
