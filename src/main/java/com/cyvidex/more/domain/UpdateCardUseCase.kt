/*
 * Forwards cardId and the Int bankName to FlashRepository.updateCard as given and returns its
 * result.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class UpdateCardUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun updateCard(cardId: String, bankName: Int) = flashRepository.updateCard(cardId, bankName)
}
