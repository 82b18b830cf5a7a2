/*
 * Exposes FlashRepository.getKaApprovalInfo as a suspend call, returning whatever the repository
 * returns.
 */
package com.cyvidex.datareview.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetKaApprovalInfoUseCase(private val flashRepository: FlashRepository) {
    suspend fun getKaApprovalInfo() = flashRepository.getKaApprovalInfo()
}
