/*
 * Passes scene, account, code and token in that order to MessageRepository.captchaCheck; a null
 * scene or account goes through as is.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.message.MessageRepository

class CheckCaptchaUseCase(
    private val messageRepository: MessageRepository
) {
    // 验证码校验
    suspend fun checkCaptcha(scene: String?, account: String?, code: String, token: String) =
        messageRepository.captchaCheck(scene, account, code, token)
}
