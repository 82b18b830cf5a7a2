package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * 邮箱注册
 */
class RegisterByEmailUseCase(private val hermesRepository: HermesRepository) {
    /**
     * Email and password may be null here, while phone, verify code, source, user name and level
     * must be given. Named arguments keep the eight strings from being swapped.
     */
    suspend fun registerByEmail(
        email: String?,
        countryCode: String,
        cellPhone: String,
        verifyCode: String,
        password: String?,
        despSource: String,
        userName: String,
        level: String,
    ): Result<Boolean> = hermesRepository.registerByEmail(
        email = email,
        countryCode = countryCode,
        cellPhone = cellPhone,
        verifyCode = verifyCode,
        password = password,
        despSource = despSource,
        userName = userName,
        level = level
    )
}
