package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 个人注册，无验证码
 */
class RegisterWithIndividualNoVerificationUseCase(private val hermesRepository: HermesRepository) {
    /**
     * cellPhone and verifyCode default to null, so an email-only caller can leave them out. The
     * arguments are passed by position, so their order must match the repository.
     */
    suspend fun registerWithIndividualNoVerification(
        userName: String,
        password: String,
        emailCode: String?,
        cellPhone: String? = null,
        verifyCode: String? = null,
    ): Result<Boolean> = hermesRepository.registerWithIndividualNoVerification(
        userName,
        password,
        emailCode,
        cellPhone,
        verifyCode
    )
}
