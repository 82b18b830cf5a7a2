/*
 * Gives a checkout screen four server calls, each backed by its own use case. Every public method
 * runs its use case through handleResult, and on Result.Success writes the data into a private
 * MutableLiveData that the screen observes through a read-only LiveData. Any other result goes to
 * handleError. Only submitPay also reports failure through its own LiveData, paymentFail.
 */
package com.cyvidex.pay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.AdResponse
import com.cyvidex.oasis.api.flash.model.FastPayResponse
import com.cyvidex.oasis.api.flash.model.PayPreInfo
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse
import com.cyvidex.pay.domain.FastPayUseCase
import com.cyvidex.pay.domain.FetchPayPreInfoUseCase
import com.cyvidex.pay.domain.GetAdListUseCase
import com.cyvidex.pay.domain.SubmitPayUseCase

/**
 * 收银台ViewModel
 */
class CheckoutViewModel(
    private val fetchPayPreInfoUseCase: FetchPayPreInfoUseCase,
    private val getAdListUseCase: GetAdListUseCase,
    private val fastPayUseCase: FastPayUseCase,
    private val submitPayUseCase: SubmitPayUseCase
) : BaseViewModel() {

    // 广告列表数据
    private val _ads = MutableLiveData<List<AdResponse>>()
    val ads: LiveData<List<AdResponse>> = _ads

    // 支付预算信息
    private val _payPreInfo = MutableLiveData<PayPreInfo>()
    val payPreInfo: LiveData<PayPreInfo> = _payPreInfo

    // 支付成功
    private val _paymentResponse = MutableLiveData<PaymentResponse>()
    val paymentResponse: LiveData<PaymentResponse> = _paymentResponse

    // 支付失败
    private val _paymentFail = MutableLiveData<Boolean>()
    val paymentFail: LiveData<Boolean> = _paymentFail

    /**
     * Holds the result of fastPay; it is written only when that call returns Result.Success.
     */
    private val _fastPayResponse = MutableLiveData<FastPayResponse>()
    val fastPayResponse: LiveData<FastPayResponse> = _fastPayResponse

    /**
     * When the caller gives no arguments, the channel and moduleId defaults are passed unchanged
     * to the use case; channel may also be null.
     */
    fun getAdList(channel: String? = "NaNoPay", moduleId: String = "001") {
        // Unlike the other three calls, this one does not pass needLoading = true.
        handleResult(block = {
            getAdListUseCase.getAdList(channel, moduleId)
        }) { result ->
            when(result) {
                is Result.Success -> {
                    // Null data becomes an empty list, so ads observers never get null from this
                    // path.
                    val list = result.data ?: emptyList()
                    _ads.value = list
                }
                else -> {
                    handleError(result)
                }
            }
        }
    }

    fun fastPay(orderNo: String, paymentMethodId: String) {
        handleResult(needLoading = true, block = {
            fastPayUseCase.fastPay(orderNo, paymentMethodId)
        }) { result ->
            when(result) {
                is Result.Success -> {
                    _fastPayResponse.value = result.data
                }
                else -> {
                    handleError(result)
                }
            }
        }
    }

    fun fetchPayPreInfo(orderNo: String) {
        handleResult(needLoading = true, block = {
            fetchPayPreInfoUseCase.fetchPayPreInfo(orderNo)
        }) { result ->
            when(result) {
                is Result.Success -> {
                    _payPreInfo.value = result.data
                }

                else -> {
                    // 获取支付预算信息失败
                    handleError(result)
                }
            }
        }
    }

    fun submitPay(orderNo: String, freightPrepaidPayMethod: String) {
        // The PaymentRequest is built inside the block, so it is created only when handleResult
        // runs the block.
        handleResult(needLoading = true, block = {
            val request = PaymentRequest(
                orderNo,
                freightPrepaidPayMethod
            )
            submitPayUseCase.submitPay(request)
        }) { result ->
            when(result) {
                is Result.Success -> {
                    _paymentResponse.value = result.data
                }
                else -> {
                    // Setting paymentFail before handleError lets the screen react to a failed
                    // payment. Nothing in this class ever resets it to false, so each new failure
                    // posts true again.
                    _paymentFail.value = true
                    handleError(result)
                }
            }
        }
    }
}
