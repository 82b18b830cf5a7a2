/*
 * Reads complaint data for list screens from the flash repository, returning each Result
 * unchanged: per-category counts, and a page of complaints with paging info.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.ComplaintCount
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

class GetWaybillComplaintListUseCase(private val flashRepository: FlashRepository) {

    /**
     * A success may still carry a null list, so callers must handle having no counts.
     */
    suspend fun getWaybillComplaintCount(): Result<List<ComplaintCount>?> =
        flashRepository.getWaybillComplaintCount()


    suspend fun getWaybillComplaintList(request: ComplaintRequest):
            Result<Pair<List<WaybillComplaint>, PageInfo>> =
        flashRepository.getWaybillComplaintList(request)
}
