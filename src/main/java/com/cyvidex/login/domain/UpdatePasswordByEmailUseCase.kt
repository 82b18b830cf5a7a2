package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class UpdatePasswordByEmailUseCase(private val hermesRepository: HermesRepository) {
    /**
     * Passes every argument through to the repository unchecked, so empty or mismatched passwords
     * are left for the repository or server to reject.
     */
    suspend fun forgotPasswordWithEmail(
        email: String,
        country: String,
        capture: String,
        msgToken: String,
        password: String,
        orgId: Int? = null
    ): Result<Unit> = hermesRepository.forgotPasswordWithEmail(
        email, country, capture, msgToken, password, orgId
    )

}
