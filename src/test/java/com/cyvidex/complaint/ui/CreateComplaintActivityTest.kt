package com.cyvidex.complaint.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.adapter.ComplaintOrderAdapter
import com.cyvidex.complaint.adapter.ComplaintTypeBottomSheet
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.ComplaintRoutes
import com.cyvidex.stubserver.OrdersRoutes
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateComplaintActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private fun lists(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { (if (it is ComplaintOrderListFragment && it.isResumed) listOf(it) else emptyList()) + lists(it.childFragmentManager) }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirm() {
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<Button>(com.cyvidex.core.R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { dialog() != null })
        dialog()!!.findViewById<Button>(com.cyvidex.core.R.id.btn_confirm)!!.performClick()
    }

    @Test
    fun aComplaintIsFiledAgainstAChosenWaybillAndOneWithoutAReasonKeepsTheFormOpen() {
        val server = Backend.server
        val user = server.addUser("5512345612", "claims@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        val sent = orders.add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consignorCity" to "Toluca",
            "consigneeContact" to "Eva", "consigneeCity" to "Monterrey"))["waybillNo"] as String
        val received = orders.add(user.userCode, "consignee", mapOf("consignorContact" to "Luis", "consigneeContact" to "Ana"))["waybillNo"] as String
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        // choose the waybill: received parcels first, then the sent tab
        val chooser = Robolectric.buildActivity(ComplaintOrderActivity::class.java).setup().get()
        fun shown() = lists(chooser.supportFragmentManager).map { it.requireView().findViewById<RecyclerView>(R.id.rv_list)!! }.firstOrNull()
        fun waybills() = (shown()?.adapter as? ComplaintOrderAdapter)?.currentList?.map { it.waybillNo }
        assertTrue(Backend.waitUntil { waybills() == listOf(received) })
        chooser.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        assertTrue(Backend.waitUntil { waybills() == listOf(sent) })
        Backend.show(chooser)
        shown()!!.clickRow(0)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val create = generateSequence { app.nextStartedActivity }.first { it.component?.className == CreateComplaintActivity::class.java.name }
        assertEquals(sent, create.getStringExtra("waybillNo"))

        // the form starts with the first type and reason and the sender's contact
        val form = Robolectric.buildActivity(CreateComplaintActivity::class.java, create).setup().get()
        fun input(id: Int) = form.findViewById<SuperInputLayout>(id)!!.inputText
        assertTrue(Backend.waitUntil { input(R.id.sil_reason) == "The parcel is late" && input(R.id.sil_contact_person) == "Ana" })
        assertEquals("Delivery problem", input(R.id.sil_type))
        form.findViewById<EditText>(R.id.et_problem)!!.setText("  The box came open and a shoe is gone  ")

        // a type without reasons: the complaint is refused with its message and the form stays
        fun pickType(position: Int) {
            form.findViewById<SuperInputLayout>(R.id.sil_type)!!.onInputClick!!.invoke(null)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val sheet = form.supportFragmentManager.findFragmentByTag("AreaBottomSheet") as ComplaintTypeBottomSheet
            val types = sheet.requireView().findViewById<RecyclerView>(R.id.list)!!
            assertTrue(Backend.waitUntil { types.adapter!!.itemCount == 4 })
            types.clickRow(position)
        }
        pickType(3)
        assertEquals("Other", input(R.id.sil_type))
        form.findViewById<View>(R.id.btn_submit)!!.performClick()
        confirm()
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Please choose a complaint reason" })
        assertFalse(form.isFinishing)
        assertTrue(ComplaintRoutes.of(server).complaints(user.userCode).isEmpty())

        // another type brings its reasons; the complaint is filed and both screens close
        pickType(1)
        assertTrue(Backend.waitUntil { input(R.id.sil_reason) == "The parcel arrived damaged" })
        form.findViewById<View>(R.id.btn_submit)!!.performClick()
        confirm()
        assertTrue(Backend.waitUntil { form.isFinishing })
        assertTrue(chooser.isFinishing)
        val filed = ComplaintRoutes.of(server).complaints(user.userCode).single()
        assertEquals(listOf(sent, "damage", "R201", "The box came open and a shoe is gone", "Ana", user.mobile, user.email, 0),
            listOf("waybillNo", "complaintType", "complaintReasonId", "problemDesc", "contactName", "contactPhone", "contactEmail", "status").map { filed[it] })
    }
}
