/*
 * Holds the Gson-mapped JSON array under key "C2CShipmentCount" as DictOptions.
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

data class C2CShipmentCount(
    @SerializedName("C2CShipmentCount")
    val c2cShipmentCount: List<DictOptions>
)
