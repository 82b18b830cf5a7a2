/*
 * Holds one parcel record as mutable, nullable properties, so any field may be absent and readers
 * must null-check each one.
 */
package com.cyvidex.oasis.api.flash.model

data class Record(
    /**
     * 包裹号
     */
    var waybillNo: String? = null,
    /**
     * 代收金额
     */
    var collectingMoney: String? = null,

    var status: Boolean? = null,

    var consignorContact: String? = null,
    var consignorMobile: String? = null,
    var consignorPhone: String? = null,
    var consignorCountry: String? = null,
    var consignorProvince: String? = null,
    var consignorCity: String? = null,
    var consigneeContact: String? = null,
    var consigneeMobile: String? = null,
    var consigneePhone: String? = null,
    var consigneeCountry: String? = null,
    var consigneeProvince: String? = null,
    var consigneeCity: String? = null,
    var orderStatus: String? = null,
    var orderStatusDesc: String? = null,
    var currency: String? = null
)
