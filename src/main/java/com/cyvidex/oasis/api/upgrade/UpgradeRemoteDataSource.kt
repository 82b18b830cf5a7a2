/*
 * Fetches update info from the API service: envelopeResponse unwraps the raw response into a
 * Result, and upgradeInfo runs that request inside safeApiCall with a fixed error label.
 */
package com.cyvidex.oasis.api.upgrade

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

class UpgradeRemoteDataSource(private val service: ApiService) {

    private suspend fun requestUpgradeInfo(): Result<UpgradeInfo> =
        envelopeResponse(service.upgradeInfo())

    suspend fun upgradeInfo(): Result<UpgradeInfo> {
        return safeApiCall("request upgrade info error") { requestUpgradeInfo() }
    }

}
