/*
 * Loads the cancellation reasons and submits an order cancellation. Each call goes through the
 * base class's handleResult, with the use-case call as block and the outcome handled in
 * onFinished. Observers only see the read-only reasons and cancelStatus LiveData. The two calls
 * share no state and need not be made in any order.
 */
package com.cyvidex.track.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.CancelOrderUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.hermes.model.ReasonforCancellation
import com.cyvidex.track.domain.GetCancelReasonUseCase

/**
 * 取消订单逻辑
 */
class CancelReasonViewModel(
    private val getCancelReasonUseCase: GetCancelReasonUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase
) : BaseViewModel() {

    private val _reasons = MutableLiveData<List<DictOptions>>()
    val reasons: LiveData<List<DictOptions>> = _reasons

    private val _cancelStatus = MutableLiveData<Boolean>()
    val cancelStatus: LiveData<Boolean> = _cancelStatus

    /**
     * @description 取消订单
     * */
    fun cancelOrder(waybillNo: String, remark: String) {
        handleResult(block = {
            cancelOrderUseCase.cancelOrder(waybillNo, remark)
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    _cancelStatus.value = true
                }
                else -> {
                    // Every non-Success result publishes false before handleError runs, so
                    // observers of cancelStatus learn of the failure even if handleError shows
                    // nothing.
                    _cancelStatus.value = false
                    handleError(result)
                }
            }
        })
    }

    /**
     * @description 获取取消原因
     * */
    fun getCancelReasons() {
        handleResult(block = {
            getCancelReasonUseCase.getCancelReasons()
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // If data or reasonforcancellation is null, an empty list is published instead
                    // of null. Observers of reasons therefore always receive a list they can show
                    // directly.
                    _reasons.value = result.data?.reasonforcancellation?.toList() ?: emptyList()
                }
                else -> {
                    handleError(result)
                }
            }
        })
    }


}
