/*
 * Forwards cardId to FlashRepository.setCardDefault unchanged and returns its result; no check on
 * the id happens here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class SetCardDefaultUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun setCardDefault(cardId: String) = flashRepository.setCardDefault(cardId)
}
