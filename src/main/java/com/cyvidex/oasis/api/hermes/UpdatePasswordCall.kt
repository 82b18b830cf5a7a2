/*
 * Puts the six reset arguments into a PasswordRequest and returns makeUpdatePassword's Result
 * unchanged.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.PasswordRequest

/**
 * 重置密码
 */
internal suspend fun HermesRemoteDataSource.updatePasswordCall(
    orgId: Int?,
    capture: String,
    msgToken: String,
    mobile: String,
    password: String,
    country: String
): Result<Unit> {
    // Built exactly as in setPasswordCall; only the call that sends it differs.
    val data = PasswordRequest(
        orgId,
        capture,
        msgToken,
        mobile,
        password,
        country,
    )
    return makeUpdatePassword(data)
}
