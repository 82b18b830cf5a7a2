package com.cyvidex.oasis.api.geocoder.model

/**
 * 点坐标地址明细
 */
data class PointAddressDetail(

    /**
     * 点坐标
     */
    var geoPoint: GeoPoint,

    var country: String?,

    var city: String?,

    var street: String?,

    /**
     * 详细地址
     */
    var detailAddress: String?
)
