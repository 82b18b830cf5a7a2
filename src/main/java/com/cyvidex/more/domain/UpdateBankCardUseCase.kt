/*
 * Passes the whole BankCard to FlashRepository.updateBankCard unchanged and returns its result; no
 * field is checked here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.BankCard

class UpdateBankCardUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun updateBankCard(card: BankCard) = flashRepository.updateBankCard(card)
}
