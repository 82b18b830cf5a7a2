/*
 * Runs the Malaysian address editor end to end against the in-process backend. A user with country
 * "MAS" is signed in, and the address list's create button must start EditMalaysiaAddressActivity.
 * Picking zip code 40000 in the zipcode bottom sheet must fill city and state, and the saved
 * address must appear in the stub server's address book. The editor is then reopened on the
 * returned Address with a delete action, and the address is removed through the confirm dialog.
 * Backend.start and stop bracket the whole class, so every test in it shares one server.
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
import com.cyvidex.address.ui.zipcode.ZipcodeBottomSheet
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.resource.toLocalString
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditMalaysiaAddressActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Sends a complete touch gesture (down, then up at 1,1 with one timestamp) through
     * dispatchTouchEvent, so the view's touch handling runs; performClick alone would not deliver
     * touch events.
     */
    private fun tap(v: View) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Depth-first collection of every TextView's text under v, so a list row can be matched by any
     * label inside it; views that are neither text nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the sheet's list to show a row with [text] and taps that row. */
    private fun pick(sheet: () -> DialogFragment?, text: String) {
        // Looks only at rows the RecyclerView currently has attached as children, and returns null
        // while the sheet, its view or its list is missing or no row carries the text yet.
        fun row() = sheet()?.view?.findViewById<RecyclerView>(R.id.list)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        }
        // The sheet's rows may not exist yet, so the test waits for the row before clicking;
        // assertTrue fails the test if the wait reports the row never appeared.
        assertTrue(Backend.waitUntil { row() != null })
        row()!!.performClick()
        // Idling the main looper runs whatever the click posted to the main thread before the
        // caller checks the fields.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aMalaysianAddressTakesStateAndCityFromThePickedZipCodeAndIsDeleted() {
        val server = Backend.server
        val user = server.addUser("0123456789", "mei@example.com", "secret12", "MAS")
        // Signs in by storing the stub server's token. runBlocking then waits for loggedUser(true)
        // to return, so the user is in place before any screen is built.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }

        // Opens the consignee address book as reached from the "more" page; for this account its
        // create button is expected to start the Malaysian editor.
        val listIntent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
            .putExtra("addressType", ContactsType.CONSIGNEE.ordinal)
            .putExtra("fromPage", AddressListActivity.FROM_PAGE_MORE_CONSIGNEE)
        val list = Robolectric.buildActivity(AddressListActivity::class.java, listIntent).setup().get()
        list.findViewById<View>(R.id.btn_create)!!.performClick()
        // Robolectric records started activities instead of launching them, so the editor is built
        // by hand from the recorded intent.
        val editIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditMalaysiaAddressActivity::class.java.name, editIntent.component?.className)
        val editor = Robolectric.buildActivity(EditMalaysiaAddressActivity::class.java, editIntent).setup().get()
        fun input(id: Int) = editor.findViewById<SuperInputLayout>(id)!!

        tap(input(R.id.sil_zipcode))
        pick({ editor.supportFragmentManager.findFragmentByTag(ZipcodeBottomSheet.TAG) as DialogFragment? }, "40000")
        // City and state both come from the picked zip code. The city is awaited, and the state is
        // then asserted directly.
        assertTrue(Backend.waitUntil { input(R.id.sil_city).getInputText() == "Shah Alam" })
        assertEquals("Selangor", input(R.id.sil_state).getInputText())

        input(R.id.sil_name).setInputText("Mei Tan")
        input(R.id.sil_phone).setInputText("0198765432")
        input(R.id.sil_address).setInputText("Jalan Plumbum 7")
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        // Saving is asynchronous, so the editor finishing marks completion. single() then fails
        // unless the server holds exactly one address for the user.
        assertTrue(Backend.waitUntil { editor.isFinishing })
        val book = AddressRoutes.of(server)
        assertEquals("40000", book.addresses(user.userCode).single().get("zipCode").asString)

        // delete it after confirming
        val added = shadowOf(editor).resultIntent.getParcelableExtra<Address>("address")!!
        val edit = Intent(editIntent).putExtra("address", added).putExtra("haveDeleteAction", true)
        val editor2 = Robolectric.buildActivity(EditMalaysiaAddressActivity::class.java, edit).setup().get()
        editor2.findViewById<View>(R.id.tv_delete)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // find walks the dialog's decor view depth-first and returns the first TextView whose text
        // equals this localized string, or null.
        val confirm = toLocalString("S07M06_01_025")
        fun find(v: View): View? = if (v is TextView && v.text.toString() == confirm) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        assertTrue(Backend.waitUntil { editor2.isFinishing })
        // Deletion must reach the server: once the editor finishes, the user's address book is
        // empty.
        assertTrue(book.addresses(user.userCode).isEmpty())
    }
}
