/*
 * Runs the checks that must pass before an order is submitted, as a chain of network calls.
 * checkIsNeedBindCard is the entry point. If a card is required it raises showAddCard and stops.
 * Otherwise it calls checkIsNeedPay, which ends either in canSubmitOrder or in showUnpaidCard with
 * an order number. Each failure goes to handleError and emits nothing on these LiveData.
 * bindCardIfNeed stands apart: it starts a STRIPE binding and reports through bindCard.
 */
package com.cyvidex.pay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.NeedBindCardCheckUseCase
import com.cyvidex.pay.domain.NeedPayCheckUseCase

class BindCardViewModel(
    private val needBindCardCheckUseCase: NeedBindCardCheckUseCase,
    private val needPayCheckUseCase: NeedPayCheckUseCase,
    private val bindCardUseCase: BindCardUseCase
) : BaseViewModel() {
    private val _showAddCard = MutableLiveData<Boolean>()
    val showAddCard: LiveData<Boolean> = _showAddCard

    private val _showUnpaidCard = MutableLiveData<String>()
    val showUnpaidCard: LiveData<String> = _showUnpaidCard

    private val _bindCard = MutableLiveData<BindCardResponse>()
    val bindCard: LiveData<BindCardResponse> = _bindCard

    private val _canSubmitOrder = MutableLiveData<Boolean>()
    val canSubmitOrder: LiveData<Boolean> = _canSubmitOrder

    fun checkIsNeedBindCard() {
        handleResult(
            needLoading = true,
            block = { needBindCardCheckUseCase.isNeedBindCard() },
            onFinished = { result ->
                if (result is com.cyvidex.oasis.api.Result.Success) {
                    val needAddCard = result.data
                    // Only an explicit true asks for a card. Both false and a null result move on
                    // to the payment check.
                    if (needAddCard == true) {
                        _showAddCard.value = true
                    } else {
                        checkIsNeedPay()
                    }
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * 检查是否需要支付
     */
    private fun checkIsNeedPay() {
        handleResult(
            needLoading = true,
            block = { needPayCheckUseCase.isNeedPay() },
            onFinished = { result ->
                if (result is com.cyvidex.oasis.api.Result.Success) {
                    val response = result.data
                    // Only an explicit need == false allows submitting. A null response or need ==
                    // true shows the unpaid card, and the emitted orderNo may then be null.
                    if (response?.need == false) {
                        _canSubmitOrder.value = true
                    } else {
                        _showUnpaidCard.value = response?.orderNo
                    }
                } else {
                    handleError(result)
                }
            })
    }

    /**
     * Binds every time it is called and consults neither check.
     */
    fun bindCardIfNeed() {
        handleResult(
            needLoading = true,
            block = { bindCardUseCase.bindCard("STRIPE") },
            onFinished = { result ->
                if (result is com.cyvidex.oasis.api.Result.Success) {
                    _bindCard.value = result.data
                }else {
                    handleError(result)
                }
            }
        )
    }
}
