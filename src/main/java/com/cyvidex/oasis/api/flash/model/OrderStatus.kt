/*
 * Gson-mapped order group status; SerializedName keys equal property names, and all four fields
 * are required non-null.
 */
package com.cyvidex.oasis.api.flash.model

import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @SerializedName("groupCount")
    val groupCount: Int,
    @SerializedName("groupDesc")
    val groupDesc: String,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("isShow")
    val isShow: Boolean
)
