/*
 * Packs the nine registration arguments into one IndividualRequest and returns the Result of
 * makeRegisterWithIndividual without changing it.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.IndividualRequest

/**
 * 手机创建注册
 */
internal suspend fun HermesRemoteDataSource.registerWithIndividualCall(
    orgId: Int?,
    capture: String?,
    msgToken: String?,
    clientName: String?,
    mobile: String,
    password: String,
    country: String,
    registerType: String?,
    shipmentCount: String?
): Result<Boolean> {
    // Arguments are positional, so their order must match IndividualRequest's constructor; capture
    // and msgToken may be null.
    val data = IndividualRequest(
        orgId,
        capture,
        msgToken,
        clientName,
        mobile,
        password,
        country,
        registerType,
        shipmentCount
    )
    return makeRegisterWithIndividual(
        data
    )
}
