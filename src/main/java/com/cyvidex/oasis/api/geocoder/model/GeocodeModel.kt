package com.cyvidex.oasis.api.geocoder.model

import com.google.gson.annotations.SerializedName

/**
 * 地理编码结果数组中的一项
 */
data class GeocodeModel(

    /**
     * 地址组成部分列表
     */
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>,

    /**
     * 完整地址
     */
    @SerializedName("formatted_address")
    val formattedAddress: String?,

    @SerializedName("geometry")
    val geometry: Geometry
)

/**
 * 几何信息
 */
data class Geometry(

    /**
     * 地理编码的经纬度
     */
    @SerializedName("location")
    val location: Location
)
