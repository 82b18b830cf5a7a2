package com.cyvidex.oasis.api.message.model

/**
 * Email and mobile are both optional, but capture and msgToken are required.
 */
data class CaptchaCheckRequest(
    val email: String? = null,
    val mobile: String? = null,
    val capture: String,
    val msgToken: String
)
