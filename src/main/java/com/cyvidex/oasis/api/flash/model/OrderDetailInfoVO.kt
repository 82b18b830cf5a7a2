package com.cyvidex.oasis.api.flash.model

import com.cyvidex.oasis.api.order.model.AppFeeItem

/**
 * 订单详情 (the order part of [TrackDetails]); property names are the JSON keys.
 * The allow* flags carry an [Allow] code; freightPayStatus a [FreightPayStatus] status.
 */
data class OrderDetailInfoVO(
    val waybillNo: String,
    val orderNo: String,
    val orderStatusDesc: String? = null,
    val createDate: String? = null,
    val allowComplaint: Int? = null,
    val allowDA: Int? = null,
    val allowDelete: Int? = null,
    val allowPay: Int? = null,
    val allowSchedule: Int? = null,
    val allowUpdate: Int? = null,

    // 寄件人
    val consignorContact: String? = null,
    val consignorPhone: String? = null,
    val consignorCountry: String? = null,
    val consignorProvince: String? = null,
    val consignorProvinceStr: String? = null,
    val consignorCity: String? = null,
    val consignorCityStr: String? = null,
    val consignorArea: String? = null,
    val consignorAreaStr: String? = null,
    val consignorAddress: String? = null,
    val consignorLongitude: String? = null,
    val consignorLatitude: String? = null,
    val consignorZipCode: String? = null,
    val consignorSuburb: String? = null,
    val consignorStreet: String? = null,
    val consignorExternalNo: String? = null,
    val consignorInternalNo: String? = null,
    val consignorRemark: String? = null,

    // 收件人
    val consignee: String? = null,
    val consigneeContact: String? = null,
    val consigneePhone: String? = null,
    val consigneePhoneOld: String? = null,
    val consigneeCountry: String? = null,
    val consigneeProvince: String? = null,
    val consigneeProvinceStr: String? = null,
    val consigneeCity: String? = null,
    val consigneeCityStr: String? = null,
    val consigneeArea: String? = null,
    val consigneeAreaStr: String? = null,
    val consigneeAddress: String? = null,
    val consigneeLongitude: String? = null,
    val consigneeLatitude: String? = null,
    val consigneeZipCode: String? = null,
    val consigneeSuburb: String? = null,
    val consigneeStreet: String? = null,
    val consigneeExternalNo: String? = null,
    val consigneeInternalNo: String? = null,
    val consigneeRemark: String? = null,

    // 物品
    val itemType: String? = null,
    val itemTypeDesc: String? = null,
    val totalWeight: String? = null,
    val totalVolume: String? = null,
    val totalLength: String? = null,
    val totalWidth: String? = null,
    val totalHigh: String? = null,
    val sku: String? = null,
    val itemImageUrl: List<String>? = null,
    val customerDeclaredValue: String? = null,
    val customerDeclaredCurrency: String? = null,
    val description: String? = null,

    // 费用与支付
    val collectingMoney: String,
    val currency: String? = null,
    val freightAmount: String,
    val freightCurrency: String? = null,
    val freightPayMethod: String? = null,
    val freightPayMethodDesc: String? = null,
    val freightPrepaidPayMethod: String? = null,
    val freightPrepaidPayMethodDesc: String? = null,
    val freightPayStatus: String? = null,
    val paymentMethodInfo: PaymentMethodInfo? = null,
    val appFeeItems: List<AppFeeItem>? = null,

    // 寄件方式
    val shippingMethod: Int? = null,
    val shippingMethodDesc: String? = null,
    val expectPickupDate: String? = null
)
