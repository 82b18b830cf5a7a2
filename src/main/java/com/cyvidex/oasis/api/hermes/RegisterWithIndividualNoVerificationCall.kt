/*
 * Builds an IndividualRequest from mobile, password, country, register type and shipment count
 * only, and returns the Result of makeRegisterWithIndividualNoVerification as is.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.IndividualRequest

/**
 * 手机创建注册
 */
internal suspend fun HermesRemoteDataSource.registerWithIndividualNoVerificationCall(
    mobile: String,
    password: String,
    country: String,
    registerType: String?,
    shipmentCount: String?
): Result<Boolean> {
    // the first four request fields keep their defaults
    val data = IndividualRequest(
        mobile = mobile,
        password = password,
        country = country,
        registerType = registerType,
        shipmentCount = shipmentCount
    )
    // Named arguments above keep each value bound to its field, whatever the constructor order.
    return makeRegisterWithIndividualNoVerification(
        data
    )
}
