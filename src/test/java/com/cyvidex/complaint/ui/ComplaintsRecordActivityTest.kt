/*
 * Lists a user's complaints on ComplaintsRecordActivity, split into pending and processed tabs
 * whose titles carry counts. Three complaints are filed on the stub server and one of them is
 * handled. Each tab's visible list is located by searching resumed ComplaintsFragment instances,
 * including nested ones. The test also checks that a pending row opens ComplaintDetailsActivity
 * for that complaint, and that the complaint button starts ComplaintOrderActivity.
 */
package com.cyvidex.complaint.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.adapter.ComplaintRecordNewAdapter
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComplaintsRecordActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Recurses through every child FragmentManager. A fragment is kept only if it is a resumed
     * ComplaintsFragment, so pages that are not resumed are left out.
     */
    private fun lists(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { (if (it is ComplaintsFragment && it.isResumed) listOf(it) else emptyList()) + lists(it.childFragmentManager) }

    @Test
    fun pendingAndProcessedComplaintsAreListedUnderTheirTabsWithTheirCounts() {
        val server = Backend.server
        val user = server.addUser("5512345611", "records@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Three orders, one for each complaint; only the consignee name differs ("Eva 1" to "Eva
        // 3").
        val waybills = (1..3).map {
            OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consigneeContact" to "Eva $it"))["waybillNo"] as String
        }
        val complaints = ComplaintRoutes.of(server)
        val late = complaints.file(user.userCode, waybills[0], "delivery", "R101", "The parcel is three days late")["complaintNo"] as String
        complaints.file(user.userCode, waybills[1], "damage", "R201", "The box was crushed on arrival")
        complaints.file(user.userCode, waybills[2], "service", "R301", "The courier was rude at the pickup")
        // Handles the complaint at index 2 of the server's list; the processed tab is later
        // expected to hold waybills[2]'s complaint.
        complaints.handle(complaints.complaints(user.userCode)[2]["complaintNo"] as String, "We spoke with the courier")
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val screen = Robolectric.buildActivity(ComplaintsRecordActivity::class.java).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)!!
        // Two pending complaints and one processed one give title suffixes " 2" and " 1".
        assertTrue(Backend.waitUntil { tabs.tabCount == 2 && tabs.getTabAt(0)!!.text.toString().endsWith(" 2") && tabs.getTabAt(1)!!.text.toString().endsWith(" 1") })
        // Returns the first list that is shown on screen and has rows, so a page that is resumed
        // but hidden or empty is skipped.
        fun shown() = lists(screen.supportFragmentManager).map { it.requireView().findViewById<RecyclerView>(R.id.rv_list)!! }
            .firstOrNull { it.isShown && it.adapter!!.itemCount > 0 }
        assertTrue(Backend.waitUntil { shown()?.adapter?.itemCount == 2 })
        Backend.show(screen)
        val pending = shown()!!
        // The pending list puts the later-filed complaint first: waybills[1] comes before
        // waybills[0].
        assertEquals(listOf(waybills[1], waybills[0]), (pending.adapter as ComplaintRecordNewAdapter).currentList.map { it.waybillNo })

        // a row opens its details
        pending.measure(0, 0); pending.layout(0, 0, 1080, 2000)
        // Position 1 holds waybills[0], whose complaint is late.
        pending.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Searches the recorded starts for the details intent, consuming any other starts before
        // it.
        val details = generateSequence { app.nextStartedActivity }.first { it.component?.className == ComplaintDetailsActivity::class.java.name }
        assertEquals(late, details.getStringExtra("complaint_id"))

        // the processed tab
        tabs.getTabAt(1)!!.select()
        // Selecting the processed tab changes which list is shown, so the wait is on the shown
        // list's contents.
        assertTrue(Backend.waitUntil { (shown()?.adapter as? ComplaintRecordNewAdapter)?.currentList?.map { it.waybillNo } == listOf(waybills[2]) })

        // complaining about another waybill starts with choosing it
        screen.findViewById<View>(R.id.btn_complaint)!!.performClick()
        // The complaint button must start the waybill chooser.
        assertEquals(ComplaintOrderActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
