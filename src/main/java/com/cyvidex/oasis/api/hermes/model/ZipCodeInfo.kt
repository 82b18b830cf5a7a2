/*
 * Holds one zip code's country, province, city, group, route, station, vendor, status and audit
 * values, all as nullable strings.
 */
package com.cyvidex.oasis.api.hermes.model

/**
 * None of the 27 properties has a default, so each constructor call must pass all of them, null
 * included. Equality, hashCode and copy cover every property, and since each is var, changing one
 * after the object is put in a hash set or map changes its hash.
 */
data class ZipCodeInfo(
    var id: String?,

    var countryCode: String?,

    var countryName: String?,

    var zipCode: String?,

    var provinceCode: String?,

    var provinceName: String?,

    var cityCode: String?,

    var cityName: String?,

    var groupCode1: String?,

    var groupCode2: String?,

    var groupCode3: String?,

    var routeCode: String?,

    var shippingStationCode: String?,

    var shippingStationName: String?,

    var deliveryStationCode: String?,

    var deliveryStationName: String?,

    var lmVendorCode: String?,

    var lmVendorName: String?,

    var ccVendorCode: String?,

    var ccVendorName: String?,

    var status: String?,

    var createDate: String?,

    var createUserCode: String?,

    var createUserName: String?,

    var lastUpdDate: String?,

    var cityNameStr: String?,

    var provinceNameStr: String?
)
