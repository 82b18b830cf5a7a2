/*
 * Read-only summary of one waybill, with sender and recipient contacts and cities, status text and
 * creation date, all as nullable strings.
 */
package com.cyvidex.oasis.api.order.model

data class PrintLabel(
    val waybillNo: String? = null,
    val consignorContact: String? = null,
    val consignorCity: String? = null,
    val consigneeContact: String? = null,
    val consigneeCity: String? = null,
    val orderStatusDesc: String? = null,
    val createDate: String? = null
)
