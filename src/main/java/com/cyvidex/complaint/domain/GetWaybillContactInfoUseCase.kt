/*
 * Fetches the contact details for a waybill from the flash repository, returned as a
 * WaybillComplaint inside an unchanged Result.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class GetWaybillContactInfoUseCase(private val flashRepository: FlashRepository) {

    suspend fun getWaybillContactInfo(waybillNo:String): Result<WaybillComplaint>
    =flashRepository.getWaybillContactInfo(waybillNo)

}
