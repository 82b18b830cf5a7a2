/*
 * Forwards page and pageSize to FlashRepository.withdrawalList unchanged and returns its result,
 * with no range checks.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetWithdrawalListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getWithdrawalList(page: Int, pageSize: Int) = flashRepository.withdrawalList(page, pageSize)
}
