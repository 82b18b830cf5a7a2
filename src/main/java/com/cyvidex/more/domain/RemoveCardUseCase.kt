/*
 * Forwards cardId to FlashRepository.removeCard and returns its result; the id is not checked.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class RemoveCardUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun removeCard(cardId: String) = flashRepository.removeCard(cardId)
}
