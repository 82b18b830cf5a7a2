package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 邮箱注册
 */
class RegisterByEmailUseCase(private val hermesRepository: HermesRepository) {
    /**
     * Register type and shipment count may be null. The eight values are passed by position, in
     * the order of RegisterByEmailRequest.
     */
    suspend fun registerByEmail(
        capture: String,
        msgToken: String,
        country: String,
        mobile: String,
        password: String,
        email: String,
        registerType: String?,
        shipmentCount: String?,
    ): Result<Boolean> = hermesRepository.registerByEmail(
        capture,
        msgToken,
        country,
        mobile,
        password,
        email,
        registerType,
        shipmentCount
    )
}
