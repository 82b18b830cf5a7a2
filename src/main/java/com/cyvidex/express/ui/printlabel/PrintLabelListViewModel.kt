/*
 * Tracks a loading flag and a printer connection result: scanReprint raises the loading flag,
 * reconnects to the printer that BlueToothManager reports as connected, then clears the flag and
 * publishes true or false into the connection state. refreshState is a separate flag, starting at
 * false, that observers such as the printed list fragment react to by reloading.
 */
package com.cyvidex.express.ui.printlabel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.callback.ConnectDeviceCallback

class PrintLabelListViewModel : ViewModel() {

    val refreshState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    /**
     * 打印机链接状态
     */
    private val _isConnectPrinter = MutableLiveData<Boolean>()
    val isConnectPrinter: MutableLiveData<Boolean> = _isConnectPrinter

    /**
     * 检查打印机连接状态，重新打印
     */
    fun scanReprint() {
        _dataLoading.value = true
        // With no remembered printer there is nothing to reconnect to, so the flag is cleared and
        // the state reports not connected without calling connect.
        val connectionPrinter = BlueToothManager.getInstance().connectedPrinter
            ?: run {
                _dataLoading.value = false
                _isConnectPrinter.value = false
                return
            }
        BlueToothManager.getInstance()
            .connect(
                connectionPrinter.name,
                connectionPrinter.address,
                object : ConnectDeviceCallback {
                    override fun error(error: BlueToothError) {
                        _dataLoading.value = false
                        _isConnectPrinter.value = false
                    }

                    override fun success() {
                        _dataLoading.value = false
                        _isConnectPrinter.value = true
                    }
                }
            )
    }

}
