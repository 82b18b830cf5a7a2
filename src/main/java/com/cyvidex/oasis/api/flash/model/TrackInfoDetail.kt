/*
 * One tracking entry holding content, a time string, and a numeric stage with its text form.
 */
package com.cyvidex.oasis.api.flash.model

import com.google.gson.annotations.SerializedName

data class TrackInfoDetail(
    @SerializedName("content")
    val content: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("trackStage")
    val trackStage: Int,
    @SerializedName("trackStageTx")
    val trackStageTx: String
)
