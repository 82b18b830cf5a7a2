/*
 * Pairs one consignor with a list of consignees; both are mutable and may be null.
 */
package com.cyvidex.oasis.api.order.model

data class SubmitOrderRequest(
    var consignorInfo: ConsignorInfo? = null,
    var consigneeInfos: List<ConsigneeInfo>? = null
)
