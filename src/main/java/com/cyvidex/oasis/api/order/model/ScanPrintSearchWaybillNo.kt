/*
 * Carries one optional waybill number, null when none is given.
 */
package com.cyvidex.oasis.api.order.model

data class ScanPrintSearchWaybillNo(
    val waybillNo: String? = null
)
