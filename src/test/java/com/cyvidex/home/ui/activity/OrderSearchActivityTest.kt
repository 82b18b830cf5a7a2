/*
 * Checks the waybill search screen for a signed-in user who has one consignee order. An unknown
 * number must show the not-found toast; the known number must be kept in the search history and
 * start tracking with that waybill as an extra; the trash button must empty the history. Both
 * searches reuse one field and one button, so the order matters: the unknown number goes first,
 * and the history check then proves it was not kept.
 */
package com.cyvidex.home.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.home.R
import com.cyvidex.home.ui.adapter.SearchHistoryAdapter
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.track.ui.OrderTrackActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderSearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aWaybillIsFoundAndKeptInTheHistoryAnUnknownOneShowsTheMessage() {
        val server = Backend.server
        val user = server.addUser("5512345650", "search@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // The generated waybillNo of this order is the known number searched for later.
        val waybillNo = OrdersRoutes.of(server).add(user.userCode, "consignee", mapOf("consigneeContact" to "Ana"))["waybillNo"] as String

        val search = Robolectric.buildActivity(OrderSearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search)!!
        val history = search.findViewById<RecyclerView>(R.id.rv_list)!!.adapter as SearchHistoryAdapter
        field.setText("CD9999999999")
        search.findViewById<View>(R.id.btn_search)!!.performClick()
        // The toast text is compared exactly, so any change to the message wording fails the wait.
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "The waybill number does not exist" })

        field.setText(waybillNo)
        search.findViewById<View>(R.id.btn_search)!!.performClick()
        // currentList is the list last submitted to the adapter; equality with a one-item list
        // shows the failed search left nothing in the history.
        assertTrue(Backend.waitUntil { history.currentList == listOf(waybillNo) })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains started activities until one is the tracking screen carrying this waybill in its
        // extra.
        assertTrue(generateSequence { app.nextStartedActivity }.any {
            it.component?.className == OrderTrackActivity::class.java.name && it.getStringExtra("waybillNo") == waybillNo })

        search.findViewById<View>(R.id.ib_trash)!!.performClick()
        // The wait passes once the adapter has been given an empty list.
        assertTrue(Backend.waitUntil { history.currentList.isEmpty() })
    }
}
