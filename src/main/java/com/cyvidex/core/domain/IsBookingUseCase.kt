/*
 * Fetches the menu item status list from the flash repository. This is the same call as
 * GetApprovalInfoUseCase.getItemStatus.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse

class IsBookingUseCase(private val flashRepository: FlashRepository) {
    suspend fun getItemStatus(): Result<List<MenuConfigResponse>> {
        return flashRepository.getItemStatus()
    }

}
