/*
 * Passes an ApprovalInfo straight to FlashRepository.submitApprovalInfo as a suspend call and
 * returns the repository's result unchanged.
 */
package com.cyvidex.datareview.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.ApprovalInfo

class SubmitApprovalInfoUseCase(private val flashRepository: FlashRepository) {
    suspend fun submitApprovalInfo(info: ApprovalInfo) =
        flashRepository.submitApprovalInfo(info)
}
