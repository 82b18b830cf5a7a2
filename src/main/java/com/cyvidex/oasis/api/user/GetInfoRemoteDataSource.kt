/*
 * Fetches the current user's info: getInfo runs makeGetInfo inside safeApiCall, so any thrown
 * exception, including the HttpException raised for a non-2xx response, becomes Result.Error
 * instead of propagating.
 */
package com.cyvidex.oasis.api.user

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

class GetInfoRemoteDataSource(private val service: ApiService) {

    private suspend fun makeGetInfo(): Result<LoggedInUser> {
        return service.getInfo().envelopeResponse()
    }

    suspend fun getInfo() =
        safeApiCall(errorMessage = "Get info failed") { makeGetInfo() }

}
