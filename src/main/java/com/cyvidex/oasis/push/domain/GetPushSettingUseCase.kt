/*
 * Reads the stored push settings from the push repository and returns its Result unchanged.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.PushRepository
import com.cyvidex.oasis.api.push.model.PushSetting

class GetPushSettingUseCase(
    private val pushRepository: PushRepository
) {
    suspend fun getPushSetting(): Result<PushSetting> = pushRepository.getPushSetting()
}
