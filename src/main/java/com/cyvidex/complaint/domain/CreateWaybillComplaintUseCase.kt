/*
 * Forwards a waybill complaint to the flash repository for creation, returning its Result<String>
 * unchanged with no validation or mapping.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class CreateWaybillComplaintUseCase(private val flashRepository: FlashRepository) {

     suspend fun createWaybillComplaint(complaint : WaybillComplaint)
        : Result<String> = flashRepository.createWaybillComplaint(complaint)
}
