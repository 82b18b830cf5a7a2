package com.cyvidex.oasis.api.message.model

/**
 * Email and mobile are both optional, but the server requires capture and msgToken.
 */
data class CaptchaCheckRequest(
    val email: String? = null,
    val mobile: String? = null,
    val capture: String?,
    val msgToken: String?
)
