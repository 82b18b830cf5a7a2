package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class UpdatePasswordByEmailUseCase(private val hermesRepository: HermesRepository) {
    /**
     * Passes every argument through to the repository unchecked, so null or mismatched passwords
     * are left for the repository or server to reject.
     */
    suspend fun forgotPasswordWithEmail(
        email: String?,
        verifyCode: String?,
        password: String?,
        confirmPassword: String?,
        account: String?,
        passwordType: Int? = null
    ): Result<Unit> = hermesRepository.forgotPasswordWithEmail(
        email, verifyCode, password, confirmPassword, account, passwordType
    )

}
