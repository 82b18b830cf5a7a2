/*
 * Fetches pre-payment info for one order, handing the order ID to the flash repository and
 * returning its Result without change.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 获取支付预信息用例
 */
class FetchPayPreInfoUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 获取支付预信息
     * @return 返回支付预信息
     */
    suspend fun fetchPayPreInfo(orderId: String): Result<com.cyvidex.oasis.api.flash.model.PayPreInfo> {
        return flashRepository.getPayPreInfo(orderId)
    }
}
