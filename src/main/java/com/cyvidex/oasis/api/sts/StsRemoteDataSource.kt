/*
 * Fetches AES algorithm info, service auth info and an STS token from ApiService. Each public
 * method runs its private request through safeApiCall with the same "get sts token error" message.
 * Each private request unwraps the response with envelopeResponse and passes an error Result
 * straight through.
 */
package com.cyvidex.oasis.api.sts

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.sts.model.AesAlgorithmInfo
import com.cyvidex.oasis.api.sts.model.GetServiceAuthInfoRequest
import com.cyvidex.oasis.api.sts.model.ServiceAuthInfoResult
import com.cyvidex.oasis.api.sts.model.StsToken
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

class StsRemoteDataSource(val service: ApiService) {

    // A success without usable data is treated as an error; the cast then fails and safeApiCall handles it.
    private suspend fun requestAesAlgorithmInfo(): Result<AesAlgorithmInfo> {
        // A Success is kept only when its data is non-null, and run wraps that data again as a new
        // Success with a non-null type.
        return when (val result = envelopeResponse(service.getAesAlgorithmInfo())) {
            is Result.Error -> result
            is Result.Success -> result.data?.run {
                Result.Success(this)
            } ?: result as Result.Error
        }
    }

    private suspend fun requestServiceAuthInfo(
        getServiceAuthInfoRequest: GetServiceAuthInfoRequest,
    ): Result<ServiceAuthInfoResult> {
        // This uses the same unwrapping as requestAesAlgorithmInfo, and the request object goes to
        // the service unchanged.
        return when (val result = envelopeResponse(service.getServiceAuthInfo(getServiceAuthInfoRequest))) {
            is Result.Error -> result
            is Result.Success -> result.data?.run {
                Result.Success(this)
            } ?: result as Result.Error
        }
    }

    private suspend fun requestStsSignature(): Result<StsToken> {
        return when (val result = envelopeResponse(service.getStsSignature())) {
            is Result.Error -> result
            is Result.Success -> result.data?.takeIf { "200" == it.statusCode }?.run {
                Result.Success(this)
            } ?: result as Result.Error
        }
    }

    suspend fun getAesAlgorithmInfo(): Result<AesAlgorithmInfo> {
        return safeApiCall("get sts token error") {
            requestAesAlgorithmInfo()
        }
    }

    suspend fun getServiceAuthInfo(request: GetServiceAuthInfoRequest): Result<ServiceAuthInfoResult> {
        return safeApiCall("get sts token error") {
            requestServiceAuthInfo(request)
        }
    }

    suspend fun getStsSignature(): Result<StsToken> {
        return safeApiCall("get sts token error") {
            requestStsSignature()
        }
    }
}
