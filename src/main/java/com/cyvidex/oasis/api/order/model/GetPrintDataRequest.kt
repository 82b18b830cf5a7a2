/*
 * Wraps a nullable list of waybill numbers sent to fetch print data.
 */
package com.cyvidex.oasis.api.order.model

data class GetPrintDataRequest(
    val waybillNoList: List<String>? = null
)
