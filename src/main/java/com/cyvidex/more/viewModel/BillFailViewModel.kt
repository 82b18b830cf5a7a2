/*
 * Fetches failed withdrawals one page at a time and publishes every page loaded so far as a single
 * list. Both loadMore and refresh choose a page number and call the private fetch through
 * handleResult. The page info from each successful result decides whether the stored list is reset
 * and which page comes next.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetWithdrawalFailListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Withdrawal

class BillFailViewModel(
    private val getWithdrawalFailListUseCase: GetWithdrawalFailListUseCase
) :
    BaseViewModel() {
    private var pageInfo: PageInfo? = null
    private val lists: MutableList<Withdrawal> = mutableListOf()

    private val _withdrawalList = MutableLiveData<List<Withdrawal>>()
    val withdrawalList: LiveData<List<Withdrawal>> = _withdrawalList

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private fun getWithdrawalFailList(currentPage: Int, showCount: Int = 10) {
        handleResult(
            block = {
                getWithdrawalFailListUseCase.getWithdrawalFailList(
                    currentPage,
                    showCount
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    pageInfo = result.data?.second
                    val newData = result.data?.first ?: emptyList()
                    // The list is reset only when the server reports page 1, so a refresh replaces
                    // it.
                    if (pageInfo?.currentPage == 1) {
                        lists.clear()
                    }
                    if (newData.isNotEmpty()) {
                        lists.addAll(newData)
                    }

                    // A copy is published so observers never hold the mutable list.
                    _withdrawalList.value = lists.toList()
                } else {
                    handleError(result)
                }

                pageInfo?.let {
                    // This uses the last page info, even after a failure; 30 results at 10 per
                    // page report no more data on page 3.
                    _noMoreData.value = it.totalResult <= it.currentPage * it.showCount
                }
            }
        )
    }

    fun loadMore() {
        // With no page info yet, loading starts at page 1.
        currentPage = if (pageInfo?.currentPage != null) pageInfo?.currentPage!! + 1 else 1
        getWithdrawalFailList(currentPage)
    }

    fun refresh() {
        currentPage = 1
        getWithdrawalFailList(currentPage)
    }
}
