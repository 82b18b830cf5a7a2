/*
 * Returns the result of FlashRepository.getLastBankCard unchanged; it takes no arguments and keeps
 * no state.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetLastBankCardUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getLastBankCard() = flashRepository.getLastBankCard()
}
