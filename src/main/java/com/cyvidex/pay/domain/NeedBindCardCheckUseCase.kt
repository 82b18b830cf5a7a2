/*
 * Asks the flash repository whether a bank card must be bound, and returns its Boolean Result as
 * is.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 判断是否需要绑定银行卡用例
 */
class NeedBindCardCheckUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 判断是否需要绑定银行卡
     * @return 返回是否需要绑定银行卡
     */
    suspend fun isNeedBindCard(): Result<Boolean> {
        return flashRepository.isNeedBindCard()
    }
}
