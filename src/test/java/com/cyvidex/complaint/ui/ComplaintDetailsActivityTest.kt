/*
 * Opens a single complaint's details against the stub server and checks what it shows: waybill,
 * status, reason, problem text, the contact and the consignee. It then withdraws the complaint
 * through the confirm dialog and checks that the server now stores status 1. A fresh details
 * screen must show the processed state, and the records screen must count one processed complaint.
 * Each screen is built with Robolectric and read by view ids; the data loads asynchronously, so
 * every first read is awaited.
 */
package com.cyvidex.complaint.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.complaint.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.ComplaintRoutes
import com.cyvidex.stubserver.OrdersRoutes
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComplaintDetailsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun detailsShowWhatWasSentAndWithdrawingMovesTheComplaintToProcessed() {
        val server = Backend.server
        val user = server.addUser("5512345613", "details@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Adds an order with the user as consignor and keeps the returned waybill number for the
        // complaint and for the later assertions.
        val waybillNo = OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("consignorContact" to "Ana",
            "consignorCity" to "Toluca", "consigneeContact" to "Eva", "consigneePhone" to "5587654321"))["waybillNo"] as String
        val complaints = ComplaintRoutes.of(server)
        // Files a complaint on that waybill; the returned complaintNo is the id the details screen
        // is opened with.
        val complaintNo = complaints.file(user.userCode, waybillNo, "delivery", "R102", "It was left at my neighbour's door")["complaintNo"] as String
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        // Builds a new details activity on each call, so the second open reloads from the server
        // instead of reusing the first screen.
        fun open() = Robolectric.buildActivity(ComplaintDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ComplaintDetailsActivity::class.java).putExtra("complaint_id", complaintNo)).setup().get()
        val details = open()
        // With inside given, the lookup is scoped to that container, because ids such as tv_value
        // and tv_name repeat across rows.
        fun text(id: Int, inside: Int = View.NO_ID) =
            (if (inside == View.NO_ID) details.findViewById<TextView>(id) else details.findViewById<View>(inside)!!.findViewById<TextView>(id))!!.text.toString()
        // The details load asynchronously, so the waybill text is awaited before the other fields
        // are read.
        assertTrue(Backend.waitUntil { text(R.id.tv_waybill) == waybillNo })
        Backend.show(details)
        assertEquals("Booked", text(R.id.tv_status))
        assertEquals("It was left at my neighbour's door", text(R.id.tv_complaint_reason))
        // The screen is expected to show the problem description after a ":" separator.
        assertTrue(text(R.id.tv_problem_desc).endsWith(":Delivered to the wrong address"))
        assertEquals(user.userName, text(R.id.tv_value, R.id.v_contact_name))
        assertEquals(user.mobile, text(R.id.tv_value, R.id.v_contact_phone))
        assertEquals("Eva", text(R.id.tv_name, R.id.v_to))
        assertEquals("S07M02_04_050".toLocalString(), text(R.id.tv_complaint_feedback_status))

        // withdraw the pending complaint
        details.findViewById<View>(com.cyvidex.core.R.id.tv_right)!!.performClick()
        // Picks the last dialog that is still showing and has a btn_confirm, ignoring any other
        // dialogs shown earlier.
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<Button>(com.cyvidex.core.R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { dialog() != null })
        dialog()!!.findViewById<Button>(com.cyvidex.core.R.id.btn_confirm)!!.performClick()
        assertTrue(Backend.waitUntil { details.isFinishing })
        // Withdrawing is expected to set the server-side status to 1.
        assertEquals(1, complaints.complaint(complaintNo)["status"])

        // it is now processed: its details and the records' counts say so
        val again = open()
        assertTrue(Backend.waitUntil { again.findViewById<TextView>(R.id.tv_complaint_feedback_status)!!.text.toString() == "S07M02_04_051".toLocalString() })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_complaint_feedback_time)!!.visibility)
        val records = Robolectric.buildActivity(ComplaintsRecordActivity::class.java).setup().get()
        val tabs = records.findViewById<TabLayout>(R.id.tabs)!!
        // The processed tab's title ends with " 1", while the pending tab (checked next) shows its
        // localized label alone with no count suffix.
        assertTrue(Backend.waitUntil { tabs.tabCount == 2 && tabs.getTabAt(1)!!.text.toString().endsWith(" 1") })
        assertEquals("S07M02_04_050".toLocalString(), tabs.getTabAt(0)!!.text.toString())
    }
}
