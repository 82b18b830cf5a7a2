/*
 * Passes the SMS code, its token and the mobile to the message repository, returning its Boolean
 * Result unchanged.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

/**
 * 验证短信验证码验证
 */
class SmsCheckUseCase(private val messageRepository: MessageRepository) {
    suspend fun smsCheck(captcha: String, token: String, mobile: String): Result<Boolean> =
        messageRepository.smsCheck(captcha, token, mobile)
}
