/*
 * Fetches one page of bank cards through the flash repository; the Result pairs that page's cards
 * with the paging info, both passed back unchanged.
 */
package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

/**
 * 获取银行卡列表用例
 */
class GetBankCardListUseCase(private val flashRepository: FlashRepository) {
    
    /**
     * 获取银行卡列表
     * @param page 页码
     * @param pageSize 每页数量
     * @return 返回银行卡列表和分页信息
     */
    suspend fun getBankCardList(page: Int, pageSize: Int): Result<Pair<List<com.cyvidex.oasis.api.flash.model.BankCardResponse>, com.cyvidex.oasis.api.PageInfo>> {
        return flashRepository.getBankCardList(page, pageSize)
    }
}
