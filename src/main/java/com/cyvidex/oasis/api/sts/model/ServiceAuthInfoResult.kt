/*
 * Immutable service auth result; every field, including durationTime, is nullable and defaults to
 * null.
 */
package com.cyvidex.oasis.api.sts.model

data class ServiceAuthInfoResult(
    val accessKeyId: String? = null,
    val durationTime: Long? = null,
    val secretKey: String? = null,
    val serviceType: String? = null,
    val signature: String? = null
)
