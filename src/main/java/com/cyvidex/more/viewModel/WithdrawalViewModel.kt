/*
 * Builds a paged withdrawal history. refresh loads page 1, and loadMore requests the page after
 * the one the server last reported. Each successful page is appended to an accumulated list, which
 * is then republished as a copy. The page info returned by the server, not the page that was
 * requested, decides when the list is reset and whether noMoreData is set.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetWithdrawalListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Withdrawal

class WithdrawalViewModel(
    private val getWithdrawalListUseCase: GetWithdrawalListUseCase
) : BaseViewModel() {

    /**
     * Page metadata from the latest successful response; while it is null, loadMore starts at page
     * 1.
     */
    private var pageInfo: PageInfo? = null
    private val lists = ArrayList<Withdrawal>()

    private val _withdrawalList = MutableLiveData<List<Withdrawal>>()
    val withdrawalList: LiveData<List<Withdrawal>> = _withdrawalList

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage: Int = 1

    fun loadMore() {
        // For example, after a response reporting currentPage 2, loadMore asks for page 3.
        currentPage = (pageInfo?.currentPage?.plus(1)) ?: 1
        getWithdrawalList(currentPage)
    }

    fun refresh() {
        currentPage = 1
        getWithdrawalList(currentPage)
    }

    /**
     * Each request asks for showCount rows, 10 by default.
     */
    private fun getWithdrawalList(currentPage: Int, showCount: Int = 10) {
        handleResult(
            block = {
                getWithdrawalListUseCase.getWithdrawalList(
                    page = currentPage,
                    pageSize = showCount
                )
            }
        ) { result ->
            if (result is Result.Success) {
                val responseWrapper = result.data
                // Overwritten on every success, including with null when the response carries no
                // page info.
                pageInfo = responseWrapper?.second
                val list = responseWrapper?.first ?: emptyList()

                // The first page replaces everything collected so far
                if (pageInfo?.currentPage == 1) {
                    lists.clear()
                }

                if (list.isNotEmpty()) {
                    lists.addAll(list)
                }

                // Publishes a snapshot copy, so observers never hold the mutable backing list.
                _withdrawalList.value = lists.toList()
            } else {
                handleError(result)
            }
            // Runs after both branches; on failure it reuses the previous pageInfo. For example,
            // with totalResult 25 and showCount 10, page 2 gives 25 <= 20, which is false, and
            // page 3 gives 25 <= 30, which is true, so no more data.
            pageInfo?.let {
                _noMoreData.value = it.totalResult <= (it.currentPage * it.showCount)
            }
        }
    }
}
