/*
 * One key, label and value entry mapped by Gson; label may be null.
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

data class ComplaintTypeDict(
    @SerializedName("key")
    val key: String,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String
)
