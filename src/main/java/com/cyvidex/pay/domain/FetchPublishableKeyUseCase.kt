package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result

/**
 * 获取公钥用例
 */
class FetchPublishableKeyUseCase {
    
    /**
     * 获取公钥
     * @return 返回公钥
     */
    suspend fun fetchPublishableKey(): Result<String> {
        // TODO 返回实体
        return Result.Success("")
    }
}
