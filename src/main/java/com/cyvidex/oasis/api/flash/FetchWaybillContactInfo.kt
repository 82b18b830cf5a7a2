/*
 * Fetches waybill contact details by waybill number; the result is typed as WaybillComplaint, the
 * same model the complaint lookups return.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.WaybillContactRequest

suspend fun FlashRemoteSource.fetchWaybillContactInfo(waybillNo : String): Result<WaybillComplaint> {
    return WaybillContactRequest(waybillNo).run { makeGetWaybillContactInfo(this) }
}
