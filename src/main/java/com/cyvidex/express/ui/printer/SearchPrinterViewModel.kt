/*
 * Holds the state for a screen that searches for Bluetooth printers, connects to one and lists
 * supported printer brands, publishing everything through LiveData for the UI to observe. search()
 * clears the device list and starts discovery through the BlueToothManager singleton. Its
 * callbacks append devices not seen before and re-enable the search button when discovery finishes
 * or fails. connect() raises the loading flag until the connect callback reports success or error.
 * loadSupportPrinterBrandItems() publishes a fixed brand list, and cancelDiscovery() stops a
 * running search.
 */
package com.cyvidex.express.ui.printer

import android.bluetooth.BluetoothDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback
import com.cyvidex.bluetooth_printer.callback.DiscoverDeviceCallback
import com.cyvidex.express.R
import com.cyvidex.express.ui.printer.model.PrinterBrand
import com.cyvidex.oasis.resource.toLocalString

class SearchPrinterViewModel : ViewModel() {
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    val successConnect = MutableLiveData<Boolean>()
    val connectError = MutableLiveData<BlueToothError>()


    private val _supportPrinterBrandItems = MutableLiveData<List<PrinterBrand>>()
    val supportPrinterBrandItems = _supportPrinterBrandItems

    private val _bluetoothDeviceItems = MutableLiveData<List<BluetoothDevice>>()
    /**
     * Starts as an empty list so the duplicate check and plus() in search() have a list to work on
     * from the first discovered device; apply sets the value on the same object that is exposed.
     */
    val bluetoothDeviceItems = _bluetoothDeviceItems.apply {
        value = listOf()
    }

    val searchButtonEnable = MutableLiveData<Boolean>()

    val prompt = MutableLiveData<String>()

    private val _goLocationService = MutableLiveData<String>()
    val goLocationService: LiveData<String> = _goLocationService

    /**
     * 连接
     */
    fun connect(name: String?, address: String?) {
        // Raised before the call; both callback paths set it back to false after posting their
        // result.
        _loadingState.value = true
        BlueToothManager.getInstance()
            .connect(name, address, object : ConnectDeviceCallback {
                override fun success() {
                    successConnect.value = true
                    _loadingState.value = false
                }

                override fun error(e: BlueToothError?) {
                    // A null error is replaced by a default BlueToothError so observers of
                    // connectError never receive null.
                    connectError.value = e ?: BlueToothError()
                    _loadingState.value = false
                }

            })
    }


    fun search() {
        // Disabled while discovery runs; finish() and error() are the only places that enable it
        // again.
        searchButtonEnable.value = false
        // Cleared before each search so devices from a previous run are not mixed into the new
        // results.
        _bluetoothDeviceItems.value = listOf()
        BlueToothManager.getInstance().discoverDevice(object : DiscoverDeviceCallback {
            override fun discoverDevice(device: BluetoothDevice?) {
                device?.let {
                    // Devices are deduplicated by address: with [A] listed, a second report of A's
                    // address is skipped, while a new device B gives [A, B].
                    val isExist =
                        _bluetoothDeviceItems.value?.any { existing -> existing.address == device.address } == true
                    if (!isExist) {
                        // plus() returns a new list, so each accepted device publishes a fresh
                        // list value to observers.
                        _bluetoothDeviceItems.value = _bluetoothDeviceItems.value?.plus(device)
                    }

                }
            }

            override fun error(e: BlueToothError?) {
                searchButtonEnable.value = true
                // Discovery is cancelled on any error, before the code-specific handling below.
                BlueToothManager.getInstance().cancelDiscovery()
                // Only codes 8 and 13 produce UI output: 8 sends a localized message to prompt,
                // and 13 sends one to goLocationService. Any other code, or a null error, only
                // re-enables the button.
                if (e?.code == 8) {
                    prompt.value = "S07M05_02_027".toLocalString()
                } else if (e?.code == 13) {
                    _goLocationService.value = "S07M05_02_028".toLocalString()
                }
            }

            override fun finish() {
                searchButtonEnable.value = true
            }

        })

    }

    /**
     * 获取支持的打印机品牌
     */
    fun loadSupportPrinterBrandItems() {
        // Built anew on each call with three fixed entries, each pairing an icon resource with a
        // name string resource, in display order.
        val printerList: MutableList<PrinterBrand> = mutableListOf()
        printerList.add(
            PrinterBrand(
                R.mipmap.ic_qirui_qr_386a,
                R.string.qr_386a
            )
        )
        printerList.add(
            PrinterBrand(
                R.mipmap.ic_zicox_cc3,
                R.string.zicox_cc3
            )
        )
        printerList.add(
            PrinterBrand(
                R.mipmap.ic_printman_pdd_520,
                R.string.printman_pdd_520
            )
        )
        _supportPrinterBrandItems.value = printerList
    }

    fun cancelDiscovery() {
        BlueToothManager.getInstance().cancelDiscovery()
    }

}
