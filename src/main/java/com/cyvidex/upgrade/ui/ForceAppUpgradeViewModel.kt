/*
 * Drives the forced-upgrade screen. The caller first stores an UpgradeInfo with setAppUpgradeInfo.
 * Then upgrade() passes its download URL to AppUpgradeManager and maps the download callbacks onto
 * LiveData. The button flag is cleared while a download runs and set again on completion or error.
 * Progress becomes a ProgressResult, and error messages become prompt text.
 */
package com.cyvidex.upgrade.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvidex.core.extension.formatterSizeWithUnit
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.upgrade.manager.AppUpgradeManager
import com.cyvidex.upgrade.manager.DownloadCallback

class ForceAppUpgradeViewModel(
    private val appUpgradeManager: AppUpgradeManager
) : ViewModel() {

    private val _upgradeInfo = MutableLiveData<UpgradeInfo>()
    val upgradeInfo: LiveData<UpgradeInfo> = _upgradeInfo

    private val _buttonEnable = MutableLiveData<Boolean>()
    val buttonEnable: LiveData<Boolean> = _buttonEnable

    private val _progressResult = MutableLiveData<ProgressResult>()
    val progressResult: LiveData<ProgressResult> = _progressResult

    private val _promptText = MutableLiveData<String>()

    val promptText: MutableLiveData<String>
        get() = _promptText


    fun setAppUpgradeInfo(upgradeInfo: UpgradeInfo) {
        _upgradeInfo.value = upgradeInfo
    }

    fun upgrade(){
        // Does nothing if setAppUpgradeInfo was never called, because the info is read back from
        // the LiveData.
        upgradeInfo.value?.let { info ->
            _buttonEnable.value = false
            // The callbacks assign .value directly, which LiveData allows only on the main thread,
            // so the manager must deliver them there.
            appUpgradeManager.downloadAndInstallApk(info.downloadUrl, object : DownloadCallback() {
                override fun completed(apkPath: String) {
                    _buttonEnable.value = true
                }

                override fun error(e: Throwable) {
                    _buttonEnable.value = true
                    // An error without a message leaves the prompt text unchanged.
                    e.message ?.let {
                        _promptText.value = it
                    }
                }

                override fun progress(soFarBytes: Int, totalBytes: Int) {
                    val totalBytesStr = formatterSizeWithUnit(soFarBytes, 1)
                    val soFarBytesStr = formatterSizeWithUnit(totalBytes, 1)
                    // The text reads downloaded size over total size, both formatted to one
                    // decimal place by the size formatter.
                    _progressResult.value = ProgressResult(totalBytes, soFarBytes,"$totalBytesStr/$soFarBytesStr")
                }

                override fun started() {
                    _buttonEnable.value = false
                }
            })
        }

    }
}
