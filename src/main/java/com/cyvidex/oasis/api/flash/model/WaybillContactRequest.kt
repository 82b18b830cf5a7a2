/*
 * Wraps a single non-null waybill number string.
 */
package com.cyvidex.oasis.api.flash.model

data class WaybillContactRequest(
    val waybillNo: String
)
