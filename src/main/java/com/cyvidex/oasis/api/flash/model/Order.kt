/*
 * Holds one shipment order as a flat record of consignee, consignor, courier, status, permission
 * and address fields, with JSON keys bound through Gson's SerializedName annotations. Keys not
 * listed in an annotation fall back to the property name under Gson's default naming.
 */
package com.cyvidex.oasis.api.flash.model

import com.google.gson.annotations.SerializedName

/**
 * Some parameters lack defaults, so Kotlin generates no no-argument constructor. Without a
 * registered InstanceCreator, Gson then allocates the object without calling this constructor. In
 * that case, defaults such as allowPay = 0 or groupDesc = "" are not applied when the key is
 * missing. Non-null String properties can also end up null at runtime. The var address, group and
 * remark fields can be changed after parsing.
 */
data class Order(
    @SerializedName("consignee")
    val consignee: String,
    @SerializedName("consigneeAddress")
    val consigneeAddress: String,
    @SerializedName("consigneeCity")
    val consigneeCity: String,
    @SerializedName("consigneeArea")
    val consigneeArea: String?,
    @SerializedName("consigneeContact")
    val consigneeContact: String,
    @SerializedName("consigneePhone")
    val consigneePhone: String?,
    @SerializedName("consigneeCountry")
    val consigneeCountry: String?,
    @SerializedName("consignor")
    val consignor: String,
    @SerializedName("consignorCity")
    val consignorCity: String,
    @SerializedName("consignorContact")
    val consignorContact: String,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("daCode")
    val daCode: String?,
    @SerializedName("daName")
    val daName: String?,
    @SerializedName("daPhone")
    val daPhone: String?,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("orderStatusDesc")
    val orderStatusDesc: String,
    @SerializedName("printCount")
    val printCount: String?,
    @SerializedName("schedulePieDate")
    val schedulePieDate: String?,
    @SerializedName("waybillNo")
    val waybillNo: String,
    val orderNo: String? = null,
    val allowPay: Int = 0,
    @SerializedName("consigneeProvince")
    val consigneeProvince: String?,

    val allowDA: Int?,
    val allowUpdate: Int?,
    val allowSchedule: Int?,
    val allowComplaint: Int?,

    val allowDelete: Int?,

    // Detailed consignor address fields
    var consignorSuburb: String? = null,
    var consignorZipCode: String? = null,
    var consignorStreet: String? = null,
    var consignorExternalNo: String? = null,
    var consignorInternalNo: String? = null,
    var consignorRemark: String? = null,

    // Detailed consignee address fields
    var consigneeSuburb: String? = null,
    var consigneeZipCode: String? = null,
    var consigneeStreet: String? = null,
    var consigneeExternalNo: String? = null,
    var consigneeInternalNo: String? = null,
    var consigneeRemark: String? = null,

    var groupDesc: String? = "",
    var groupName: String? = ""
)
