/*
 * Passes the repository's suspend upgradeInfo call through unchanged, so callers run it in a
 * coroutine and handle its Result.
 */
package com.cyvidex.upgrade.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.upgrade.UpgradeRepository
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo

class UpgradeUseCase(private val upgradeRepository: UpgradeRepository) {

    suspend fun upgradeInfo(): Result<UpgradeInfo> {
        return upgradeRepository.upgradeInfo()
    }
}
