package com.cyvidex.oasis.api.sts

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.sts.model.AesAlgorithmInfo
import com.cyvidex.oasis.api.sts.model.GetServiceAuthInfoRequest
import com.cyvidex.oasis.api.sts.model.ServiceAuthInfoResult
import com.cyvidex.oasis.api.sts.model.StsToken

/**
 * Repository class that request data from local and remote data source and cache data.
 */
class StsRepository(
    private val stsTokenLocalDataSource: StsTokenLocalDataSource,
    private val stsRemoteDataSource: StsRemoteDataSource
) {

    //cached token, written through to local storage when set
    var stsToken: StsToken? = stsTokenLocalDataSource.getStsToken()
        /**
         * Setting null only clears the cached field; setStsToken ignores null, so stored values
         * stay until clear() runs.
         */
        private set(value) {
            field = value
            stsTokenLocalDataSource.setStsToken(value)
        }

    suspend fun getStsSignature(): Result<StsToken> {
        val result = stsRemoteDataSource.getStsSignature()
        //update save local data
        if (result is Result.Success) {
            // Only a success replaces the cached token; a failed call keeps the previous one and
            // returns the failure unchanged.
            stsToken = result.data
        }
        return result
    }

    fun clear() {
        // 清除cache数据
        stsToken = null
        // Needed because the null assignment above leaves stored keys untouched.
        stsTokenLocalDataSource.clear()
    }

    /**
     * Not cached; every call goes to the remote source.
     */
    suspend fun getAesAlgorithmInfo(): Result<AesAlgorithmInfo> {
        return stsRemoteDataSource.getAesAlgorithmInfo()
    }

    suspend fun getServiceAuthInfo(request: GetServiceAuthInfoRequest): Result<ServiceAuthInfoResult> {
        return stsRemoteDataSource.getServiceAuthInfo(request)
    }

}
