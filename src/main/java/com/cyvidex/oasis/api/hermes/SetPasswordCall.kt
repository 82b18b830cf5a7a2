/*
 * Puts the six password arguments into a PasswordRequest and returns makeSetPassword's Result
 * unchanged.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.PasswordRequest

/**
 * 设置密码
 */
internal suspend fun HermesRemoteDataSource.setPasswordCall(
    orgId: Int?,
    capture: String,
    msgToken: String,
    mobile: String,
    password: String,
    country: String
): Result<Unit> {
    // Positional, so order must match PasswordRequest's constructor; orgId may be null.
    val data = PasswordRequest(
        orgId,
        capture,
        msgToken,
        mobile,
        password,
        country,
    )
    return makeSetPassword(data)
}
