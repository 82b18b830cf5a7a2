/*
 * Holds the state for one complaint's details screen. It loads the complaint through the New
 * lookup and exposes it via waybillComplaint, and it sends cancellations whose success sets
 * deleteOps. Both operations run through the base class's handleResult, whose onFinished receives
 * the Result. Anything other than Result.Success goes to handleError and leaves the LiveData
 * unchanged. The logged-in user is read fresh on each access rather than cached.
 */
package com.cyvidex.complaint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.complaint.domain.GetWaybillComplaintInfoUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.login.model.LoggedInUser

class ComplaintDetailsViewModel(
    private val getWaybillComplaintInfoUseCase: GetWaybillComplaintInfoUseCase,
    private val loggedUseCase: LoggedUseCase
) : BaseViewModel() {

    private val _waybillComplaint = MutableLiveData<WaybillComplaint>()
    val waybillComplaint: LiveData<WaybillComplaint> = _waybillComplaint

    private val _deleteOps = MutableLiveData<Boolean>()

    val deleteOps: LiveData<Boolean> = _deleteOps

    private val loggedInUser: LoggedInUser?
        get() = loggedUseCase.getLoggedInUser()

    fun getWaybillComplaintInfo(complaintId:String) {
        handleResult(
            block = {
                getWaybillComplaintInfoUseCase.getWaybillComplaintInfoNew(complaintId)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _waybillComplaint.value = result.data
                }else
                    handleError(result)
            })

    }

    fun isMexico(): Boolean {
        // A null user, or any country other than the exact string "MEX", gives false.
        return if(loggedInUser?.country == "MEX"){true} else false
    }

    fun waybillComplaintCancel(complaintCancel: ComplaintCancel){
        handleResult(block = { getWaybillComplaintInfoUseCase.waybillComplaintCancel(complaintCancel) }, onFinished = { result ->
            if (result is Result.Success) {
                // Only true is ever posted, and a failed cancel leaves the previous value in
                // place.
                _deleteOps.value = true
            }
            else handleError(result)
        })
    }
}
