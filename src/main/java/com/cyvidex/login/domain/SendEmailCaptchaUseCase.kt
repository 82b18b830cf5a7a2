package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

class SendEmailCaptchaUseCase(private val messageRepository: MessageRepository) {
    /**
     * Like SMS, the captcha type and the country name are passed through with the email.
     */
    suspend fun sendEmailCaptcha(
        captchaType: String,
        email: String,
        countryName: String,
    ): Result<String> =
        messageRepository.sendEmailCaptcha(captchaType, email, countryName)
}
