/*
 * Robolectric test of the long-address round trip. An order is seeded on the stub Backend and
 * goToMap starts MapsActivity for its waybill; tapping the address in the map's bottom sheet opens
 * EditLongAddressActivity prefilled with it. Done finishes the editor with
 * RESULT_CODE_EDIT_ADDRESS, the test hands that result back to the map, and the map must show the
 * new text followed by the city.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvidex.address.R
import com.cyvidex.core.extension.goToMap
import com.cyvidex.express.ui.map.MapsActivity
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

@RunWith(RobolectricTestRunner::class)
class EditLongAddressActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theLongAddressOfTheScheduledPlaceIsEditedAndHandedBackToTheMap() {
        val server = Backend.server
        val user = server.addUser("0123456704", "long@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // The place text expected later is the seeded street followed by the city name, "Jalan
        // Bukit Bintang 4 Kuala Lumpur".
        val order = OrdersRoutes.of(server).add(user.userCode, "consignee", mapOf("consigneeContact" to "Chen Wei",
            "consigneeCountry" to "MAS", "consigneeCity" to "Kuala Lumpur", "consigneeCityStr" to "Kuala Lumpur",
            "consigneeAddress" to "Jalan Bukit Bintang 4"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        goToMap(order["waybillNo"] as String)
        // generateSequence stops at the first null, so this drains the started intents up to the
        // MapsActivity one, and first throws if none is found.
        val mapIntent = generateSequence { app.nextStartedActivity }.first { it.component?.className == MapsActivity::class.java.name }
        val map = Robolectric.buildActivity(MapsActivity::class.java, mapIntent).setup().get()
        val place = map.findViewById<View>(com.cyvidex.express.R.id.bottom_sheet)!!
            .findViewById<TextView>(com.cyvidex.express.R.id.tv_address)!!
        // The map fills the sheet from the server, so its text is polled rather than read at once.
        assertTrue(Backend.waitUntil { place.text.toString() == "Jalan Bukit Bintang 4 Kuala Lumpur" })

        // tapping the address opens the long-address editor with it, Done hands the new text back
        place.performClick()
        // The request the map started for a result is reused, so the editor gets exactly the
        // extras the map sent.
        val editIntent = shadowOf(map).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(EditLongAddressActivity::class.java, editIntent).setup().get()
        val text = editor.findViewById<TextView>(R.id.et_address)!!
        assertEquals("Jalan Bukit Bintang 4 Kuala Lumpur", text.text.toString())
        text.text = "Lot 12, Pavilion Residences"
        editor.findViewById<View>(R.id.tv_done)!!.performClick()
        assertTrue(editor.isFinishing)
        val result = shadowOf(editor)
        assertEquals(EditLongAddressActivity.RESULT_CODE_EDIT_ADDRESS, result.resultCode)
        // receiveResult feeds the editor's result into the map as onActivityResult, because
        // Robolectric does not connect the two activities.
        shadowOf(map).receiveResult(editIntent, result.resultCode, result.resultIntent)
        // Only the street part is replaced; the city stays, giving "Lot 12, Pavilion Residences" +
        // " Kuala Lumpur".
        assertEquals("Lot 12, Pavilion Residences Kuala Lumpur", place.text.toString())
    }
}
