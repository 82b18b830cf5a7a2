/*
 * Groups flash repository calls for one complaint: two lookups by waybill number and a
 * cancellation yielding Result<Unit>. The lookups are a plain and a New variant, and both yield a
 * WaybillComplaint. Each method forwards its argument and returns the repository's Result
 * unchanged.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class GetWaybillComplaintInfoUseCase (private val flashRepository: FlashRepository) {

    suspend fun getWaybillComplaintInfo(waybillNo: String): Result<WaybillComplaint> =
        flashRepository.getWaybillComplaintInfo(waybillNo)

    suspend fun getWaybillComplaintInfoNew(waybillNo: String): Result<WaybillComplaint> =
        flashRepository.getWaybillComplaintInfoNew(waybillNo)


    suspend fun waybillComplaintCancel(complaintCancel: ComplaintCancel): Result<Unit> =
        flashRepository.waybillComplaintCancel(complaintCancel)
}
