/*
 * Loads print labels page by page through GetPrintLabelListUseCase and publishes them, with
 * loading, error and prompt state, as LiveData. Each getPrintLabelList call resets or keeps the
 * page counter on the main dispatcher, fetches on the computation dispatcher, then returns to main
 * to merge the page into the shared list. pageNum is shared across calls and advances only after a
 * non-empty page is applied.
 */
package com.cyvidex.express.ui.printlabel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.express.R
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.model.PrintLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrintedListViewModel(
    private val getPrintLabelListUseCase: GetPrintLabelListUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    // Pagination number
    private var pageNum: Int = 1

    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    // item data
    private val _items = MutableLiveData<ArrayList<PrintLabel>>()
    val items: LiveData<ArrayList<PrintLabel>> = _items

    // error info
    private val _errorData = MutableLiveData<String>()
    val errorData: LiveData<String> = _errorData

    // prompt info
    private val _prompt = MutableLiveData<String>()
    val prompt: LiveData<String> = _prompt

    // prompt string resource
    private val _promptRes = MutableLiveData<Int>()
    val promptRes: LiveData<Int> = _promptRes

    init {
        // initial create
        _items.value = ArrayList()
    }

    /**
     * get print label list
     *
     * @param action 1 refreshes with loading indicator, 2 refreshes silently, 3 loads the next page
     */
    fun getPrintLabelList(action: Int) {
        // LiveData values are set only inside the main-dispatcher blocks, because setting value
        // from another thread throws.
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                // Actions 1 and 2 restart at page 1, while action 3 keeps the current pageNum to
                // fetch the next page.
                if (action == 1) {
                    _dataLoading.value = true
                    pageNum = 1
                }
                if (action == 2) {
                    pageNum = 1
                }
            }
            val queryPrintLabelList = getPrintLabelListUseCase.getPrintLabelList(1, pageNum, 10)
            withContext(dispatcherProvider.main) {
                _dataLoading.value = false
                // Keeps the list non-null so the !! accesses below cannot fail.
                if (_items.value == null) _items.value =
                    ArrayList()
                when (queryPrintLabelList) {
                    is Result.Success -> {
                        val packList: List<PrintLabel> = queryPrintLabelList.data?.first?: emptyList()
                        val pageInfo: PageInfo? = queryPrintLabelList.data?.second
                        if (packList.isNotEmpty()) {
                            if (action == 3) {
                                // check if have more data
                                if (pageInfo != null && _items.value?.size!! < pageInfo.totalResult) {
                                    // The check uses the size before appending: holding 10 of 25
                                    // results appends the page, but holding 25 of 25 discards the
                                    // fetched page and shows the no-more-data prompt.
                                    pageNum++
                                    _items.value!!.addAll(packList)
                                    // addAll changes the list in place without notifying
                                    // observers, so reassigning the same instance triggers them.
                                    _items.value = _items.value
                                } else {
                                    // no more data prompt
                                    _promptRes.value = R.string.no_more_data
                                }
                            } else {
                                _items.value!!.clear()
                                _items.value!!.addAll(packList)
                                _items.value = _items.value
                                // After a refresh pageNum becomes 2, so the next load-more asks
                                // for the second page.
                                pageNum++
                            }
                        } else {
                            if (action == 3) {
                                // no more data prompt
                                _promptRes.value = R.string.no_more_data
                            } else {
                                // An empty refresh result shows an empty list rather than keeping
                                // old items.
                                _items.value = ArrayList()
                            }
                        }
                    }
                    else -> {
                        // A null exception message ends the block without posting anything.
                        val errorMessage = (queryPrintLabelList as Result.Error).exception.message ?: return@withContext
                        // Load-more failures go to prompt, leaving the shown list in place, while
                        // refresh failures go to errorData.
                        if (action == 3) {
                            _prompt.value = errorMessage
                        } else {
                            _errorData.value = errorMessage
                        }
                    }
                }
            }
        }
    }
}
