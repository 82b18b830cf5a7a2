/*
 * Exposes two reads from the flash repository, the approval info and the menu item statuses. Each
 * one delegates directly and returns the repository's Result. The approval payload is nullable
 * even on success.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse

class GetApprovalInfoUseCase(private val flashRepository: FlashRepository) {
    suspend fun getApprovalInfo() : Result<ApprovalInfo?> {
        return flashRepository.getApprovalInfo()
    }
    suspend fun getItemStatus(): Result<List<MenuConfigResponse>> {
        return flashRepository.getItemStatus()
    }
}
