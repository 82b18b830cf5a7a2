/*
 * Mutable holder for a zip code lookup result; every field is nullable, including both ZipCodeInfo
 * lists.
 */
package com.cyvidex.oasis.api.address.model

import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo

import java.util.ArrayList

data class ZipcodeInfoRes(
    var country: String?,
    var zipCode: String?,
    var provinceList: ArrayList<ZipCodeInfo>?,
    var cityList: ArrayList<ZipCodeInfo>?,
)
