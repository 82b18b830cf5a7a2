/*
 * Passes page and pageSize to FlashRepository.financeList as given; neither is range-checked here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetFinanceListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getFinanceList(page: Int, pageSize: Int) = flashRepository.financeList(page, pageSize)
}
