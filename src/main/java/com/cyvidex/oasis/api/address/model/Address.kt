package com.cyvidex.oasis.api.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 功能：
 *  地址实体类对象
 */
@Parcelize
data class Address(
    val id: String? = null,
    val country: String? = null,
    val province: String? = null,
    var zipCode: String? = null,
    var suburb: String? = null,
    var street: String? = null,
    var externalNo: String? = null,
    var internalNo: String? = null,
    var remarks: String? = null,
    val city: String? = null,
    val area: String? = null,
    var cityNameStr: String? = null,
    val areaNameStr: String? = null,
    val provinceNameStr: String? = null,
    val address: String? = null,
    val contacts: String? = null,
    val phone: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val contactsType: Int? = null,
    val defaultOption: Int = NON_DEFAULT
) : Parcelable
