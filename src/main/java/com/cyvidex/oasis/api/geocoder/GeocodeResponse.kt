/*
 * Defines a generic response envelope: a status string to compare against these constants, a
 * results payload of type T, and an optional error_message.
 */
package com.cyvidex.oasis.api.geocoder

import com.google.gson.annotations.SerializedName

const val STATUS_OK = "OK"
const val STATUS_ZERO_RESULTS = "ZERO_RESULTS"
const val STATUS_INVALID_REQUEST = "INVALID_REQUEST"

data class GeocodeResponse<T>(

    /**
     * 状态
     */
    val status: String,

    /**
     * 搜索地址结果列表
     */
    val results: T,

    @SerializedName("error_message")
    val errorMessage: String? = null

)
