package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

class SendEmailCaptchaUseCase(private val messageRepository: MessageRepository) {
    /**
     * Unlike SMS there is no area code; language is passed through with the account and type.
     */
    suspend fun sendEmailCaptcha(
        account: String,
        type: String,
        language: String,
    ): Result<String> =
        messageRepository.sendEmailCaptcha(account, type, language)
}
