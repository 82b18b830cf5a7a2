/*
 * Carries temporary access credentials that Gson fills from PascalCase JSON keys; every field is
 * nullable, and expiration and statusCode default to null when built in code.
 */
package com.cyvidex.oasis.api.sts.model

import com.google.gson.annotations.SerializedName

data class StsToken(
    @SerializedName("AccessKeyId")
    val accessKeyId: String?,

    @SerializedName("AccessKeySecret")
    val accessKeySecret: String?,

    @SerializedName("Expiration")
    val expiration: String? = null,

    @SerializedName("SecurityToken")
    val securityToken: String?,

    @SerializedName("StatusCode")
    val statusCode: String? = null
)
