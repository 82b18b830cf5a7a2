/*
 * Keeps paged parcel order state for a screen and exposes the merged list, an end-of-data flag, an
 * order-modify permission and approval info as LiveData. refresh and loadMore pick a page number
 * and both go through getMyPackageList, whose result callback merges each page into the shared
 * lists buffer. Paging advances from the pageInfo of the last successful response, not from the
 * requested page. Every failed request is passed to handleError, and one-shot results are wrapped
 * in Event.
 */
package com.cyvidex.myparcel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.event.Event
import com.cyvidex.myparcel.domain.GetMyPackageListUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Allow
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.login.model.LoggedInUser
import kotlinx.coroutines.delay

class ParcelListViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase,
    private val getMyPackageListUseCase: GetMyPackageListUseCase,
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase
) : BaseViewModel() {
    /**
     * Null until a successful response arrives, and reset to null if a Success carries no data,
     * which makes the next loadMore start again at page 1.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Accumulates orders across pages and is cleared only when the server reports page 1.
     */
    private val lists = ArrayList<Order>()
    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders
    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData
    private var currentPage = 1

    private val _canModifyOrder = MutableLiveData<Event<Boolean>>()
    val canModifyOrder: LiveData<Event<Boolean>> = _canModifyOrder

    private val _approvalInfo = MutableLiveData<Event<ApprovalInfo?>>()
    val approvalInfo: LiveData<Event<ApprovalInfo?>> = _approvalInfo

    private fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    private fun getMyPackageList(
        listType: String,
        group: String,
        searchValue: String = "",
        currentPage: Int,
        showCount: Int = 10,
        loading: Boolean = false,
        delayTimeMillis: Long = 0
    ) {
        // The delay lambda is handed to handleResult as its start hook, with the use case call as
        // the block.
        handleResult(loading, { delay(delayTimeMillis) }, {
            getMyPackageListUseCase.getMyPackageListV2(
                listType,
                group,
                searchValue,
                currentPage,
                showCount
            )
        }, {
            when (it) {
                is Result.Success -> {
                    pageInfo = it.data?.second
                    val list: List<Order> = it.data?.first ?: emptyList()
                    // Clearing depends on the page the server reports, so a refresh replaces old
                    // items only once its response says page 1.
                    if (pageInfo?.currentPage == 1) lists.clear()
                    if (list.isNotEmpty()) lists.addAll(list)
                    // Publishes a copy, so observers never hold the buffer that later pages append
                    // to.
                    _orders.value = lists.toList()
                }
                else -> {
                    handleError(it)
                }
            }
            // No more data once every page up to the current one covers the total
            pageInfo?.run {
                // This also runs after a failure, reusing the previous pageInfo. Example: with
                // totalResult 25 and showCount 10, page 2 gives 25 <= 20, which is false, while
                // page 3 gives 25 <= 30, which is true.
                _noMoreData.value = totalResult <= this.currentPage * this.showCount
            }
        })
    }

    fun getTrackDetails(waybillNo: String, timeMillis: Long = 0) {
        handleResult(onStart = { delay(timeMillis) }, block = {
            getTrackDetailsUseCase.getTrackDetails(
                waybillNo
            )
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    // Any allowUpdate value other than the YES or NO codes, including null, posts
                    // no event.
                    val isAllow = it.data?.orderDetailInfoVO?.allowUpdate
                    if (Allow.YES.code == isAllow) {
                        _canModifyOrder.value = Event(true)
                    } else if (Allow.NO.code == isAllow) {
                        _canModifyOrder.value = Event(false)
                    }
                }
                else -> {
                    handleError(it)
                }
            }
        })
    }

    fun isMexico(): Boolean {
        // A missing logged-in user gives false.
        return getLoggedInUser()?.country == "MEX"
    }

    fun loadMore(
        listType: String,
        group: String,
        searchValue: String = "",
        loading: Boolean = false,
        delayMillis: Long = 0
    ) {
        // Requests the page after the last page the server confirmed, so pageInfo.currentPage 2
        // leads to a request for page 3.
        currentPage = if (pageInfo != null) pageInfo!!.currentPage + 1 else 1
        getMyPackageList(
            listType,
            group,
            searchValue,
            currentPage,
            loading = loading,
            delayTimeMillis = delayMillis
        )
    }

    fun refresh(
        listType: String,
        group: String,
        searchValue: String = "",
        loading: Boolean = false,
        delayMillis: Long = 0
    ) {
        // Always requests page 1, so a successful response clears the buffer through the page
        // check.
        currentPage = 1
        getMyPackageList(
            listType,
            group,
            searchValue,
            currentPage,
            loading = loading,
            delayTimeMillis = delayMillis
        )
    }

    fun getApprovalInfo() {
        handleResult(needLoading = true, block = {
            getApprovalInfoUseCase.getApprovalInfo()
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    // Null data is still delivered, wrapped in the Event.
                    _approvalInfo.value = Event(it.data)
                }
                else -> {
                    handleError(it)
                }
            }
        })
    }
}
