/*
 * Backs a complaint-creation screen. Each loader runs a use case through BaseViewModel's
 * handleResult and, on Result.Success, stores the data in a private MutableLiveData that the UI
 * observes through a read-only LiveData. Most other results go to handleError. enabledSubmitIfCan
 * is synchronous and recomputes whether the form may be submitted from the current field values.
 * The only state is these LiveData holders, and no method reads another's output.
 */
package com.cyvidex.complaint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.complaint.domain.CreateWaybillComplaintUseCase
import com.cyvidex.complaint.domain.GetComplaintTypeUseCase
import com.cyvidex.complaint.domain.GetReasonByCodeUseCase
import com.cyvidex.complaint.domain.GetWaybillContactInfoUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import com.cyvidex.oasis.api.hermes.model.ComplaintType
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict
import com.cyvidex.oasis.api.login.model.LoggedInUser

class CreateComplaintViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getWaybillContactInfoUseCase: GetWaybillContactInfoUseCase,
    private val getComplaintTypeUseCase: GetComplaintTypeUseCase,
    private val getReasonByCodeUseCase: GetReasonByCodeUseCase,
    private val createWaybillComplaintUseCase: CreateWaybillComplaintUseCase,
) : BaseViewModel() {

    private val _waybillComplaint = MutableLiveData<WaybillComplaint>()
    val waybillComplaint: LiveData<WaybillComplaint> = _waybillComplaint

    private val _complaintTypes = MutableLiveData<List<ComplaintTypeDict>>()
    val complaintTypes: LiveData<List<ComplaintTypeDict>> = _complaintTypes

    private val _complaintReasons = MutableLiveData<List<ComplaintReason>>()
    val complaintReasons: LiveData<List<ComplaintReason>> = _complaintReasons

    /**
     * Holds the String that comes back from a successful creation. It shares its name with the
     * method that fills it.
     */
    private val _createWaybillComplaint = MutableLiveData<String>()
    val createWaybillComplaint: LiveData<String> = _createWaybillComplaint

    /**
     * Only enabledSubmitIfCan writes this, so it stays unset until that method is first called.
     */
    private val _enabledSubmit = MutableLiveData<Boolean>()
    val enabledSubmit: LiveData<Boolean> = _enabledSubmit

    private val _userInfo = MutableLiveData<LoggedInUser>()
    val userInfo: LiveData<LoggedInUser> = _userInfo

    /**
     * On failure nothing is posted, so observers keep any earlier success value.
     */
    fun createWaybillComplaint(waybillComplaint: WaybillComplaint) {
        handleResult(block = {
            createWaybillComplaintUseCase.createWaybillComplaint(waybillComplaint)
        }) {
            if (it is Result.Success) {
                _createWaybillComplaint.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Checks run in order, and the first failing one posts false and returns. Only when all pass
     * does it post true. isShowContactName only has to be non-empty, and its content is never
     * inspected.
     */
    fun enabledSubmitIfCan(
        complaintReason: ComplaintReason?,
        description: String?,
        isShowContactName: String?,
        contactName: String?,
        contactPhone: String?
    ) {
        if (complaintReason == null) {
            _enabledSubmit.value = false
            return
        }
        if (description.isNullOrEmpty()) {
            _enabledSubmit.value = false
            return
        }
        //字符长度必须>=10
        if (description.length < 10) {
            _enabledSubmit.value = false
            return
        }
        if (isShowContactName.isNullOrEmpty()) {
            _enabledSubmit.value = false
            return
        }
        if (contactName.isNullOrEmpty()) {
            _enabledSubmit.value = false
            return
        }
        if (contactPhone.isNullOrEmpty()) {
            _enabledSubmit.value = false
            return
        }
        _enabledSubmit.value = true
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    /**
     * Returns -1 when there is no logged-in user or when phoneLength is null.
     */
    fun getPhoneLength(): Int {
        return getLoggedInUser()?.phoneLength ?: -1
    }


    fun getComplaintType() {
        handleResult(block = {
            getComplaintTypeUseCase.getComplaintType()
        }) {
            if (it is Result.Success) {
                // Falls back to an empty list when data or its complaintType is null, so observers
                // never receive null on success.
                _complaintTypes.value = it.data?.complaintType ?: listOf()
            } else {
                handleError(it)
            }
        }
    }

    fun getReasonByCode(dataCode: String) {
        handleResult(block = {
            getReasonByCodeUseCase.getReasonByCode(dataCode)
        }) {
            if (it is Result.Success) {
                // A null payload becomes an empty list, which clears any previously shown reasons.
                _complaintReasons.value = it.data ?: listOf()
            } else {
                handleError(it)
            }
        }
    }

    fun getWaybillComplaintInfo(waybillNo: String) {
        handleResult(block = {
            getWaybillContactInfoUseCase.getWaybillContactInfo(waybillNo)
        }) {
            if (it is Result.Success) {
                _waybillComplaint.value = it.data
            } else {
                handleError(it)
            }
        }
    }


    /**
     * Non-success results are dropped without handleError, so _userInfo keeps its last value.
     * getLoggedInUser is the synchronous way to read the user.
     */
    fun getUserInfo() {
        handleResult(block = {
            loggedUseCase.loggedUser(true)
        }) {
            if (it is Result.Success) {
                _userInfo.value = it.data
            }
        }
    }


}
