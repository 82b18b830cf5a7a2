package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class SetPasswordUseCase(private val hermesRepository: HermesRepository) {
    /**
     * confirm and password are forwarded separately. Any check that they match happens outside
     * this class.
     */
    suspend fun setPassword(
        remember: Int?,
        confirm: String,
        verifyCode: String,
        account: String,
        password: String,
        type: String,
    ): Result<Unit> {
        return hermesRepository.setPassword(
            remember = remember,
            confirm = confirm,
            verifyCode = verifyCode,
            account = account,
            password = password,
            type = type
        )
    }
}
