/*
 * Holds the payment screen's state: the payment methods for a waybill, the balance and cash
 * entries picked from them, and a Stripe publishable key and PaymentIntent client secret. Each
 * fetch passes a suspend-style block and an onFinished callback to handleResult. On success the
 * data is written to LiveData; any other result goes to handleError. Whether balance deduction is
 * offered is derived from the balance entry, freightAmount and minFee. freightAmount and minFee
 * can only be set inside this class.
 */
package com.cyvidex.pay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.pay.domain.FetchPaymentIntentClientSecretUseCase
import com.cyvidex.pay.domain.FetchPaymentMethodUseCase
import com.cyvidex.pay.domain.FetchPublishableKeyUseCase

internal class PaymentViewModel(
    private val fetchPaymentMethodUseCase: FetchPaymentMethodUseCase,
    private val fetchPublishableKeyUseCase: FetchPublishableKeyUseCase,
    private val fetchPaymentIntentClientSecretUseCase: FetchPaymentIntentClientSecretUseCase
) : BaseViewModel() {
    /**
     * 运费金额
     */
    var freightAmount: Float = 0F
    private set

    /**
     * 支付最小费用
     */
    var minFee: Float = 0F
    private set

    private val _paymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> = _paymentMethods

    private val _cashPayment = MutableLiveData<PaymentMethod>()
    val cashPayment: LiveData<PaymentMethod> = _cashPayment

    private val _balancePayment = MutableLiveData<PaymentMethod>()
    val balancePayment: LiveData<PaymentMethod> = _balancePayment

    /**
     * 抵扣费用订单
     */
    private val _deductionOrderCount = MutableLiveData<Int>()
    val deductionOrderCount: LiveData<Int> = _deductionOrderCount

    /**
     * 是否可选择`余额抵扣`
     */
    private val _enableBalanceDeductible = MutableLiveData<Boolean>()
    val enableBalanceDeductible: LiveData<Boolean> = _enableBalanceDeductible

    /**
     * 币种
     */
    var freightCurrency: String = ""
    private set

    private val _publishableKey = MutableLiveData<String>()
    val publishableKey: LiveData<String> = _publishableKey

    private val _clientSecret = MutableLiveData<String>()
    val clientSecret: LiveData<String> = _clientSecret

    /**
     * Does nothing until a BALANCE method has been stored, so both deduction LiveData stay unset
     * until then. Example: balance "5" with freightAmount and minFee still 0 gives 5 >= 0, so
     * deduction is enabled and the count is 1.
     */
    private fun enableBalanceDeductibleIfCan() {
        _balancePayment.value?.let {
            val canDeduction = (StringUtils.toFloat(it.balance) + freightAmount) >= minFee
            _enableBalanceDeductible.value = canDeduction
            _deductionOrderCount.value = if (canDeduction) 1 else 0
        }
    }

    fun fetchPaymentMethod(waybillNo: String) {
        handleResult(
            block = {
                fetchPaymentMethodUseCase.fetchPaymentMethods(waybillNo)
            },
            onFinished = { result: Result<List<PaymentMethod>?> ->
                if (result is Result.Success) {
                    // Null data becomes an empty list, so the loop below finds nothing and keeps
                    // any balance or cash entry from an earlier fetch.
                    _paymentMethods.value = result.data ?: emptyList()

                    // If several entries share a code, the last one wins, and deductibility is
                    // recomputed at each BALANCE match.
                    _paymentMethods.value?.forEach { paymentMethod ->
                        if (paymentMethod.code == "BALANCE") {
                            // 余额支付方式
                            _balancePayment.value = paymentMethod
                            enableBalanceDeductibleIfCan()
                        }

                        if (paymentMethod.code == "CASH") {
                            // 货到付款
                            _cashPayment.value = paymentMethod
                        }
                    }
                } else {
                    handleError(result)
                }
            }
        )
    }

    fun fetchPublishableKey() {
        handleResult(
            block = {
                fetchPublishableKeyUseCase.fetchPublishableKey()
            },
            onFinished = { result: Result<String> ->
                if (result is Result.Success) {
                    // A null key is still posted as an empty string, so observers run and receive
                    // that value.
                    _publishableKey.value = result.data ?: ""
                } else {
                    handleError(result)
                }
            }
        )
    }

    fun prepareCheckout() {
        handleResult(
            block = {
                fetchPaymentIntentClientSecretUseCase.fetchPaymentIntentClientSecret()
            },
            onFinished = { result: Result<String> ->
                if (result is Result.Success) {
                    // As with the key, a null secret is posted as an empty string rather than
                    // skipped.
                    _clientSecret.value = result.data ?: ""
                } else {
                    handleError(result)
                }
            }
        )
    }
}
