package com.cyvidex.express.ui.printlabel

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.FakePrinter
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback
import com.cyvidex.express.R
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.stubserver.PrintRoutes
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrintLabelListActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun withoutAPrinterTheAppAsksForOneThenTwoPendingLabelsArePrintedConfirmedAndMoveToThePrintedList() {
        val server = Backend.server
        val user = server.addUser("5512345688", "labels@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val orders = OrdersRoutes.of(server)
        val first = orders.add(user.userCode, "consignor", mapOf("consigneeContact" to "Eva", "consigneeCity" to "Monterrey"))
        val second = orders.add(user.userCode, "consignor", mapOf("consigneeContact" to "Leo", "consigneeCity" to "Puebla",
            "freightPayMethod" to "FreightCollect"))

        val screen = Robolectric.buildActivity(PrintLabelListActivity::class.java).setup().get()
        // Granted before the print button is tapped, so printing is not held up by a permission
        // request.
        shadowOf(screen.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Looks up the fragment by type. The result is null until the pager has created that page
        // and its view.
        fun list(fragment: Class<*>): RecyclerView? = screen.supportFragmentManager.fragments
            .firstOrNull { fragment.isInstance(it) }?.view?.findViewById<RecyclerView>(R.id.rv)
        assertTrue(Backend.waitUntil { list(PendingPrintListFragment::class.java)?.adapter?.itemCount == 2 })
        val pending = list(PendingPrintListFragment::class.java)!!
        // Lays out the list so both rows exist as children for the clicks below.
        pending.measure(0, 0); pending.layout(0, 0, 1000, 2000)
        // Both pending rows are selected, and the second print confirms exactly these two.
        pending.getChildAt(0).performClick()
        pending.getChildAt(1).performClick()
        // no printer stored yet: the app asks to connect one and prints nothing
        screen.findViewById<View>(R.id.btn_print)!!.performClick()
        // The toast text is compared exactly as shown.
        assertEquals("S07M05_02_010", ShadowToast.getTextOfLatestToast())
        // Without a printer, no waybill is confirmed to the server.
        assertTrue(PrintRoutes.of(server).confirmations().isEmpty())

        // the user pairs a printer (stored and connected), then prints again
        val printer = FakePrinter("CC3_A1B2", "00:11:22:AA:BB:CC")
        // Null means the callback has not fired yet; true or false is its outcome.
        var connected: Boolean? = null
        BlueToothManager.getInstance().connect(printer.name, printer.address, object : ConnectDeviceCallback {
            override fun success() { connected = true }
            override fun error(error: BlueToothError) { connected = false }
        })
        assertTrue(Backend.waitUntil { connected != null })
        assertEquals(true, connected)
        Backend.show(screen)
        screen.findViewById<View>(R.id.btn_print)!!.performClick()

        val print = PrintRoutes.of(server)
        // One confirmation per printed waybill. Order is not relied on, so the waybills are
        // compared as a set.
        assertTrue(Backend.waitUntil { print.confirmations().size == 2 })
        assertEquals(setOf(first["waybillNo"], second["waybillNo"]), print.confirmations().toSet())
        // One page per label.
        assertEquals(2, printer.pages())
        // the printed tab lists both labels
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem = 1
        assertTrue(Backend.waitUntil { list(PrintedListFragment::class.java)?.adapter?.itemCount == 2 })
        Backend.show(screen)
        // the receiver pays the second one's freight: its label data names the collect template
        val data = runBlocking { get<GetPrintDataUseCase>(GetPrintDataUseCase::class.java)
            .getPrintData(GetPrintDataRequest(listOf(first["waybillNo"] as String, second["waybillNo"] as String))) }
        assertEquals(listOf("label_freight_prepaid_ppd", "label_freight_collect_ppd"),
            (data as Result.Success).data.map { it.templateCode })
    }
}
