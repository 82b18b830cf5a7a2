/*
 * Publishes the saved printer list, a loading flag and connection errors as LiveData, reading and
 * changing printers through the BlueToothManager singleton. loadPrinters and removePrinter work
 * synchronously and set the flag true, then false, within one call. connect leaves the flag true
 * until its callback reports success or error. Each change that succeeds rereads the manager's
 * full myPrinter list instead of editing one entry.
 */
package com.cyvidex.express.ui.printer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo

class MyPrinterListViewModel : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _myPrinter = MutableLiveData<List<PrinterInfo>>()
    val myPrinter: LiveData<List<PrinterInfo>> = _myPrinter

    private val _connectError = MutableLiveData<BlueToothError>()
    val connectError: LiveData<BlueToothError> = _connectError

    /**
     * The callbacks write with value =, which LiveData only allows on the main thread.
     */
    fun connect(printerInfo: PrinterInfo) {
        _loadingState.value = true
        BlueToothManager.getInstance().connect(printerInfo.name,printerInfo.address, object :
            ConnectDeviceCallback {
            override fun error(exception: BlueToothError?) {
                // On failure the manager is disconnected before the error is reported, and a null
                // error becomes a default BlueToothError so observers never get null.
                BlueToothManager.getInstance().disconnect()
                _connectError.value = exception ?: BlueToothError()
                _loadingState.value = false
            }

            override fun success() {
                // Success republishes the whole list from the manager rather than updating only
                // the tapped printer.
                _myPrinter.value = BlueToothManager.getInstance().myPrinter
                _loadingState.value = false
            }
        })
    }

    fun removePrinter(printerInfo: PrinterInfo) {
        _loadingState.value = true
        // A connected printer is disconnected before it is removed, and then the list is reread.
        if (printerInfo.isConnected) {
            BlueToothManager.getInstance().disconnect()
        }
        BlueToothManager.getInstance().removePrinter(printerInfo)
        _myPrinter.value = BlueToothManager.getInstance().myPrinter
        _loadingState.value = false
    }

    fun loadPrinters() {
        _loadingState.value = true
        // The read is synchronous, so the loading flag goes true and back to false within this
        // call.
        _myPrinter.value = BlueToothManager.getInstance().myPrinter
        _loadingState.value = false
    }
}
