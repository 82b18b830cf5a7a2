/*
 * Request fields for sending a captcha to a mobile number; orgId defaults to null.
 */
package com.cyvidex.oasis.api.message.model

data class SendCaptchaRequest(
    val captchaType: String?,
    val mobile: String?,
    val countryName: String?,
    val orgId: Int? = null
)
