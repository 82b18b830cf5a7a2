/*
 * Passes the BankCard unchanged to FlashRepository.addBankCard and returns whatever that
 * suspending call returns.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.BankCard

class AddBankCardUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun addBankCard(card: BankCard) = flashRepository.addBankCard(card)
}
