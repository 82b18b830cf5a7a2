/*
 * Fetches orders of a ListType page by page through the use case and accumulates them into one
 * list published through orders. refresh and loadMore pick the page number, and the handleResult
 * callback stores pageInfo, merges the rows and updates noMoreData.
 */
package com.cyvidex.complaint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.complaint.domain.GetComplaintListUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.api.flash.model.Order

class ComplaintOrderListViewModel(private val getComplaintListUseCase: GetComplaintListUseCase): BaseViewModel() {

    /**
     * Paging info from the last successful response, which stays null until one arrives; loadMore
     * derives the next page from it.
     */
    private var pageInfo: PageInfo? = null

    /**
     * Rows accumulated across pages, published as a fresh copy so that observers get a new list
     * instance each time.
     */
    private val lists = arrayListOf<Order>()
    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders
    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private fun getComplaintList(
        type: ListType,
        currentPage: Int,
        showCount: Int = 10,
    ) {
        handleResult(block = {
            getComplaintListUseCase.getComplaintList(type.type, currentPage, showCount)
        }) {
            if (it is Result.Success) {
                pageInfo = it.data?.second
                // A missing payload is treated as an empty page and adds no rows.
                val list = it.data?.first ?: emptyList()

                // 刷新时，清空列表
                if (pageInfo?.currentPage == 1) {
                    lists.clear()
                }
                if (list.isNotEmpty()) {
                    lists.addAll(list)
                }
                _orders.value = lists.toList()
            }  else {
                handleError(it)
            }
            pageInfo?.let { page ->
                _noMoreData.value = page.totalResult <= page.currentPage * page.showCount
            }
        }
    }

    fun loadMore(listType: ListType) {
        // Requests one page past the page the server last reported, or page 1 if nothing has
        // loaded yet.
        currentPage = if (pageInfo == null) {
            1
        } else {
            pageInfo?.currentPage!! + 1
        }
        getComplaintList(listType, currentPage)
    }

    fun refresh(listType: ListType) {
        // Page 1 makes the success branch clear the accumulated rows before adding the new ones.
        currentPage = 1
        getComplaintList(listType, currentPage)
    }

}
