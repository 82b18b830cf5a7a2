/*
 * Fetches upgrade information on the computation dispatcher and, back on the main dispatcher,
 * passes it to AppUpgradeManager only when the result is a Success with non-null data; errors and
 * empty results are dropped without notice.
 */
package com.cyvidex.oasis.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.oasis.api.Result
import com.cyvidex.upgrade.domain.UpgradeUseCase
import com.cyvidex.upgrade.manager.AppUpgradeManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val upgradeUseCase: UpgradeUseCase,
    val appUpgradeManager: AppUpgradeManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    fun checkUpgrade() {
        viewModelScope.launch(dispatcherProvider.computation) {
            val upgradeResult = upgradeUseCase.upgradeInfo()
            withContext(dispatcherProvider.main) {
                // The is-check smart-casts upgradeResult so its data can be read here.
                if (upgradeResult is Result.Success && upgradeResult.data != null) {
                    appUpgradeManager.upgrade(upgradeResult.data)
                }
            }
        }
    }

}
