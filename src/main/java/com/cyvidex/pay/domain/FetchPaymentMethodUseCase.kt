package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 获取支付方式列表用例
 */
class FetchPaymentMethodUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 获取支付方式列表
     * @return 返回支付方式列表
     */
    suspend fun fetchPaymentMethods(customerId:String): Result<List<com.cyvidex.oasis.api.flash.model.PaymentMethod>?> {
        // The customer ID is passed unchecked; the returned list may be null or empty.
        return flashRepository.getPaymentMethods(customerId)
    }
}
