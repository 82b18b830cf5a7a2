/*
 * Request fields for sending a captcha to an email address; every field is nullable.
 */
package com.cyvidex.oasis.api.message.model

data class SendEmailCaptchaRequest(
    val captchaType: String?,
    val email: String?,
    val countryName: String?
)
