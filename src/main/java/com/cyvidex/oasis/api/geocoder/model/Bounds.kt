package com.cyvidex.oasis.api.geocoder.model

import com.google.gson.annotations.SerializedName

/**
 * 边界
 * 由东北角和西南角的位置定义的边界框。
 */
data class Bounds(

    /**
     * 指定边界框的东北角的位置。
     */
    @SerializedName("northeast")
    val northeast: Location,

    /**
     * 指定边界框的西南角的位置。
     */
    @SerializedName("southwest")
    val southwest: Location
)
