/*
 * Drives the older complaint screens against the backend started once for the class. It creates a
 * user with one complaint filed on a new waybill, then opens the record list while signed out, so
 * the first load fails and shows a retry button. After a token is stored, retry lists that
 * complaint, and the complaint button starts the waybill-choosing screen. The success screen is
 * built straight from an intent holding a complaint number; it shows that number after its label
 * and closes on confirm.
 */
package com.cyvidex.complaint.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.ComplaintRoutes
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
class OlderComplaintScreensTest {
    /**
     * Backend is shared by every test in the class: it starts before the first test and stops
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theOlderRecordScreenListsPendingComplaintsReloadsOnRetryAndLeadsToChoosingAWaybillAndTheSubmittedPageShowsTheComplaintNumber() {
        // Waits until this key resolves to "Home", so the title comparison below reads loaded text
        // on both sides.
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val app = RuntimeEnvironment.getApplication()
        val server = Backend.server
        val user = server.addUser("5512345613", "older@example.com", "secret12", "MEX")
        // The new order's map carries the waybill number under "waybillNo", and the complaint
        // below is filed on that waybill.
        val waybill = OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consigneeContact" to "Eva"))["waybillNo"] as String
        ComplaintRoutes.of(server).file(user.userCode, waybill, "delivery", "R101", "The parcel is three days late")

        // signed out, the first page fails and shows the error; signed in again, retry lists the pending complaint
        val records = Robolectric.buildActivity(ComplaintRecordOldActivity::class.java).setup().get()
        assertEquals("S07M02_04_001".toLocalString(), records.findViewById<TextView>(com.cyvidex.core.R.id.tv_title)!!.text.toString())
        // The button is looked up afresh on each poll because it appears only after the first load
        // fails.
        fun retry() = records.findViewById<View>(com.cyvidex.core.R.id.btn_retry)
        assertTrue(Backend.waitUntil { retry()?.isShown == true })
        // Storing a token from server.signIn makes the next request signed in, so the retry
        // succeeds where the first load failed.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        retry()!!.performClick()
        val list = records.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(Backend.waitUntil { list.adapter!!.itemCount == 1 })
        // generateSequence stops at the first null, and count() forces it to run, which empties
        // the queue of started activities. The next read then sees only what the complaint button
        // starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the sign-in screen opened on the failure
        records.findViewById<View>(R.id.btn_complaint)!!.performClick()
        assertEquals(ComplaintOrderActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The success screen takes its number from the "complaintNo" extra. Here it is opened
        // directly, with no submit before it.
        val intent = Intent(app, ComplaintSubmitSuccessActivity::class.java).putExtra("complaintNo", "CP00000042")
        val submitted = Robolectric.buildActivity(ComplaintSubmitSuccessActivity::class.java, intent).setup().get()
        // The expected text is the localized label, one space, then the number.
        assertEquals("S07M02_04_016".toLocalString() + " CP00000042", submitted.findViewById<TextView>(R.id.tv_complaint_no)!!.text.toString())
        submitted.findViewById<View>(R.id.btn_sure)!!.performClick()
        assertTrue(submitted.isFinishing)
    }
}
