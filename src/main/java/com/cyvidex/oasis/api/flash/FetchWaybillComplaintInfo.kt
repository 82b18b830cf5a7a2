/*
 * Looks up one waybill complaint by its id and wraps the answer in a Result.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

suspend fun FlashRemoteSource.fetchWaybillComplaintInfo(complaintId: String): Result<WaybillComplaint> {
    // The complaint-number lookup calls the same-named method; only the request type differs.
    return ComplaintDetailsRequest(complaintId).run { makeGetWaybillComplaintInfo(this) }
}
