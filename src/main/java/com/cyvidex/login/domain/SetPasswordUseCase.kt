package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class SetPasswordUseCase(private val hermesRepository: HermesRepository) {
    /**
     * The password is forwarded as given. Any check that it matches its confirmation happens
     * outside this class.
     */
    suspend fun setPassword(
        orgId: Int?,
        capture: String,
        msgToken: String,
        mobile: String,
        password: String,
        country: String,
    ): Result<Unit> {
        return hermesRepository.setPassword(
            orgId = orgId,
            capture = capture,
            msgToken = msgToken,
            mobile = mobile,
            password = password,
            country = country
        )
    }
}
