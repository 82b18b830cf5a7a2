/*
 * Feeds the waybill tracking screen. It fetches track details for a waybill number and can also
 * decide whether the order may be modified. The fetch goes through handleResult with an onStart
 * delay. Results reach observers through trackDetails and canModifyOrder. isMexico reads the
 * logged-in user fresh on each call.
 */
package com.cyvidex.track.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Allow
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.login.model.LoggedInUser

import kotlinx.coroutines.delay

/**
 * 运单追踪页面数据
 */
class OrderTrackViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase
) : BaseViewModel() {

    // 运单追踪
    private val _trackDetails = MutableLiveData<TrackDetails>()
    val trackDetails: LiveData<TrackDetails> = _trackDetails

    /**
     * @description 判断是否可以 修改订单
     * */
    private val _canModifyOrder = MutableLiveData<Boolean>()
    val canModifyOrder: LiveData<Boolean> = _canModifyOrder

    // 获取当前登录用户的信息
    private val loggedInUser: LoggedInUser?
        get() = loggedUseCase.getLoggedInUser()

    fun isMexico() = loggedInUser?.country == "MEX"


    fun getTrackDetails(
        waybillNo: String,
        timeMillis: Long = 0,
        modifyOrderIfCan: Boolean = false
    ) {
        // onStart suspends for timeMillis using delay, so 2000 waits about two seconds. The
        // default 0, or any negative value, returns at once.
        handleResult(onStart = { delay(timeMillis) }, block = {
            getTrackDetailsUseCase.getTrackDetails(waybillNo)
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // trackDetails is published on every success, whatever modifyOrderIfCan says.
                    _trackDetails.value = result.data
                    // 是否可以修改订单
                    if (modifyOrderIfCan) {
                        val allowUpdate = result.data?.orderDetailInfoVO?.allowUpdate
                        // canModifyOrder changes only when allowUpdate matches the YES or NO code.
                        // A null or any other value leaves the previous value untouched and emits
                        // nothing.
                        if (allowUpdate != null && Allow.YES.code == allowUpdate) {
                            _canModifyOrder.value = true
                        } else if (allowUpdate != null && Allow.NO.code == allowUpdate) {
                            _canModifyOrder.value = false
                        }
                    }
                }
                else -> handleError(result)
            }
        })


    }

}
