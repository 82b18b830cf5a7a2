package com.cyvidex.express.ui.scan.zxing

import android.app.Activity
import com.cyvidex.express.ui.scan.zxing.beep.CustomBeepManager
import com.cyvidex.express.ui.scan.zxing.view.CustomDecoratedBarcodeView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager

/**
 * CaptureManager for scan-print: the scanned text goes to [scanningListener] and the activity
 * stays open (the plain CaptureManager returns the result and finishes the activity). One decode
 * per manager; the activity makes a new one for the next scan.
 */
class CustomCaptureManager(
    activity: Activity,
    private val barcodeView: CustomDecoratedBarcodeView,
    private val scanningListener: ScanningListener
) : CaptureManager(activity, barcodeView) {

    interface ScanningListener {
        fun scanResult(result: String)
    }

    private val beepManager = CustomBeepManager(activity)

    override fun decode() {
        // decodeSingle stops after one result; a further scan needs a new manager.
        barcodeView.decodeSingle(BarcodeCallback { result ->
            beepManager.playBeepSoundAndVibrate()
            scanningListener.scanResult(result.text)
        })
    }
}
