/*
 * Gives callers one entry point for upgrade state, passing the new-version flag to local
 * preferences and the update-info request to the remote source without caching anything.
 */
package com.cyvidex.oasis.api.upgrade

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo

/**
 * 版本更新仓库
 */
class UpgradeRepository(
    private val upgradeRemoteDataSource: UpgradeRemoteDataSource,
    private val upgradeLocalDataSource: UpgradeLocalDataSource
) {

    /**
     * Each read and write goes straight to preferences, so the flag outlives process restarts.
     */
    var hasNewVersion: Boolean
        get() = upgradeLocalDataSource.hasNewVersion
        set(value) {
            upgradeLocalDataSource.hasNewVersion = value
        }

    suspend fun upgradeInfo(): Result<UpgradeInfo> {
        return upgradeRemoteDataSource.upgradeInfo()
    }
}
