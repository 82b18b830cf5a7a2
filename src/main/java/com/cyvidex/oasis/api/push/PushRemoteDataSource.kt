/*
 * Sends push calls to ApiService: it reads and saves the push setting, logs out of push, and saves
 * an FCM token. Each public method gives safeApiCall a failure message and a lambda. That lambda
 * calls a private make helper, which passes the service response to envelopeResponse. The public
 * method then returns the Result that safeApiCall yields.
 */
package com.cyvidex.oasis.api.push

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.model.PushSetting
import com.cyvidex.oasis.api.push.model.UserTokenInfo
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

class PushRemoteDataSource(private val service: ApiService) {

    suspend fun getPushSetting(): Result<PushSetting> {
        return safeApiCall("Get Push Setting failed") { makeGetPushSetting() }
    }

    suspend fun pushLogout(): Result<Unit> {
        return safeApiCall("Push logout failed") { makePushLogout() }
    }

    /**
     * A null fcmToken is not checked here and goes into UserTokenInfo as given.
     */
    suspend fun saveFcmToken(fcmToken: String?): Result<Unit> {
        return safeApiCall("Save FCM Token failed") {
            makeSaveFcmToken(UserTokenInfo(fcmToken))
        }
    }

    /**
     * The four arguments go into PushSetting by position, so their order must match PushSetting's
     * constructor.
     */
    suspend fun savePushSetting(
        consignorCode: Int,
        consigneeCode: Int,
        doNotDisturb: Boolean,
        complaintOffset: Boolean
    ): Result<Unit> {
        return safeApiCall("Save Push Setting failed") {
            makeSavePushSetting(
                PushSetting(
                    consignorCode,
                    consigneeCode,
                    doNotDisturb,
                    complaintOffset
                )
            )
        }
    }


    private suspend fun makeGetPushSetting() = envelopeResponse(service.getPushSetting())

    private suspend fun makePushLogout() = envelopeResponse(service.pushLogout())

    private suspend fun makeSaveFcmToken(data: UserTokenInfo) =
        envelopeResponse(service.saveFcmToken(data))

    private suspend fun makeSavePushSetting(setting: PushSetting) =
        envelopeResponse(
            service.savePushSetting(setting)
        )
}
