/*
 * Request parameters for service auth info; enableNewCipher defaults to true and the rest to null.
 */
package com.cyvidex.oasis.api.sts.model

data class GetServiceAuthInfoRequest(
    val serviceType: String? = null,
    val enableNewCipher: Boolean? = true,
    val needForceRefresh: Boolean? = null,
    val endPoint: String? = null
)
