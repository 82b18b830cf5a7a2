/*
 * Fetches payment methods, optionally for one waybill number, through the use case and exposes
 * them as read-only LiveData; only Success results update it, and every other result is passed to
 * handleError.
 */
package com.cyvidex.express.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.PaymentMethod

/**
 * PaymentMethodViewModel 获取支付方式 ViewModel
 */
class PaymentMethodViewModel(
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase
) : BaseViewModel() {

    private val _paymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> = _paymentMethods

    fun getPaymentMethods(waybillNo: String? = null) {
        handleResult(
            block = { getPaymentMethodUseCase.getPaymentMethods(waybillNo) }
        ) {
            if (it is Result.Success) {
                // A Success with null data still publishes an empty list, so observers are
                // notified.
                _paymentMethods.value = it.data ?: emptyList()
            } else {
                handleError(it)
            }
        }
    }
}
