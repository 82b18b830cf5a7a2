/*
 * Sends an FCM token to the push repository for saving and returns the repository's Result
 * unchanged.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.PushRepository

class SaveFcmTokenUseCase(
    private val pushRepository: PushRepository
) {
    suspend fun saveFcmToken(fcmToken: String):Result<Unit> = pushRepository.saveFcmToken(fcmToken)
}
