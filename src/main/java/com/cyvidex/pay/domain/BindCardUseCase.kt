/*
 * Binds a bank card by passing the card number straight to the flash repository and returning its
 * Result unchanged.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 绑定银行卡用例
 */
class BindCardUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 绑定银行卡
     * @param cardNo 卡号
     * @return 返回绑定结果
     */
    suspend fun bindCard(cardNo: String): Result<com.cyvidex.oasis.api.flash.model.BindCardResponse> {
        return flashRepository.bindCard(cardNo)
    }
}
