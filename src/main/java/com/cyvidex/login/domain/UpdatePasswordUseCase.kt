/*
 * Forwards a mobile-number password reset to the Hermes repository by named argument with no
 * checks of its own, so empty or mismatched values are left for the repository or server to
 * reject.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class UpdatePasswordUseCase(private val hermesRepository: HermesRepository) {

    suspend fun updatePassword(
        orgId: Int?,
        capture: String,
        msgToken: String,
        mobile: String,
        password: String,
        country: String
    ): Result<Unit> = hermesRepository.updatePassword(
        orgId = orgId,
        capture = capture,
        msgToken = msgToken,
        mobile = mobile,
        password = password,
        country = country
    )

}
