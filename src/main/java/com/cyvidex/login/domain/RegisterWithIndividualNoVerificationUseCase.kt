package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 个人注册，无验证码
 */
class RegisterWithIndividualNoVerificationUseCase(private val hermesRepository: HermesRepository) {
    /**
     * registerType and shipmentCount default to null, so a caller without them can leave them out.
     * The arguments are passed by position, so their order must match the repository.
     */
    suspend fun registerWithIndividualNoVerification(
        mobile: String,
        password: String,
        country: String,
        registerType: String? = null,
        shipmentCount: String? = null,
    ): Result<Boolean> = hermesRepository.registerWithIndividualNoVerification(
        mobile,
        password,
        country,
        registerType,
        shipmentCount
    )
}
