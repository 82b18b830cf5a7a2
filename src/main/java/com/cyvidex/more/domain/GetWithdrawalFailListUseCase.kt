/*
 * Forwards page and pageSize to FlashRepository.withdrawalFailList unchanged and returns its
 * result, with no range checks.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetWithdrawalFailListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getWithdrawalFailList(page: Int, pageSize: Int) = flashRepository.withdrawalFailList(page, pageSize)
}
