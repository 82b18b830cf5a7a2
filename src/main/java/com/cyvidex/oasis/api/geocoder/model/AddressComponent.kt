package com.cyvidex.oasis.api.geocoder.model

import com.google.gson.annotations.SerializedName

/**
 * 地址组成部分,来自结果数组
 */
data class AddressComponent(

    /**
     * 在此地址组成部分中，此地址组成成分的全文描述或名称
     */
    @SerializedName("long_name")
    val longName: String,

    /**
     * 此地址组成成分的缩写名称
     */
    @SerializedName("short_name")
    val shortName: String,

    /**
     * 包含数组，表示地址组件的类型
     */
    @SerializedName("types")
    val types: List<String>?
)
