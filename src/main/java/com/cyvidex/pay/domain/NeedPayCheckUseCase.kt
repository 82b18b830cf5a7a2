/*
 * Asks the flash repository whether a channel payment is required, returning the repository's
 * NeedPayResponse Result without changes.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.NeedPayResponse

/**
 * 判断是否需要执行渠道支付用例
 */
class NeedPayCheckUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 判断是否需要执行渠道支付
     * @return 返回是否需要支付的结果
     */
    suspend fun isNeedPay(): Result<NeedPayResponse> {
        return flashRepository.isNeedPay()
    }
}
