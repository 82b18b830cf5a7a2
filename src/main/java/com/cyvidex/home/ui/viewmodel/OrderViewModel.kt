/*
 * Exposes home screen data as LiveData. Each public loader runs one use case call through the
 * inherited handleResult, and its callback writes a Success payload into one private
 * MutableLiveData, while any other Result goes to handleError. Callers observe the read-only
 * LiveData views and trigger the loaders themselves. The same approval call feeds two streams: one
 * plain state and one wrapped in Event. The logged-in user is read on demand rather than kept in a
 * field.
 */
package com.cyvidex.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.event.Event
import com.cyvidex.home.domain.GetMsgCountUseCase
import com.cyvidex.home.domain.GetOrderListUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.home.model.MyPackageResponse
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.MessageCountResponse

class OrderViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val getMsgCountUseCase: GetMsgCountUseCase,

) : BaseViewModel(){

    /**
     * Reads the user fresh on each call, so isMexico reflects the current login every time it
     * runs.
     */
    private fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    /**
     * Holds approval info as persistent state, so observers that attach later still receive the
     * last stored value.
     */
    private val _approvalInfo = MutableLiveData<ApprovalInfo>()
    val approvalInfo: LiveData<ApprovalInfo> = _approvalInfo

    /**
     * Carries the same approval data as approvalInfo but wrapped in Event, so an observer can
     * treat each delivery as a one-off action; the payload may be null here.
     */
    private val _approvalInfoActivity = MutableLiveData<Event<ApprovalInfo?>>()
    val approvalInfoActivity: LiveData<Event<ApprovalInfo?>> = _approvalInfoActivity

    private val _toastAdResponse = MutableLiveData<List<ToastAdResponse>>()
    val toastAdResponse: LiveData<List<ToastAdResponse>> = _toastAdResponse

    private val _msgCountState = MutableLiveData<MessageCountResponse>()
    val msgCountState: LiveData<MessageCountResponse> = _msgCountState

    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders

    private val _noMoreData = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = _noMoreData

    private val _homeOrderResponse = MutableLiveData<MyPackageResponse>()
    val homeOrderResponse: LiveData<MyPackageResponse> = _homeOrderResponse

    private val _listStatus = MutableLiveData<List<MenuConfigResponse>>()
    val listStatus: LiveData<List<MenuConfigResponse>> = _listStatus

    /**
     * Private, so callers reach it through refresh. A Success stores the package response;
     * anything else goes to handleError and leaves the stored value unchanged.
     */
    private fun getOrderList() {
        handleResult(
            block = { getOrderListUseCase.getOrderListV2() }
        ) {
            if (it is Result.Success) {
                _homeOrderResponse.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    fun getAD() {
        handleResult(
            block = { getOrderListUseCase.getAD() }
        ) {
            if (it is Result.Success) {
                _toastAdResponse.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    fun getMenuConfig() {
        handleResult(
            block = { getApprovalInfoUseCase.getItemStatus() }
        ) {
            if (it is Result.Success) {
                _listStatus.value = it.data
            } else {
                handleError(it)
            }
        }
    }


    fun getMsgCount() {
        handleResult(
            block = { getMsgCountUseCase.getMsgCount() }
        ) {
            if (it is Result.Success) {
                _msgCountState.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Compares the user's country code to "MEX". With no logged-in user, the ?. call yields null,
     * which is not equal, so the result is false. For example, country "MEX" gives true and "COL"
     * gives false.
     */
    fun isMexico(): Boolean {
        val loggedInUser = getLoggedInUser()
        return if (loggedInUser?.country == "MEX") {
            true
        } else {
            false
        }
    }

    /**
     * Reloads only the order package response; ad, menu, message count and approval data each need
     * their own call.
     */
    fun refresh() {
        getOrderList()
    }

    fun loadApprovalInfo() {
        handleResult(
            block = { getApprovalInfoUseCase.getApprovalInfo() }
        ) {
            if (it is Result.Success) {
                // Assigning through value is the main-thread setter of LiveData, so this callback
                // has to run on the main thread.
                _approvalInfo.value = it.data!!
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Fetches the same approval info as loadApprovalInfo but publishes a new Event each time, so
     * repeated calls produce distinct events even when the data is unchanged.
     */
    fun loadApprovalInfoActivity() {
        handleResult(
            block = { getApprovalInfoUseCase.getApprovalInfo() }
        ) {
            if (it is Result.Success) {
                _approvalInfoActivity.value = Event(it.data)
            } else {
                handleError(it)
            }
        }
    }


}
