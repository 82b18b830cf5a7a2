/*
 * Maps one complaint reason object from JSON through Gson.
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, so the annotations only pin the names.
 */
data class ComplaintReason(
    @SerializedName("complaintDataCode")
    val complaintDataCode: String,
    @SerializedName("complaintReason")
    val complaintReason: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sort")
    val sort: Int
)
