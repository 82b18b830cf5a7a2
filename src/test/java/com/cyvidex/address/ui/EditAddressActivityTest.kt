/*
 * Robolectric test of adding a Saudi consignee address. The create button of AddressListActivity
 * starts EditAddressActivity, whose city and area fields open bottom sheets to pick from; after
 * typing name, phone and street, saving must store one address with contacts, city, area and a
 * province that was never typed. tap, texts and pick drive the sheets.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.R
import com.cyvidex.address.ui.area.AreaBottomSheet
import com.cyvidex.address.ui.city.CityBottomSheet
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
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
class EditAddressActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Sends a raw ACTION_DOWN then ACTION_UP at (1, 1) with one timestamp, instead of
     * performClick, so listeners on the touch stream see the tap.
     */
    private fun tap(v: View) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Walks the view tree depth-first and collects the text of each TextView; views that are
     * neither give nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the sheet's list to show a row with [text] and taps that row. */
    private fun pick(sheet: () -> DialogFragment?, text: String) {
        // row is null while the sheet, its view or a row containing the text is missing, so
        // waitUntil keeps polling until the list has loaded.
        fun row() = sheet()?.view?.findViewById<RecyclerView>(R.id.list)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        }
        assertTrue(Backend.waitUntil { row() != null })
        row()!!.performClick()
        // Running the main looper's pending tasks lets the picked value reach the input before the
        // caller asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aSaudiAddressIsAddedWithTheCityAndAreaPickers() {
        val server = Backend.server
        val user = server.addUser("512345678", "sara@example.com", "secret12", "KSA")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }

        val listIntent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
            .putExtra("addressType", ContactsType.CONSIGNEE.ordinal)
            .putExtra("fromPage", AddressListActivity.FROM_PAGE_MORE_CONSIGNEE)
        val list = Robolectric.buildActivity(AddressListActivity::class.java, listIntent).setup().get()
        list.findViewById<View>(R.id.btn_create)!!.performClick()
        // Under Robolectric the button only records the started intent; the test takes it, checks
        // its target class, and builds the editor from it.
        val editIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditAddressActivity::class.java.name, editIntent.component?.className)
        val editor = Robolectric.buildActivity(EditAddressActivity::class.java, editIntent).setup().get()
        fun input(id: Int) = editor.findViewById<SuperInputLayout>(id)!!

        tap(input(R.id.sil_city))
        // The lookup is cast to a nullable DialogFragment so pick sees null until the sheet has
        // been added.
        pick({ editor.supportFragmentManager.findFragmentByTag(CityBottomSheet.TAG) as DialogFragment? }, "Riyadh")
        assertEquals("Riyadh", input(R.id.sil_city).getInputText())
        tap(input(R.id.sil_area))
        pick({ editor.supportFragmentManager.findFragmentByTag(AreaBottomSheet.TAG) as DialogFragment? }, "Al Malaz")
        assertEquals("Al Malaz", input(R.id.sil_area).getInputText())

        input(R.id.sil_name).setInputText("Sara Ali")
        input(R.id.sil_phone).setInputText("598765432")
        input(R.id.sil_address).setInputText("King Fahd Road 12")
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(Backend.waitUntil { editor.isFinishing })
        // single fails unless exactly one address was stored.
        val saved = AddressRoutes.of(server).addresses(user.userCode).single()
        // "Riyadh Province" was never typed, so it came from the city and area picks or the
        // server, not from input.
        assertEquals(listOf("Sara Ali", "Riyadh", "Al Malaz", "Riyadh Province"),
            listOf("contacts", "city", "area", "province").map { saved.get(it).asString })
    }
}
