/*
 * Forwards a KaApprovalInfo to FlashRepository.submitKaApprovalInfo as a suspend call and returns
 * the repository's result directly.
 */
package com.cyvidex.datareview.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo

class SubmitKaApprovalInfoUseCase(private val flashRepository: FlashRepository) {
    suspend fun submitKaApprovalInfo(info: KaApprovalInfo) =
        flashRepository.submitKaApprovalInfo(info)
}
