/*
 * Suspends on FlashRepository.getBalance and returns its result without change.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetBalanceUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getBalance() = flashRepository.getBalance()
}
