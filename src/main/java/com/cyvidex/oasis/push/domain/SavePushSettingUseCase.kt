/*
 * Saves push settings through the push repository, passing the two Int switches and two Boolean
 * flags on in the same order.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.PushRepository

class SavePushSettingUseCase(
    private val pushRepository: PushRepository
) {
  suspend fun savePushSetting(consignorSwitch: Int, consigneeSwitch: Int, allPushSwitch: Boolean, notDisturb: Boolean): Result<Unit> = pushRepository.savePushSetting(consignorSwitch, consigneeSwitch, allPushSwitch, notDisturb)
}
