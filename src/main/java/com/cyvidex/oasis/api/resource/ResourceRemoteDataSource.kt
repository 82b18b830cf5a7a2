/*
 * Fetches the language list from ApiService and unwraps it with envelopeResponse. The call runs
 * inside safeApiCall with a failure message, so callers receive a Result.
 */
package com.cyvidex.oasis.api.resource

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall
import com.cyvidex.oasis.db.entity.ResourceLanguage

class ResourceRemoteDataSource(private val service: ApiService) {

    private suspend fun requestGetLanguage(): Result<List<ResourceLanguage>> {
        return envelopeResponse(service.getLanguage())
    }

    suspend fun getLanguage(): Result<List<ResourceLanguage>> {
        return safeApiCall("getLanguage failed") {
            requestGetLanguage()
        }
    }
}
