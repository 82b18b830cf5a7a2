/*
 * Walks the fee estimate screen for a signed-in MEX user. After the English pack and the country's
 * default weight load, it picks a sender and a receiver city from the city sheet, checks that 80
 * kg shows the warning and disables confirm while 3 kg clears both, and reads the fee and currency
 * from the result sheet. Booking from that sheet must finish the screen and start the contraband
 * declaration screen. The local pickCity helper drives the city sheet for one row, and
 * findTextContaining searches a row's views for the city name.
 */
package com.cyvidex.home.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.ui.city.CityBottomSheet
import com.cyvidex.datareview.ui.ContrabandTipActivity
import com.cyvidex.home.R
import com.cyvidex.home.ui.EstimatedResultBottomSheet
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.resource.toLocalString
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cyvidex.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class EstimatedCostActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun twoCitiesAndAWeightGiveTheFeeAnOutOfRangeWeightWarnsAndBookNowGoesOn() {
        val server = Backend.server
        val user = server.addUser("5512345610", "rates@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // as after sign-in: the app keeps the account (and its country) it read from flash/client/getInfo
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        // Waits for the language pack: the key must resolve to the English text before any screen
        // text is compared.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val screen = Robolectric.buildActivity(EstimatedCostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EstimatedCostActivity::class.java)).setup().get()
        val weight = screen.findViewById<EditText>(CoreR.id.et_weight)!!
        val warning = screen.findViewById<View>(CoreR.id.tv_weight_trip)!!
        val confirm = screen.findViewById<View>(R.id.btn_confirm)!!
        // the country's default weight arrives with its limits (MEX: 1..70 kg)
        assertTrue(Backend.waitUntil { weight.text.toString() == "1" })

        // Opens the city sheet from the given row, waits for its list, and taps the first row
        // whose text contains name; the main looper is idled after each click so the sheet's
        // transaction and the chosen city are delivered.
        fun pickCity(row: Int, name: String) {
            screen.findViewById<View>(row)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = screen.supportFragmentManager.findFragmentByTag("CityBottomSheet") as CityBottomSheet
            val list = sheet.requireView().findViewById<RecyclerView>(com.cyvidex.address.R.id.list)!!
            // first() below throws NoSuchElementException when no row matches, so the list has to
            // be filled before it is searched.
            assertTrue(Backend.waitUntil { list.adapter!!.itemCount > 2 })
            // A 2000 px tall layout binds holders for the visible rows;
            // findViewHolderForAdapterPosition returns null for rows outside it, and the !! then
            // fails the test.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { v -> v.findTextContaining(name) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pickCity(R.id.rl_sender_city, "Guadalajara")
        pickCity(R.id.rl_receive_city, "Monterrey")
        // Only the receiving city's label is checked on screen.
        assertEquals("Monterrey", screen.findViewById<TextView>(R.id.tv_to_city)!!.text.toString())

        // 80 is above the MEX limit of 70 kg, so the warning shows and confirm is disabled; the
        // checks follow setText with no looper idling, so the screen must react at once.
        weight.setText("80")
        assertEquals(View.VISIBLE, warning.visibility)
        assertFalse(confirm.isEnabled)
        // 3 lies within 1..70, so the warning is hidden again and confirm is re-enabled.
        weight.setText("3")
        assertEquals(View.GONE, warning.visibility)
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        // The result sheet is added once the fee arrives, so the test waits for its tag, then
        // idles the looper so its view exists before requireView is called.
        assertTrue(Backend.waitUntil { screen.supportFragmentManager.findFragmentByTag("EstimatedResultBottomSheet") != null })
        shadowOf(Looper.getMainLooper()).idle()
        // With weight 3: 90 + 15 × (3 − 1) = 120, shown with two decimals.
        val result = screen.supportFragmentManager.findFragmentByTag("EstimatedResultBottomSheet") as EstimatedResultBottomSheet
        // two cities apart: 90 base and 15 a kg above the first
        assertEquals("120.00", result.requireView().findViewById<TextView>(R.id.tv_fee)!!.text.toString())
        assertEquals("MXN", result.requireView().findViewById<TextView>(R.id.tv_currency)!!.text.toString())

        // first booking: the contraband declaration comes first
        result.requireView().findViewById<View>(R.id.btn_book_now)!!.performClick()
        // Book now must finish this screen; the started activities are then drained until one is
        // the contraband tip screen, so screens started earlier in the test are skipped.
        assertTrue(Backend.waitUntil { screen.isFinishing })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.any { it.component?.className == ContrabandTipActivity::class.java.name })
    }

    /**
     * Depth-first search for a TextView whose text contains the string; a view that is neither a
     * TextView nor a ViewGroup counts as no match.
     */
    private fun View.findTextContaining(text: String): Boolean = when (this) {
        is TextView -> this.text.contains(text)
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findTextContaining(text) }
        else -> false
    }
}
