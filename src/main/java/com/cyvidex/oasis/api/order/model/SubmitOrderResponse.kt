/*
 * Holds a submit outcome with message, waybill number and freight amount, all non-null.
 */
package com.cyvidex.oasis.api.order.model

data class SubmitOrderResponse(
    val success: Boolean,
    val message: String,
    val waybillNo: String,
    val freightAmount: String
)
