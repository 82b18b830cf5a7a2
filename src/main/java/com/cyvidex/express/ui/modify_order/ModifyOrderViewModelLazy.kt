/*
 * Creates ModifyOrderViewModel on demand through Koin, kept in the owner's ViewModelStore and
 * resolved from the global root scope with the given qualifier and parameters. The KoinInternalApi
 * opt-in permits the internal calls, and Koin must already be started.
 */
@file:OptIn(KoinInternalApi::class)

package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ModifyOrderViewModelLazy(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<ModifyOrderViewModel> {
    override fun invoke(): ModifyOrderViewModel {
        return resolveViewModel(
            ModifyOrderViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, qualifier,
            GlobalContext.get().scopeRegistry.rootScope, parameters
        )
    }

}
