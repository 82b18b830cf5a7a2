/*
 * Submits a payment by forwarding the caller-built PaymentRequest to the flash repository and
 * returning its PaymentResponse Result unchanged; no request field is checked here.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse

/**
 * 提交支付用例
 */
class SubmitPayUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 提交支付请求
     * @param request 支付请求参数
     * @return 返回支付结果
     */
    suspend fun submitPay(request: PaymentRequest): Result<PaymentResponse> {
        return flashRepository.submitPay(request)
    }
}
