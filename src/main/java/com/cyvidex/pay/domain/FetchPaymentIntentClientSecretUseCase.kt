package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result

/**
 * 获取PaymentIntent客户端密钥用例
 */
class FetchPaymentIntentClientSecretUseCase {
    
    /**
     * 获取PaymentIntent客户端密钥
     * @return 返回PaymentIntent客户端密钥
     */
    suspend fun fetchPaymentIntentClientSecret(): Result<String> {
        // TODO 返回实体
        return Result.Success("")
    }
}
