/*
 * Looks up a waybill complaint by complaint number instead of by id.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsNewRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint

suspend fun FlashRemoteSource.fetchWaybillComplaintInfoNew(complaintNo: String): Result<WaybillComplaint> {
    // Calls the same-named makeGetWaybillComplaintInfo as the id lookup, but passes a
    // ComplaintDetailsNewRequest.
    return ComplaintDetailsNewRequest(complaintNo).run { makeGetWaybillComplaintInfo(this) }
}
