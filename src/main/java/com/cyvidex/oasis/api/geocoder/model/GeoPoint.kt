package com.cyvidex.oasis.api.geocoder.model

/**
 * 坐标
 */
data class GeoPoint(
    /**
     * 纬度
     */
    var lat: Double = 0.0,
    /**
     * 经度
     */
    var lng: Double = 0.0
)
