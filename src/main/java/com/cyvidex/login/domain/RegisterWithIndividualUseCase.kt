package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 个人注册
 */
class RegisterWithIndividualUseCase(private val hermesRepository: HermesRepository) {
    /**
     * promotionCode and email are optional; password and ownType may be null. The other fields are
     * required strings, passed by name so adding parameters cannot shift them.
     */
    suspend fun registerWithIndividual(
        ownType: Int?,
        countryCode: String,
        cellPhone: String,
        verifyCode: String,
        cardId: String,
        userName: String,
        password: String?,
        promotionCode: String? = null,
        email: String? = null,
    ): Result<Boolean> = hermesRepository.registerWithIndividual(
        ownType = ownType,
        countryCode = countryCode,
        cellPhone = cellPhone,
        verifyCode = verifyCode,
        cardId = cardId,
        userName = userName,
        password = password,
        promotionCode = promotionCode,
        email = email
    )
}
