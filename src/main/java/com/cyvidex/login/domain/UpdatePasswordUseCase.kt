package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class UpdatePasswordUseCase(private val hermesRepository: HermesRepository) {

    /**
     * Arguments are forwarded by name, so reordering parameters here cannot swap values on the
     * repository call; no local validation happens.
     */
    suspend fun updatePassword(
        userId: Int?,
        password: String?,
        newPassword: String?,
        confirmPassword: String?,
        verifyCode: String?,
        email: String?
    ): Result<Unit> = hermesRepository.updatePassword(
        userId = userId,
        password = password,
        newPassword = newPassword,
        confirmPassword = confirmPassword,
        verifyCode = verifyCode,
        email = email
    )

}
