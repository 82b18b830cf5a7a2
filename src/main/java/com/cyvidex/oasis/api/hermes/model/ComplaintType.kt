/*
 * Gson maps the "complaintType" array to ComplaintTypeDict entries; null if absent.
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

data class ComplaintType(
    @SerializedName("complaintType")
    val complaintType: List<ComplaintTypeDict>? = null
)
