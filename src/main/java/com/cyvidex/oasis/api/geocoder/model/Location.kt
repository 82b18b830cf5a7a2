package com.cyvidex.oasis.api.geocoder.model

import com.google.gson.annotations.SerializedName

/**
 * 经纬度坐标
 */
data class Location(

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double
)
