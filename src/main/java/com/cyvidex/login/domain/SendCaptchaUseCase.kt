package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

/**
 * 发送短信验证码
 */
class SendCaptchaUseCase(private val messageRepository: MessageRepository) {
    /**
     * event defaults to null, so callers that do not set an event leave it out. The returned
     * string comes from the repository unchanged.
     */
    suspend fun sendCaptcha(
        account: String,
        areaCode: String,
        type: String,
        event: Int? = null,
    ): Result<String> =
        messageRepository.sendCaptcha(account, areaCode, type, event)
}
