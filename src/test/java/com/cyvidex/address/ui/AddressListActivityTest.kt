/*
 * Robolectric test of AddressListActivity against the stub Backend, which is started once for the
 * class. It signs in a new user, seeds two sender addresses, one marked default, and one consignee
 * address, then opens the list as the sender picker of the fill-order page. It checks filtering by
 * type with the default first, search and clearing it, moving the default through the server, and
 * that tapping a row finishes the activity with that address. Each UI check polls with
 * Backend.waitUntil instead of asserting at once.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.Address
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
class AddressListActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theSenderBookSearchesMovesTheDefaultAndHandsThePickedAddressBack() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        // The server-issued token is stored first, then runBlocking loads the logged-in user, so
        // both are done before the activity starts.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val book = AddressRoutes.of(server)
        // The CONSIGNOR ordinal is the type code used both for seeding the server and for the
        // addressType extra.
        val sender = ContactsType.CONSIGNOR.ordinal
        book.add(user.userCode, sender, "Ana Lopez", "5511111111", "Monterrey", "Av. Juarez 1", true)
        book.add(user.userCode, sender, "Beto Ruiz", "5522222222", "Guadalajara", "Calle 5 de Mayo 20", false)
        // A consignee address that the sender list must leave out.
        book.add(user.userCode, ContactsType.CONSIGNEE.ordinal, "Carla Diaz", "5533333333", "Puebla", "Reforma 3", false)

        val intent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
            .putExtra("addressType", sender)
            .putExtra("fromPage", AddressListActivity.FROM_PAGE_FILL_ORDER_CONSIGNOR)
        val activity = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // names and row read only the RecyclerView's attached children, so they see the rows laid
        // out at that moment.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text == name }

        // only the sender addresses, the default one first
        assertTrue("rows: ${names()}, items: ${list.adapter?.itemCount}", Backend.waitUntil { names() == listOf("Ana Lopez", "Beto Ruiz") })
        Backend.show(activity)
        assertEquals(View.VISIBLE, row("Ana Lopez").findViewById<View>(R.id.tv_default_flag)!!.visibility)

        // Lowercase "juarez" matches only the first sender's street "Av. Juarez 1", so this also
        // checks that matching ignores case.
        activity.findViewById<TextView>(R.id.et_search)!!.text = "juarez"
        assertTrue(Backend.waitUntil { names() == listOf("Ana Lopez") })
        // Clearing the search must bring both sender rows back.
        activity.findViewById<View>(R.id.iv_clear)!!.performClick()
        assertTrue(Backend.waitUntil { names().size == 2 })

        // Beto becomes the default: the server moves it and the reloaded list leads with him
        row("Beto Ruiz").findViewById<View>(R.id.tv_default)!!.performClick()
        assertTrue(Backend.waitUntil { names() == listOf("Beto Ruiz", "Ana Lopez") })
        // Checks the stored data, not only the screen: after the change exactly one address has
        // defaultOption 1, and it is the one tapped.
        val defaults = book.addresses(user.userCode).filter { it.get("defaultOption").asInt == 1 }
        assertEquals(listOf("Beto Ruiz"), defaults.map { it.get("contacts").asString })

        // picking an address from fill order hands it back
        row("Ana Lopez").performClick()
        // shadowOf exposes the result code and intent the activity passed to setResult.
        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(AddressListActivity.RESULT_CODE_ADDRESS, result.resultCode)
        // The first sender's phone shows that the tapped row, not the new default, was returned.
        val picked = result.resultIntent.getParcelableExtra<Address>(AddressListActivity.ARG_ADDRESS)!!
        assertEquals("5511111111", picked.phone)
    }
}
