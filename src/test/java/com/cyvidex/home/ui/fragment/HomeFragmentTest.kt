/*
 * Exercises the home tab of the main screen with three stub orders for one user: one received and
 * two sent, the second of which is marked delivered. It checks that the tab titles end in the
 * counts 1 and 2, that the first tab lists the received parcel and the second lists both sent
 * parcels with their group labels in order, and that tapping the first row starts tracking for
 * that waybill. A second main screen is then built after the user is marked unreviewed and a popup
 * ad is added; tapping the ad's picture brings up a reminder dialog whose OK button starts the
 * data review screen.
 */
package com.cyvidex.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.adapter.ParcelAdapter
import com.cyvidex.core.dialog.ReminderDialog
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.datareview.ui.StartDataReviewActivity
import com.cyvidex.home.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.DataReviewRoutes
import com.cyvidex.stubserver.OrdersRoutes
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
class HomeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun homeListsReceivedAndSentParcelsByGroupARowOpensTrackingAndAPopupAdLeadsToTheDataReview() {
        val server = Backend.server
        val user = server.addUser("5512345600", "home@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        val received = orders.add(user.userCode, "consignee", mapOf("consignorContact" to "Luis", "consignorCity" to "Puebla",
            "consigneeContact" to "Ana", "consigneeCity" to "Toluca"))
        val sent1 = orders.add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consignorCity" to "Toluca",
            "consigneeContact" to "Eva", "consigneeCity" to "Monterrey"))
        val sent2 = orders.add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consignorCity" to "Toluca",
            "consigneeContact" to "Leo", "consigneeCity" to "Cancun"))
        // Only sent2 changes status, which is what gives the two different group labels checked
        // after the tab switch.
        orders.setStatus(sent2["waybillNo"] as String, OrdersRoutes.DELIVERED, "Delivered to Leo")
        // Waits for the English pack so the group labels compared below are English text.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        val rows = main.findViewById<RecyclerView>(R.id.rv_list)!!
        // The tabs and the first page of rows both come from the backend, so the test waits for
        // both before reading either.
        assertTrue(Backend.waitUntil { tabs.tabCount == 2 && rows.adapter!!.itemCount > 0 })
        Backend.show(main)
        // endsWith reads the count at the end of each tab title: 1 received parcel, 2 sent ones.
        assertTrue(tabs.getTabAt(0)!!.text!!.endsWith("1"))
        assertTrue(tabs.getTabAt(1)!!.text!!.endsWith("2"))
        val adapter = rows.adapter as ParcelAdapter
        assertEquals(listOf(received["waybillNo"]), adapter.currentList.map { it.waybillNo })

        tabs.getTabAt(1)!!.select()
        // The list for the newly selected tab is delivered through the main looper, so the looper
        // is idled before currentList is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(sent1["waybillNo"] to "In transit", sent2["waybillNo"] to "Delivered"),
            adapter.currentList.map { it.waybillNo to it.groupDesc })

        // Measure and layout by hand bind the view holders, so position 0 has an itemView to
        // click.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Skips earlier started activities and takes the first tracking screen; first() throws if
        // none was started.
        val track = shadowOf(RuntimeEnvironment.getApplication()).let { app ->
            generateSequence { app.nextStartedActivity }.first { it.component?.className == OrderTrackActivity::class.java.name }
        }
        assertEquals(sent1["waybillNo"], track.getStringExtra("waybillNo"))

        // a popup ad shows on the home tab; its tap leads a user whose data is not reviewed to the data review
        DataReviewRoutes.of(server).unreviewed(user.userCode)
        orders.addToastAd(server.baseUrl() + "ads/free-delivery.png", "https://ads.example/free-delivery")
        // Assigning through this delegate writes the preference key, and it is set before the
        // second main screen is built.
        var isFirstOpen by Preferences("k_is_first_open", true)
        isFirstOpen = false // the restricted-goods page was seen on an earlier booking
        // A new main screen is built because the review state and the ad were added after the
        // first one was built.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Returns the picture only while the latest dialog is showing, so a dismissed dialog reads
        // as null.
        fun picture() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.cyvidex.core.R.id.img_pic)
        assertTrue(Backend.waitUntil { picture() != null })
        picture()!!.performClick()
        val reminder = { ShadowDialog.getLatestDialog() as? ReminderDialog }
        assertTrue(Backend.waitUntil { reminder()?.isShowing == true })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity started so far, so the next one seen must come from the reminder's
        // OK button.
        generateSequence { app.nextStartedActivity }.count()
        reminder()!!.findViewById<View>(com.cyvidex.core.R.id.btn_ok)!!.performClick()
        // peekNextStartedActivity waits without taking the intent off the queue, leaving it for
        // the assertion on the next line.
        assertTrue(Backend.waitUntil { app.peekNextStartedActivity() != null })
        assertEquals(StartDataReviewActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
