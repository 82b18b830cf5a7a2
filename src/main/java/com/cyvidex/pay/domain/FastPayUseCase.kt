package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 快捷支付用例
 */
class FastPayUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 执行快捷支付
     * @param orderId 订单ID
     * @param paymentMethodId 支付方式ID
     * @return 返回快捷支付结果
     */
    suspend fun fastPay(orderId: String, paymentMethodId: String): Result<com.cyvidex.oasis.api.flash.model.FastPayResponse> {
        // Order and payment method IDs are forwarded unchanged, in this order, with no validation
        // here.
        return flashRepository.fastPay(orderId, paymentMethodId)
    }
}
