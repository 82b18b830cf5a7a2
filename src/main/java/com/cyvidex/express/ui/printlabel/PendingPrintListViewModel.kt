/*
 * Backs a screen listing labels that are waiting to be printed: it loads them page by page into a
 * checkable list, prints the checked ones on a connected Bluetooth printer, then confirms the
 * print. Every piece of screen state is LiveData, and each is written on the main dispatcher.
 * Use-case calls run on the computation dispatcher. The flow runs getPrintLabelList, then check
 * toggling, which recomputes the button flags. Next, print fetches print data for the checked
 * waybills, printData writes each label through writeData, and printConfirm runs only when every
 * label was written without error.
 */
package com.cyvidex.express.ui.printlabel

import android.os.SystemClock
import androidx.lifecycle.LiveData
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
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest
import com.cyvidex.oasis.api.order.model.PrintData
import com.cyvidex.oasis.api.order.model.PrintLabel
import com.cyvidex.oasis.resource.toLocalString
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingPrintListViewModel(
    private val getPrintLabelListUseCase: GetPrintLabelListUseCase,
    private val getPrintDataUseCase: GetPrintDataUseCase,
    private val printConfirmUseCase: PrintConfirmUseCase,
    private val loggedUseCase: LoggedUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider) : ViewModel() {
    /**
     * Copies the property into a local val so the null check smart-casts. The getter would
     * otherwise be read again. Returns false when no user is logged in.
     */
    fun isMexico(): Boolean {
        val loggedInUser = loggedInUser
        return loggedInUser != null && "MEX" == loggedInUser.country
    }

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    /**
     * Starts as an empty list and is mutated in place. After each mutation the list is assigned
     * back to itself so that observers are notified.
     */
    private val _items: MutableLiveData<ArrayList<CheckPrintLabel>> = MutableLiveData<ArrayList<CheckPrintLabel>>()
        .apply { value = ArrayList() }
    val items: LiveData<ArrayList<CheckPrintLabel>> = _items
    /**
     * Holds the next page to request. It is reset to 1 by a fresh load and goes up by one after
     * each non-empty page is stored.
     */
    private var pageNum = 1


    private val _errorData = MutableLiveData<String>()
    val errorData: LiveData<String> = _errorData

    /**
     * Print is enabled when at least one item is checked, and select-all is set when every item is
     * checked. For 3 items with 1 checked, print is true and select-all is false. For an empty
     * list, count 0 equals size 0, so select-all becomes true while print stays false.
     */
    private fun checkButtonEnable() {
        var count = 0
        _items.value?.apply {
            for (pair in this) {
                if (pair.isChecked) {
                    count += 1
                }
            }
            _isPrintButtonEnable.value = count > 0
            _isAllCheckButton.value = count == this.size
        } ?: apply {
            _isPrintButtonEnable.value = false
            _isAllCheckButton.value = false
        }
    }

    /**
     * Flips the select-all flag first and then copies the new value onto every item, so all items
     * end up in the same state.
     */
    fun changeAllCheckStatus() {
        _isAllCheckButton.value?.let { _isAllCheckButton.value = !it }
        _items.value?.forEach {
            it.isChecked = _isAllCheckButton.value ?: false
        }
        _items.value = _items.value
        checkButtonEnable()
    }

    /**
     * Positions at or beyond the list size are ignored, but the button flags are still recomputed.
     */
    fun changeCheckStatus(position: Int) {
        _items.value?.apply {
            if (position < size) {
                this[position].isChecked = !this[position].isChecked
            }
        }
        checkButtonEnable()
    }

    private val _prompt = MutableLiveData<String>()
    val prompt: LiveData<String> = _prompt

    private val _isPrintButtonEnable: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }
    val isPrintButtonEnable: MutableLiveData<Boolean> = _isPrintButtonEnable
    private val _isAllCheckButton: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }
    val isAllCheckButton: MutableLiveData<Boolean> = _isAllCheckButton

    private val _printResult = MutableLiveData<PrintResult>()
    val printResult: MutableLiveData<PrintResult> = _printResult

    private val _printConfirmSuccess = MutableLiveData<Boolean>()
    val printConfirmSuccess: MutableLiveData<Boolean> = _printConfirmSuccess

    private val _printStatus = MutableLiveData<Boolean>()
    val printStatus: MutableLiveData<Boolean> = _printStatus

    /**
     * The action picks the mode. 1 is a fresh load that shows the loading indicator, 2 reloads
     * without the indicator, and any other value keeps pageNum. Actions 1 and 2 replace the list,
     * while 3 appends the next page.
     */
    fun getPrintLabelList(action: Int) {
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                if (action == 1) {
                    _dataLoading.value = true
                    pageNum = 1
                }
                if (action == 2) pageNum = 1
            }
            val result: Result<Pair<List<PrintLabel>?, PageInfo?>?> =
                getPrintLabelListUseCase.getPrintLabelList(0, pageNum, 10)
            withContext(dispatcherProvider.main) {
                _dataLoading.value = false
                // Guards the `!!` accesses below against a list that was cleared to null.
                if (_items.value == null) _items.value = ArrayList()
                when (result) {
                    is Result.Success -> {
                        val list = result.data?.first ?: emptyList()
                        val page: PageInfo? = result.data?.second
                        if (list.isNotEmpty()) {
                            if (action == 3) {
                                page?.let {
                                    // Appends only while fewer items are held than the server
                                    // total. With totalResult 25 and 20 items held, page 3 is
                                    // appended. With 25 held, the no-more-data prompt is shown
                                    // instead.
                                    if (_items.value!!.size < it.totalResult) {
                                        pageNum++
                                        _items.value!!.addAll(transformCheckItems(list))
                                        _items.value = _items.value
                                    } else {
                                        _prompt.value = "S07M06_01_026".toLocalString()
                                    }
                                } ?: apply {
                                    _prompt.value = "S07M06_01_026".toLocalString()
                                }
                            } else {
                                // The list is cleared and refilled, not replaced, so the same list
                                // instance stays in _items.
                                _items.value!!.clear()
                                _items.value!!.addAll(transformCheckItems(list))
                                _items.value = _items.value
                                // After the first page is stored, pageNum becomes 2, so the next
                                // action 3 requests page 2.
                                pageNum++
                            }
                        } else {
                            // An empty page while appending only shows a prompt and keeps the
                            // current items. On a fresh load it empties the list.
                            if (action == 3)
                                _prompt.value = "S07M06_01_026".toLocalString()
                            else _items.value = ArrayList()

                        }
                    }
                    else -> {
                        // A null error message returns from the block, which also skips
                        // checkButtonEnable. An append failure goes to the prompt, and any other
                        // failure goes to errorData.
                        val message = (result as Result.Error).exception.message ?: return@withContext
                        if (action == 3) _prompt.value = message
                        else _errorData.value = message
                    }
                }
                checkButtonEnable()
            }

        }
    }

    /**
     * Every label is wrapped unchecked, so newly loaded or appended items start unselected.
     */
    private fun transformCheckItems(list: List<PrintLabel>): List<CheckPrintLabel> {
        val pairList = ArrayList<CheckPrintLabel>()
        list.forEach {
            pairList.add(CheckPrintLabel(false, it))
        }
        return pairList
    }

    /**
     * Only checked labels with a non-empty waybill number are included. Both print and
     * printConfirm build their requests from this list, so a check change between the two calls
     * changes what is confirmed.
     */
    private fun getCheckedPrintLabelWaybillNos(): List<String> {
        val labelWaybillNos: MutableList<String> = ArrayList();
        _items.value?.let {
            it.filter {
                it.isChecked && !StringUtils.isEmpty(it.printLabel.waybillNo)
            }.forEach {
                labelWaybillNos.add(it.printLabel.waybillNo ?: "")
            }
        }
        return labelWaybillNos
    }

    fun print() {
        // Disabled right away so the same selection is not sent twice. Only the failure paths turn
        // it back on.
        _isPrintButtonEnable.value = false
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
            }
            val request = GetPrintDataRequest(getCheckedPrintLabelWaybillNos())
            when (val result: Result<List<PrintData>?> = getPrintDataUseCase.getPrintData(request)) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        // Success data that is null is passed as an empty list, which printData
                        // reports as no data.
                        printData(result.data ?: ArrayList())

                    }
                }
                else -> {
                    withContext(dispatcherProvider.main) {
                        // When the error has no message, the block returns early. No prompt is
                        // shown and the print button stays disabled.
                        val message = (result as Result.Error).exception.message ?: return@withContext
                        _prompt.value = message
                        _isPrintButtonEnable.value = true
                    }
                }
            }
        }
    }

    /**
     * Runs only after every label in printData was written without error. Success only sets
     * printConfirmSuccess and does not re-enable the print button.
     */
    fun printConfirm() {
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
            }
            val request = PrintConfirmRequest(getCheckedPrintLabelWaybillNos())
            when (val result: Result<Unit?> = printConfirmUseCase.printConfirm(request)) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        _printConfirmSuccess.value = true
                    }
                }
                else -> {
                    withContext(dispatcherProvider.main) {
                        val message = (result as Result.Error).exception.message ?: return@withContext
                        _prompt.value = message
                        _isPrintButtonEnable.value = true
                    }
                }
            }
        }
    }

    /**
     * 打印数据
     */
    private fun printData(printLabelData: List<PrintData>?) {
        // Nothing to print: shows a prompt and turns the print button back on, since print
        // disabled it.
        if (printLabelData == null
            || printLabelData.isEmpty()
        ) {
            _prompt.value = "S07M05_02_011".toLocalString()
            _isPrintButtonEnable.value = true
            return
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                // Posts an in-progress result, with no status icon, before any bytes are written.
                _printResult.setValue(
                    PrintResult(
                        R.mipmap.ic_print_success,
                        null,
                        "S07M05_02_023".toLocalString()
                    )
                )
            }
            var bluetoothError: BlueToothError? = null
            try {
                for (pLData in printLabelData) {
                    // 组装模板打印
                    val printTemplateData = JsonUtils.fromJson2(JsonUtils.toJson2(pLData), TemplateData::class.java)

                    val startPrintTime = SystemClock.elapsedRealtime()
                    // Each label is written synchronously in order; the first error is kept in
                    // bluetoothError, so any failed label decides a final failure.
                    val labelError = writeData(printTemplateData)
                    if (labelError == null) {
                        withContext(dispatcherProvider.main) {
                            // Set once for each label that was written successfully, so it can
                            // fire several times in one run.
                            _printStatus.value = true
                        }
                    } else if (bluetoothError == null) {
                        bluetoothError = labelError
                    }
                }
            } catch (e: Exception) {
                bluetoothError = BlueToothError()
                bluetoothError.code = 7
                bluetoothError.message = e.message
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Success means no label returned an error and nothing was thrown. It shows the
            // success result and then confirms the print. Otherwise it shows the failure result
            // and re-enables print.
            withContext(dispatcherProvider.main) {
                if (bluetoothError == null) {
                    _printResult.setValue(
                        PrintResult(
                            R.mipmap.ic_print_success,
                            com.cyvidex.core.R.drawable.ic_check,
                            "S07M05_02_024".toLocalString()
                        )
                    )
                    printConfirm()
                } else {
                    _printResult.setValue(
                        PrintResult(
                            R.mipmap.ic_print_failure,
                            R.drawable.ic_failure,
                            "S07M05_02_025".toLocalString()
                        )
                    )
                    _isPrintButtonEnable.value = true

                }
            }
        }

    }


    /**
     * 写入打印
     */
    private fun writeData(printTemplateData: TemplateData): BlueToothError? {
        var mBluetoothError: BlueToothError? = null
        mBluetoothError = if (BlueToothManager.getInstance().connectedPrinter.name.startsWith(
                "CC3_", ignoreCase = true
            )
            || BlueToothManager.getInstance().connectedPrinter.name.startsWith("CS3_", ignoreCase = true)
        ) {
            val bytes = if (isMexico()) {
                TemplateHandler.getPrintImageBytesForMexico(printTemplateData)
            } else {
                TemplateHandler.getPrintImageBytes(printTemplateData)
            }
            // When no image bytes are produced, nothing is written and null is returned, so
            // printData counts that label as successful.
            bytes?.let { BlueToothManager.getInstance().writeImageSync(it)
            } ?: kotlin.run {
                null
            }
        } else {
            BlueToothManager.getInstance().writeTemplateSync(
                TemplateHandler.getTemplate(printTemplateData)
            )
        }
        return mBluetoothError
    }

    /**
     * Read from the use case on every access and never cached, so a login change is seen at once.
     */
    val loggedInUser: LoggedInUser?
        get() = loggedUseCase.loggedInUser

}
