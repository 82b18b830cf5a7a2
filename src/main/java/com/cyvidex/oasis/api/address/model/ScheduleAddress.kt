/*
 * Pairs a required waybill number with optional consignee address details: country, region levels,
 * street parts, zip code, coordinates kept as strings, delivery date and remark.
 */
package com.cyvidex.oasis.api.address.model

/**
 * Every field except waybillNo defaults to null, so callers can build it by naming only the parts
 * they set.
 */
data class ScheduleAddress(
    val waybillNo: String,
    val initLocation: Boolean? = null,
    val consigneeCountry: String? = null,
    val consigneeProvince: String? = null,
    val consigneeCity: String? = null,
    val consigneeArea: String? = null,
    val consigneeAddress: String? = null,
    val consigneeLongitude: String? = null,
    val consigneeLatitude: String? = null,
    val deliveryDate: String? = null,
    val houseNumber: String? = null,
    val googleAddress: String? = null,
    val googleCity: String? = null,
    val googleCountry: String? = null,
    val consigneeZipCode: String? = null,
    val consigneeSuburb: String? = null,
    val consigneeExternalNumber: String? = null,
    val consigneeInternalNumber: String? = null,
    val consigneeStreetName: String? = null,
    val consigneeRemark: String? = null
)
