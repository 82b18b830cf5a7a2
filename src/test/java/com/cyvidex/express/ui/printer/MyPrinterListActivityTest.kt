package com.cyvidex.express.ui.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.FakePrinter
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPrinterListActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Gives the list a 1000x2000 size so it creates child views. Without the layout pass,
     * getChildAt returns null.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    @Test
    fun aFoundPrinterIsPairedStoredListedAndReconnectedAfterARestart() {
        val printer = FakePrinter("CC3_A1B2", "00:11:22:AA:BB:CC")
        val myPrinters = Robolectric.buildActivity(MyPrinterListActivity::class.java).setup().get()
        // No printer is stored at first.
        assertEquals(0, myPrinters.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)

        // "add" opens the search, which starts a discovery; the printer answers it
        myPrinters.findViewById<TextView>(R.id.btn)!!.performClick()
        // The search is started for a result. Its intent is reused below to hand that result back.
        val searchIntent = shadowOf(myPrinters).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchPrinterActivity::class.java, searchIntent.intent).setup().get()
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering)
        val app = RuntimeEnvironment.getApplication()
        // Stands in for a real discovery: the fake printer is reported as found, then the scan
        // ends.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device))
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        val found = search.findViewById<RecyclerView>(R.id.rv_printer)!!
        assertTrue(Backend.waitUntil { found.adapter!!.itemCount == 1 })
        Backend.show(search)

        // tapping it pairs it: the search closes with OK and the list shows it connected
        found.laidOut().getChildAt(0).performClick()
        assertTrue(Backend.waitUntil { search.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The result carries no data, so the list must rebuild from the stored printer.
        shadowOf(myPrinters).receiveResult(searchIntent.intent, Activity.RESULT_OK, null)
        val list = myPrinters.findViewById<RecyclerView>(R.id.rv)!!.laidOut()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(printer.name, list.getChildAt(0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertTrue(BlueToothManager.getInstance().isConnected)

        // restart: the link is gone, the printer switched on again, a new manager started by the app
        // reconnects the stored printer by itself
        BlueToothManager.getInstance().disconnectWithoutDeleteLocal()
        // The printer is powered again before the new manager starts, so its reconnect has a
        // device to reach.
        printer.powerOn()
        assertFalse(BlueToothManager.getInstance().isConnected)
        // Clears the singleton by reflection so getInstance builds a fresh manager, as after a
        // process restart. This breaks if the field is renamed.
        BlueToothManager::class.java.getDeclaredField("sBlueToothManager").apply { isAccessible = true }.set(null, null)
        BlueToothManager.getInstance().init(app)
        assertTrue(Backend.waitUntil { BlueToothManager.getInstance().isConnected })
        val again = Robolectric.buildActivity(MyPrinterListActivity::class.java).setup().get()
        // Exactly one stored printer, matched by address.
        assertEquals(listOf(printer.address), BlueToothManager.getInstance().myPrinter.map { it.address })
        assertEquals(1, again.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
        Backend.show(again)
    }
}
