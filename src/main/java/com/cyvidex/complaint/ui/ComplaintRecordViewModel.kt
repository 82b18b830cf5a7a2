/*
 * Pages through waybill complaints for a status and fetches complaint counts, publishing both as
 * LiveData. refresh and loadMore pick a page and call getWaybillComplaintList. Its onFinished
 * callback stores the returned PageInfo, merges the page into lists and recomputes noMoreData. The
 * latest successful PageInfo decides which page loadMore asks for next.
 */
package com.cyvidex.complaint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.complaint.domain.GetWaybillComplaintListUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ComplaintCount
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class ComplaintRecordViewModel(private val getWaybillComplaintListUseCase: GetWaybillComplaintListUseCase) :
    BaseViewModel() {

    /**
     * Set only from successful responses. It stays null until the first one, which makes loadMore
     * ask for page 1.
     */
    private var pageInfo: PageInfo? = null
    private val lists = mutableListOf<WaybillComplaint>()

    private val _waybillComplaints: MutableLiveData<List<WaybillComplaint>> =
        MutableLiveData<List<WaybillComplaint>>()
    val waybillComplaints: LiveData<List<WaybillComplaint>> = _waybillComplaints

    private val _noMoreData: MutableLiveData<Boolean> = MutableLiveData()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private var currentPage = 1

    private fun getWaybillComplaintList(
            status: Int,
            page: Int,
            showCount: Int = 10,
            showLoading: Boolean = false
    ) {
        handleResult(showLoading, block = {
            getWaybillComplaintListUseCase.getWaybillComplaintList(ComplaintRequest(status, page, showCount))
        }, onFinished = { result ->
            if (result is Result.Success) {
                val data = result.data
                this.pageInfo = data?.second
                val list = data?.first ?: emptyList()
                // Clearing depends on the page the response reports, not the one requested, so a
                // page-1 response replaces the list instead of appending to it.
                if (pageInfo?.currentPage == 1) {
                    lists.clear()
                }

                if (list.isNotEmpty()) {
                    lists.addAll(list)
                }
                _waybillComplaints.value = lists.toList()
            } else {
                handleError(result)
            }
            pageInfo?.let { info ->
                _noMoreData.value = info.totalResult <= info.currentPage * info.showCount
            }
        })
    }


    fun loadMore(status: Int, showLoading: Boolean = false) {
        // If the last response was page 2, this requests page 3. A failed request leaves pageInfo
        // unchanged, so calling again retries the same page.
        currentPage = pageInfo?.let { it.currentPage + 1 } ?: 1
        getWaybillComplaintList(status, currentPage, showLoading = showLoading)
    }

    fun refresh(status: Int, showLoading: Boolean = false) {
        currentPage = 1
        getWaybillComplaintList(status, 1, showLoading = showLoading)
    }

    private val _complaintCount: MutableLiveData<List<ComplaintCount>> = MutableLiveData()
    val complaintCount: LiveData<List<ComplaintCount>> = _complaintCount

    fun getComplaintCount() {
        handleResult(block = {
            getWaybillComplaintListUseCase.getWaybillComplaintCount()
        }, onFinished = { result ->
            if (result is Result.Success) {
                // Failures are not passed to handleError here, and a success with null data keeps
                // the previous counts.
                result.data?.let { _complaintCount.value = it }
            }
        })
    }
}
