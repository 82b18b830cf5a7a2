/*
 * Exercises the message center against stub inbox data: listing, reading, batch deletion and a
 * data-less system notice. The test seeds two parcel messages of type 1, which the first tab lists
 * newest first, and a type 2 notice that appears under the second tab. It reaches each page's
 * RecyclerView through the child fragments of the container fragment. After every tap it polls
 * until the stub server's message maps change, because reads and deletes are sent over the
 * network. The unread count shown at the end of the first tab's label is checked as it drops from
 * 2 to 1.
 */
package com.cyvidex.oasis.push.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.push.R
import com.cyvidex.stubserver.MessageRoutes
import com.cyvidex.track.ui.OrderTrackActivity
import com.google.android.material.tabs.TabLayout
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
class MessageCenterActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun parcelMessagesAreListedATapReadsOneAndTheDeleteButtonRemovesOneAndANoticeWithoutDataIsRead() {
        val server = Backend.server
        val user = server.addUser("5512345630", "inbox@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val inbox = MessageRoutes.of(server)
        // add returns the live map the server keeps, so readStatus read from it later reflects the
        // app's requests. The JSON data carries the waybill that a tap opens.
        val picked = inbox.add(user.userCode, 1, "Picked up", "Your parcel was picked up", "1001", """{"waybillNo":"CD0000000101"}""")
        val delivered = inbox.add(user.userCode, 1, "Delivered", "Your parcel was delivered", "1001", """{"waybillNo":"CD0000000102"}""")

        val center = Robolectric.buildActivity(MessageCenterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity::class.java).putExtra("parcelCount", 2)).setup().get()
        val page = center.supportFragmentManager.findFragmentById(R.id.container)!!
        // The list is looked up anew on every call instead of being held, and first() throws if no
        // MessageFragment is attached yet.
        fun rows() = page.childFragmentManager.fragments.filterIsInstance<MessageFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The check on the fragment list comes first so that rows() is not called before the page
        // fragments exist.
        assertTrue(Backend.waitUntil { page.childFragmentManager.fragments.isNotEmpty() && rows().adapter!!.itemCount == 2 })
        Backend.show(center)
        val tab = center.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(0)!!
        assertTrue(tab.text!!.endsWith(" 2"))

        // the newest first: a tap marks it read and opens its parcel's tracking
        rows().measure(0, 0); rows().layout(0, 0, 1080, 2000)
        // The measure and layout above give the list real bounds. Without them the RecyclerView
        // binds no holders and findViewHolderForAdapterPosition returns null. Position 0 is the
        // delivered message, added last.
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content)!!.performClick()
        assertTrue(Backend.waitUntil { delivered["readStatus"] == 1 && tab.text!!.endsWith(" 1") })
        // The older message is left unread.
        assertEquals(0, picked["readStatus"])
        // first() throws if no tracking activity was started.
        val track = shadowOf(RuntimeEnvironment.getApplication()).let { app ->
            generateSequence { app.nextStartedActivity }.first { it.component?.className == OrderTrackActivity::class.java.name }
        }
        // The waybill comes from the message's JSON data.
        assertEquals("CD0000000102", track.getStringExtra("waybillNo"))

        // batch mode shows each row's delete button; the confirmed one is deleted
        center.findViewById<View>(R.id.iv_more)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layout_batch_delete)!!.performClick()
        // Batch mode rebinds the rows, so the list is laid out again before the delete button of
        // position 1, the older picked-up message, is reached.
        rows().measure(0, 0); rows().layout(0, 0, 1080, 2000)
        rows().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_delete)!!.performClick()
        // The confirmation dialog is recognised by the confirm button from the core module, and
        // only one still showing counts.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.cyvidex.core.R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { popup() != null })
        popup()!!.findViewById<View>(com.cyvidex.core.R.id.btn_confirm)!!.performClick()
        assertTrue(Backend.waitUntil { rows().adapter!!.itemCount == 1 })
        // Only the delivered message's map is left on the server for this user.
        assertEquals(listOf(delivered), inbox.messages(user.userCode))

        // a system notice that carries no data: a tap marks it read and opens nothing
        val notice = inbox.add(user.userCode, 2, "Maintenance", "The service pauses tonight", "1002", null)
        center.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        // "f1" is the tag of the second tab's page. It stays null until that page is created,
        // which is why the chain uses safe calls.
        fun notices() = page.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(Backend.waitUntil { notices()?.adapter?.itemCount == 1 })
        // The same measure and layout step is needed here so that the row holder exists.
        notices()!!.measure(0, 0); notices()!!.layout(0, 0, 1080, 2000)
        notices()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content)!!.performClick()
        assertTrue(Backend.waitUntil { notice["readStatus"] == 1 })
    }
}
