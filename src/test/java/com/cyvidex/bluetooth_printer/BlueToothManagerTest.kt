package com.cyvidex.bluetooth_printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback
import com.cyvidex.bluetooth_printer.template.TemplateHandler
import com.cyvidex.bluetooth_printer.template.bean.TemplateData
import com.cyvidex.oasis.Backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlueToothManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theAppStartsThePrinterModuleWhichStoresAPrinterKeepsItOnAnotherDevicesDisconnectPrintsALabelAndReconnectsIt() {
        val manager = BlueToothManager.getInstance()
        // started by the app: Bluetooth is seen
        assertTrue(manager.isSupport)
        val printer = FakePrinter("CC3_A1B2", "00:11:22:AA:BB:CC")

        // no printer stored yet: writing fails with "no printer" (12)
        assertEquals(12, manager.writeImageSync(byteArrayOf(1)).code)

        // connect by name: the ZiCox driver opens the printer's socket and the printer is stored as connected
        var connectError: BlueToothError? = null
        var connected = false
        manager.connect(printer.name, printer.address, object : ConnectDeviceCallback {
            override fun success() { connected = true }
            override fun error(error: BlueToothError) { connectError = error }
        })
        assertTrue(Backend.waitUntil { connected || connectError != null })
        assertNull(connectError)
        assertTrue(manager.isConnected)
        assertEquals(printer.address, manager.connectedPrinter.address)
        assertEquals(listOf(printer.name), manager.myPrinter.map { it.name })

        // another device's disconnect leaves the printer connected
        val headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConnected)

        // a label rendered as an image page reaches the printer
        val label = TemplateData().apply {
            waybillNo = "CD0000000042"; templateCode = "label_freight_prepaid_cod"; collectingMoney = "150"
            consigneeContact = "Eva"; consigneeCity = "Monterrey"; consignorContact = "Ana"
        }
        val bytes = TemplateHandler.getPrintImageBytes(label)!!
        assertNull(manager.writeImageSync(bytes))
        assertEquals(1, printer.pages())
        assertTrue(printer.text().startsWith("! 0 200 200 1000 1\r\nPAGE-WIDTH 576\r\nCG 72 1000 "))

        // the link drops (the app restarts, the printer is switched back on): the stored printer is
        // reconnected on the next print
        manager.disconnectWithoutDeleteLocal()
        printer.powerOn()
        assertTrue(!manager.isConnected)
        assertNull(manager.writeImageSync(bytes))
        assertTrue(manager.isConnected)
        assertEquals(2, printer.pages())
    }
}
