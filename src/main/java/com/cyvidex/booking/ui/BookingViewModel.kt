/*
 * Fetches two things through the approval use case for the booking screen: the per-menu status
 * list and the approval info. The status list is kept as plain LiveData that the fragment reads
 * synchronously in its tap checks. Approval info is wrapped in Event so the fragment's
 * EventObserver reacts to each result once.
 */
package com.cyvidex.booking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.event.Event
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse

class BookingViewModel(private val getApprovalInfoUseCase: GetApprovalInfoUseCase): BaseViewModel() {

    private val _approvalInfo = MutableLiveData<Event<ApprovalInfo?>>()
    val approvalInfo: LiveData<Event<ApprovalInfo?>> = _approvalInfo

    private val _listStatus = MutableLiveData<List<MenuConfigResponse>?>()
    val listStatus: LiveData<List<MenuConfigResponse>?> = _listStatus

    /**
     * Public and mutable; it is set only when the status request fails, so listStatus keeps
     * whatever value it had before.
     */
    var status = MutableLiveData<Boolean>()

    fun getItemStatus(){
        handleResult(true, block = {getApprovalInfoUseCase.getItemStatus()}) {
            when(it){
                is Result.Success -> {
                    // A success replaces the whole list; null data leaves every menu allowed by
                    // the fragment's check.
                    _listStatus.value = it.data
                }else -> {
                    status.value = true
                    handleError(it)
                }
            }
        }
    }

    fun requestApprovalInfo(){
        handleResult(true, block = {getApprovalInfoUseCase.getApprovalInfo()}) {
            when(it){
                is Result.Success -> {
                    // Every success creates a new Event, even with the same data, so each tap gets
                    // its own navigation decision.
                    _approvalInfo.value = Event(it.data)
                }else -> {
                    handleError(it)
                }
            }
        }
    }


}
