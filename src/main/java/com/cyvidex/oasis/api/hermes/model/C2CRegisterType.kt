/*
 * Holds the Gson-mapped JSON array under key "C2CRegisterType" as DictOptions.
 */
package com.cyvidex.oasis.api.hermes.model

import com.google.gson.annotations.SerializedName

data class C2CRegisterType(
    @SerializedName("C2CRegisterType")
    val c2cRegisterType: List<DictOptions>
)
