/*
 * Gson fills each field from its @SerializedName key, grouping a waybill's track entries, order
 * details and driver info.
 */
package com.cyvidex.oasis.api.flash.model

import com.google.gson.annotations.SerializedName

data class TrackDetails(
    @SerializedName("driverInfoVO")
    val driverInfoVO: DriverInfoVO? = null,
    @SerializedName("orderDetailInfoVO")
    val orderDetailInfoVO: OrderDetailInfoVO,
    @SerializedName("showDetail")
    val showDetail: Boolean,
    @SerializedName("trackInfoDetailList")
    val trackInfoDetailList: List<TrackInfoDetail>,
    @SerializedName("waybillNo")
    val waybillNo: String
)
