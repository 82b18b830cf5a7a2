package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

/**
 * 发送短信验证码
 */
class SendCaptchaUseCase(private val messageRepository: MessageRepository) {
    /**
     * orgId defaults to null, so callers without an organisation leave it out. The returned
     * string (the msgToken) comes from the repository unchanged.
     */
    suspend fun sendCaptcha(
        captchaType: String,
        mobile: String,
        countryName: String,
        orgId: Int? = null,
    ): Result<String> =
        messageRepository.sendCaptcha(captchaType, mobile, countryName, orgId)
}
