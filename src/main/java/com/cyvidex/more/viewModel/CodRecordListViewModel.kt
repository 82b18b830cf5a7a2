/*
 * Loads records for a status page by page and gathers them into one growing list that observers
 * receive as a snapshot. refresh asks for page 1, and loadMore asks for the page after the one the
 * server last reported. Each reply replaces pageInfo, which controls both clearing the list and
 * the noMoreData flag.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetRecordListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Record

class CodRecordListViewModel(private val getRecordListUseCase: GetRecordListUseCase) : BaseViewModel() {

    private var pageInfo: PageInfo? = null
    private val lists = mutableListOf<Record>()
    private val _records = MutableLiveData<List<Record>>()
    val records: LiveData<List<Record>> = _records

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private fun getRecordList(status: Boolean, currentPage: Int, showCount: Int = 10) {
        handleResult(block = {
            getRecordListUseCase.getRecordList(
                status,
                currentPage,
                showCount
            )
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // The server's own page number decides what happens next, not the number that
                    // was requested.
                    pageInfo = result.data?.second
                    val mList = result.data?.first ?: emptyList()
                    // A reply for page 1 starts a new list. Later pages are appended to it.
                    if (pageInfo?.currentPage == 1) {
                        lists.clear()
                    }
                    if (mList.isNotEmpty()) {
                        lists.addAll(mList)
                    }
                    // A copy is posted, so observers never hold the mutable backing list.
                    _records.value = lists.toList()
                }
                else -> {
                    handleError(result)
                }
            }
            // 已加载数量达到总数时表示没有更多数据
            pageInfo?.let {
                // Example: totalResult 25 with showCount 10 gives false at page 2 (25 <= 20 fails)
                // and true at page 3 (25 <= 30). On an error reply this uses the pageInfo from the
                // last success.
                _noMoreData.value = it.totalResult <= it.currentPage * it.showCount
            }
        })
    }

    private var currentPage = 1

    fun loadMore(codStatus: Boolean) {
        // With no pageInfo yet, this falls back to page 1.
        currentPage = pageInfo?.currentPage?.plus(1) ?: 1
        getRecordList(codStatus, currentPage)
    }

    fun refresh(codStatus: Boolean) {
        currentPage = 1
        getRecordList(codStatus, currentPage)
    }
}
