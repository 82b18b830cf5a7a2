/*
 * Returns the result of FlashRepository.getBankNameList unchanged; the call takes no arguments.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetBankNameListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getBankNameList() = flashRepository.getBankNameList()
}
