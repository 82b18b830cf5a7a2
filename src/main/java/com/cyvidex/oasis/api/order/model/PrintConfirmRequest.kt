/*
 * Carries a nullable list of waybill numbers, shaped like GetPrintDataRequest.
 */
package com.cyvidex.oasis.api.order.model

data class PrintConfirmRequest(
    val waybillNoList: List<String>? = null
)
