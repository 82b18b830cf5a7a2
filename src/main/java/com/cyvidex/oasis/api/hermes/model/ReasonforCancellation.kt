/*
 * Gson fills the list from the JSON key "Reasonforcancellation".
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

data class ReasonforCancellation(
    @SerializedName("Reasonforcancellation") val reasonforcancellation: List<DictOptions>
)
