/*
 * Drives the scan-and-print screen end to end under Robolectric against the test backend. It seeds
 * a signed-in user and one consignor order, connects a fake Bluetooth printer, then hands the
 * order's waybill number straight to the barcode scanner's callback as if the camera had decoded
 * it. The assertions then follow that result outward: the backend's print route must hold exactly
 * that waybill as confirmed, the fake printer must have printed one page, and the screen's list
 * must show one row with that waybill number.
 */
package com.cyvidex.express.ui.scan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.FakePrinter
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback
import com.cyvidex.express.R
import com.cyvidex.express.ui.scan.zxing.view.CustomDecoratedBarcodeView
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.stubserver.PrintRoutes
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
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

@RunWith(RobolectricTestRunner::class)
class ScanPrintActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aScannedWaybillIsPrintedAndConfirmed() {
        val server = Backend.server
        val user = server.addUser("5512345689", "scan@example.com", "secret12", "MEX")
        // The token the server signs for this user is stored in the app's token source taken from
        // Koin, so the app's later requests run as this user.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // runBlocking makes the suspend call finish on the test thread, so the account is loaded
        // before the screen is built.
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val waybillNo = OrdersRoutes.of(server).add(user.userCode, "consignor",
            mapOf("consigneeContact" to "Eva", "consigneeCity" to "Monterrey"))["waybillNo"] as String
        val printer = FakePrinter("CC3_A1B2", "00:11:22:AA:BB:CC")
        // Stays null until either callback runs, so the wait below can tell "no answer yet" apart
        // from an answer.
        var connected: Boolean? = null
        BlueToothManager.getInstance().connect(printer.name, printer.address, object : ConnectDeviceCallback {
            override fun success() { connected = true }
            override fun error(error: BlueToothError) { connected = false }
        })
        assertTrue(Backend.waitUntil { connected != null })

        val screen = Robolectric.buildActivity(ScanPrintActivity::class.java).setup().get()
        // the camera decodes the waybill's barcode: the result reaches the scanner's callback
        val barcodeView = screen.findViewById<CustomDecoratedBarcodeView>(R.id.zxing_barcode_scanner)!!.barcodeView
        // The scanner keeps its callback in a private field of BarcodeView; reflection reads that
        // field so a decoded result can be delivered without a camera.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        // A CODE_128 Result carrying only the waybill text: raw bytes and result points are null,
        // and the BarcodeResult has no source image.
        callback.barcodeResult(BarcodeResult(Result(waybillNo, null, null, BarcodeFormat.CODE_128), null))

        val print = PrintRoutes.of(server)
        // The list must equal a one-item list, so a second confirmation or a different waybill
        // fails the wait.
        assertTrue(Backend.waitUntil { print.confirmations() == listOf(waybillNo) })
        assertEquals(1, printer.pages())
        val printed = screen.findViewById<RecyclerView>(R.id.simple_order_rv)!!
        assertTrue(Backend.waitUntil { printed.adapter!!.itemCount == 1 })
        // Under Robolectric the RecyclerView is not laid out by a window, so it is measured and
        // laid out by hand before getChildAt(0) can return a row.
        printed.measure(0, 0); printed.layout(0, 0, 1000, 200)
        assertEquals(waybillNo, printed.getChildAt(0).findViewById<TextView>(R.id.waybillNo)!!.text.toString())
        Backend.show(screen)
    }
}
