package com.cyvidex.oasis.api.sts.model

data class GetServiceAuthInfoRequest(
    val serviceType: String? = null,
    val enableNewCipher: Boolean? = true,
    val endPoint: String? = null
)
