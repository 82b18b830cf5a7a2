package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 个人注册
 */
class RegisterWithIndividualUseCase(private val hermesRepository: HermesRepository) {
    /**
     * registerType and shipmentCount are optional; orgId and clientName may be null. The other
     * fields are required strings, passed by name so adding parameters cannot shift them.
     */
    suspend fun registerWithIndividual(
        orgId: Int?,
        capture: String,
        msgToken: String,
        clientName: String?,
        mobile: String,
        password: String,
        country: String,
        registerType: String? = null,
        shipmentCount: String? = null,
    ): Result<Boolean> = hermesRepository.registerWithIndividual(
        orgId = orgId,
        capture = capture,
        msgToken = msgToken,
        clientName = clientName,
        mobile = mobile,
        password = password,
        country = country,
        registerType = registerType,
        shipmentCount = shipmentCount
    )
}
