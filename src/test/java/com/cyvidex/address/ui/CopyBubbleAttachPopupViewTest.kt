/*
 * Robolectric test that a long press on an address row opens a copy bubble, whose copy action puts
 * the address text on the clipboard and closes the bubble. It signs in a new user against the stub
 * Backend, seeds one consignee address, and opens AddressListActivity as the consignee list of the
 * more page.
 */
package com.cyvidex.address.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.address.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CopyBubbleAttachPopupViewTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aLongPressedAddressIsCopiedToTheClipboardFromItsBubble() {
        val server = Backend.server
        val user = server.addUser("512345670", "copy@example.com", "secret12", "KSA")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        AddressRoutes.of(server).add(user.userCode, ContactsType.CONSIGNEE.ordinal, "Sara Ali", "598765432", "Riyadh",
            "King Fahd Road 12", false)

        val intent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
            .putExtra("addressType", ContactsType.CONSIGNEE.ordinal)
            .putExtra("fromPage", AddressListActivity.FROM_PAGE_MORE_CONSIGNEE)
        val activity = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // Waits until exactly the one seeded row is laid out.
        assertTrue(Backend.waitUntil { list.childCount == 1 })
        Backend.show(activity)
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this asserts the row handles it.
        assertTrue(list.getChildAt(0).performLongClick())
        // getLatestDialog returns the most recently shown dialog, which here must be the bubble
        // opened by the long press.
        val bubble = ShadowDialog.getLatestDialog()
        bubble.findViewById<TextView>(R.id.tv_copy)!!.performClick()
        // Tapping copy must also dismiss the bubble.
        assertFalse(bubble.isShowing)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the street, a space, then the city: "King Fahd Road 12" + " " +
        // "Riyadh".
        assertEquals("King Fahd Road 12 Riyadh", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
