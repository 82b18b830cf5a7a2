/*
 * Reads and writes of the new-version flag go straight to UpgradeRepository, with no state kept
 * here.
 */
package com.cyvidex.upgrade.domain

import com.cyvidex.oasis.api.upgrade.UpgradeRepository

/**
 * 是否有新版本
 */
class HasNewVersionUseCase(private val upgradeRepository: UpgradeRepository) {

    var hasNewVersion: Boolean

    get() {
        return upgradeRepository.hasNewVersion
    }

    set(value: Boolean) {
        upgradeRepository.hasNewVersion = value
    }

}
