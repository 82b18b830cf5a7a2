/*
 * Runs a scan-and-print flow. A scanned waybill number is checked, its print data is fetched, each
 * label is rendered and written synchronously to the connected Bluetooth printer, and on success
 * the print is confirmed and the number moved to the top of the printed list. Network and printer
 * work run on the computation dispatcher, and every LiveData write switches to the main
 * dispatcher. Each step is started only after the one before it succeeds: checkOrder, then
 * getPrintData, then printData, then printConfirm and putWaybillNo. A separate search path fills
 * searchWaybillNos once the query is long enough, and clearSearchWaybillNos empties it.
 */
package com.cyvidex.express.ui.scan

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.bluetooth_printer.bean.BlueToothError
import com.cyvidex.bluetooth_printer.template.TemplateHandler
import com.cyvidex.bluetooth_printer.template.bean.TemplateData
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.R
import com.cyvidex.express.dialog.PrintResult
import com.cyvidex.express.domain.CheckPrintScanUseCase
import com.cyvidex.express.domain.ClearScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest
import com.cyvidex.oasis.api.order.model.PrintData
import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo
import com.cyvidex.oasis.resource.toLocalString
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanPrintViewModel(private val checkPrintScanUseCase: CheckPrintScanUseCase,
                         private val getPrintDataUseCase: GetPrintDataUseCase,
                         private val printConfirmUseCase: PrintConfirmUseCase,
                         private val getScanPrintSearchWaybillNosUseCase: GetScanPrintSearchWaybillNosUseCase,
                         private val clearScanPrintSearchWaybillNosUseCase: ClearScanPrintSearchWaybillNosUseCase,
                         private val loggedUseCase: LoggedUseCase, private val dispatcherProvider: CoroutinesDispatcherProvider) : ViewModel() {

    companion object {
        /**
         * Minimum query length for searchWaybillNo, so "123" is ignored while "1234" starts a
         * query.
         */
        private const val START_SEARCH_WAYBILL_NO_LENGTH = 4
    }

    val dataLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val promptText: MutableLiveData<String> = MutableLiveData<String>()
    val printResult: MutableLiveData<PrintResult> = MutableLiveData<PrintResult>()
    /**
     * Starts true, and checkOrder sets it back to true after empty input and after every check,
     * whatever its result.
     */
    val isStartScan: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Kept newest first with no duplicates by putWaybillNo.
     */
    val printedWaybillNos: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>(ArrayList<String>())

    val searchWaybillNos: MutableLiveData<ArrayList<ScanPrintSearchWaybillNo>> = MutableLiveData<ArrayList<ScanPrintSearchWaybillNo>>(ArrayList())

    /**
     * Set to true after each label that writes without error and never reset here, so it signals
     * single labels rather than the whole batch.
     */
    val printStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Fetches print data for one waybill and passes it to printData on the main thread. Null data
     * becomes an empty list, which printData reports as having nothing to print.
     */
    private fun getPrintData(waybillNo: String) {
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                dataLoading.value = true
            }
            val printDataRequest = GetPrintDataRequest(arrayListOf(waybillNo))
            val printDataResult = getPrintDataUseCase.getPrintData(printDataRequest)
            withContext(dispatcherProvider.main) {
                dataLoading.value = false
                if (printDataResult is Result.Success) {
                    printData(printDataResult.data
                            ?: ArrayList<PrintData>(), waybillNo)
                } else {
                    // Any result that is not Success is treated as Result.Error. If the error has
                    // no message, this returns early and leaves promptText unchanged, although
                    // loading has already been cleared.
                    val errorMessage = (printDataResult as Result.Error).exception.message?:return@withContext
                    promptText.value = errorMessage
                }
            }
        }
    }

    /**
     *Print confirm
     */
    private fun printConfirm(waybillNo: String) {
        // The confirm result is not read, so a failed confirm is never shown to the user.
        viewModelScope.launch(dispatcherProvider.computation) {
            val printDataRequest = PrintConfirmRequest(arrayListOf(waybillNo))
            printConfirmUseCase.printConfirm(printDataRequest)
        }
    }

    /**
     *Print data
     */
    private fun printData(printDataList: List<PrintData>, waybillNo: String) {
        // An empty list only sets a prompt and shows no print dialog.
        if (printDataList.isEmpty()) {
            promptText.value = "S07M05_02_011".toLocalString()
            return
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                // Shows the in-progress dialog, with no status badge, before any label is written.
                printResult.value = PrintResult(R.mipmap.ic_print_success, null, "S07M05_02_023".toLocalString())
            }
            var error: BlueToothError? = null
            try {
                for (i in printDataList.indices) {
                    // The JSON round trip turns the API PrintData into TemplateData by matching
                    // field names.
                    val templateData = JsonUtils.fromJson2(
                        JsonUtils.toJson2(
                            printDataList[i]
                        ), TemplateData::class.java
                    )
                    val startTimes = SystemClock.elapsedRealtime()
                    val errorNew = writeData(templateData)
                    if (errorNew == null) {
                        withContext(dispatcherProvider.main) {
                            printStatus.value = true
                        }
                    }
                    // The first failed write is kept, so any failed label makes the whole batch
                    // count as failure.
                    error = error ?: errorNew
                }
            } catch (e: Exception) {
                // Any exception from conversion or writing ends the loop. It is turned into a
                // BlueToothError with code 7 and the exception message, and is reported to
                // Crashlytics.
                error = BlueToothError()
                error.code = 7
                error.message = e.message
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            withContext(dispatcherProvider.main) {
                // Confirming and recording the waybill happen only when every label wrote without
                // error and nothing threw.
                if (error == null) {
                    printResult.value = PrintResult(R.mipmap.ic_print_success, com.cyvidex.core.R.drawable.ic_check, "S07M05_02_024".toLocalString())
                    printConfirm(waybillNo)
                    putWaybillNo(waybillNo)
                } else {
                    printResult.value = PrintResult(R.mipmap.ic_print_failure, R.drawable.ic_failure, "S07M05_02_025".toLocalString())
                }
            }
        }
    }

    /**
     * Moves the waybill to the front of the list by removing its first existing copy and then
     * inserting it at index 0. For example, [A, B, C] with B gives [B, A, C]. The same list object
     * is changed and then reassigned so that observers are notified.
     */
    private fun putWaybillNo(waybillNo: String) {
        val tempList = printedWaybillNos.value ?: ArrayList<String>()
        for (i in tempList.indices) {
            if (tempList[i] == waybillNo) {
                tempList.removeAt(i)
                break
            }
        }
        tempList.add(0, waybillNo)
        printedWaybillNos.value = tempList
    }

    private fun writeData(printData: TemplateData): BlueToothError? {
        // Printers whose names start with "CC3_" or "CS3_", ignoring case, receive a rendered
        // image, and users for whom isMexico is true get the Mexico image layout. All other
        // printers receive a text template.
        if (BlueToothManager.getInstance().getConnectedPrinter().getName().startsWith("CC3_", true) || BlueToothManager.getInstance().getConnectedPrinter().getName().startsWith("CS3_", true)) {
            val data: ByteArray? = if (isMexico()) {
                TemplateHandler.getPrintImageBytesForMexico(printData)
            } else {
                TemplateHandler.getPrintImageBytes(printData)
            }
            return if (data != null) {
                BlueToothManager.getInstance().writeImageSync(data)
            } else {
                null
            }
        }
        val text = TemplateHandler.getTemplate(printData)
        return BlueToothManager.getInstance().writeTemplateSync(text)
    }

    /**
     *Check order scan
     */
    fun checkOrder(waybillNo: String) {
        // A blank waybill only sets a prompt and re-enables scanning, with no network call.
        if (StringUtils.isEmpty(waybillNo)) {
            promptText.value = "S07M05_02_026".toLocalString()
            isStartScan.value = true
            return
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                dataLoading.value = true
            }
            val scanResult = checkPrintScanUseCase.checkPrintScan(waybillNo)
            withContext(dispatcherProvider.main) {
                dataLoading.value = false
                // Scanning is re-enabled whether the check passed or failed, before the result is
                // looked at.
                isStartScan.value = true
                if (scanResult is Result.Success) {
                    getPrintData(waybillNo)
                } else {
                    val errorMessage = (scanResult as Result.Error).exception.message ?: return@withContext
                    promptText.value = errorMessage
                }
            }
        }
    }

    /**
     * Clears the stored search results through the use case, then empties the list held here.
     */
    fun clearSearchWaybillNos() {
        clearScanPrintSearchWaybillNosUseCase.clearScanPrintSearchWaybillNos()
        searchWaybillNos.value?.clear()
        // Assigning the same list again makes LiveData notify observers about the in-place clear.
        searchWaybillNos.value = searchWaybillNos.value
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    fun isMexico(): Boolean {
        val loggedInUser: LoggedInUser? = getLoggedInUser()
        // True only when a user is logged in and that user's country is "MEX"; with no user it is
        // false.
        return loggedInUser?.country == "MEX"
    }

    fun searchWaybillNo(search: String) {
        if (search.length < START_SEARCH_WAYBILL_NO_LENGTH) {
            return
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            val request = getScanPrintSearchWaybillNosUseCase.getScanPrintSearchWaybillNos(search)
            withContext(dispatcherProvider.main) {
                // On failure the previous results stay as they were. On success the data is copied
                // into a new ArrayList, with null treated as empty.
                if (request is Result.Success) {
                    searchWaybillNos.value = ArrayList<ScanPrintSearchWaybillNo>(request.data
                            ?: ArrayList<ScanPrintSearchWaybillNo>())
                }
            }
        }
    }
}
