/*
 * Groups one waybill number with a sender and a mutable list of recipients; any of the three may
 * be null.
 */
package com.cyvidex.oasis.api.order.model

data class ModifyOrderRequest(
    /**
     *  寄件人信息
     */
    var consignorInfo: ConsignorInfo? = null,
    /**
     *  收件人信息
     */
    var consigneeInfos: MutableList<ConsigneeInfo>? = null,
    /**
     *  运单号
     */
    var waybillNo: String? = null
)
