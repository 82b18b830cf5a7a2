/*
 * Drives the about screen's version check. checkUpgrade sends the upgrade-info request through the
 * base class's handleResult, then compares the returned version name with the installed app
 * through AppUpgradeManager. The outcome is published as a latest-version prompt resource, a
 * new-version flag or the upgrade details. The flag is also stored in HasNewVersionUseCase, so
 * hasNewVersion() can republish the last completed check without making another request.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.more.R
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.cyvidex.upgrade.domain.HasNewVersionUseCase
import com.cyvidex.upgrade.domain.UpgradeUseCase
import com.cyvidex.upgrade.manager.AppUpgradeManager

class AboutViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val hasNewVersionUseCase: HasNewVersionUseCase,
    private val upgradeUseCase: UpgradeUseCase,
    private val appUpgradeManager: AppUpgradeManager,
) : BaseViewModel() {
    /**
     * Holds a string resource id for a prompt message; it is set only when no newer version is
     * found.
     */
    private val _promptRes = MutableLiveData<Int>()
    val promptRes: LiveData<Int> = _promptRes

    private val _hasNewVersion = MutableLiveData<Boolean>()
    val hasNewVersion: LiveData<Boolean> = _hasNewVersion

    private val _upgradeInfo = MutableLiveData<UpgradeInfo>()
    val upgradeInfo: LiveData<UpgradeInfo> = _upgradeInfo

    fun checkUpgrade() {
        handleResult(
            block = {
                upgradeUseCase.upgradeInfo()
            },
            onFinished = {
                if (it is Result.Success) {
                    // A successful result with no data counts as already up to date, so neither
                    // the stored use-case flag nor hasNewVersion is changed.
                    if (it.data == null) {
                        _promptRes.value = R.string.more_latest_version_tips
                    } else {
                        val hasNewVersion =
                            appUpgradeManager.checkIfNeedUpgradeByVersionName(it.data!!.versionName)

                        hasNewVersionUseCase.hasNewVersion =
                            hasNewVersion

                        _hasNewVersion.value = hasNewVersion

                        if (hasNewVersion) {
                            // The upgrade details are published only when an upgrade is needed, so
                            // observers never receive info for an older or equal version.
                            _upgradeInfo.value = it.data
                        } else {
                            _promptRes.value = R.string.more_latest_version_tips
                        }
                    }
                } else {
                    handleError(it)
                }
            }
        )
    }

    val loggedInUser: LoggedInUser?
        get() = loggedUseCase.loggedInUser

    fun hasNewVersion() {
        _hasNewVersion.value = hasNewVersionUseCase.hasNewVersion
    }

    fun isChinese(): Boolean {
        // Compares the current resource language type with "zh_CN"; if there is no current
        // language, this gives false.
        return ResourceMessageManager.getInstance().currentResourceLanguage?.langType == "zh_CN"
    }


}
