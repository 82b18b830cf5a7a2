/*
 * Creates BindCardViewModel on demand through Koin, kept in the owner's ViewModelStore and
 * resolved from the global root scope with the given qualifier and parameters. The opt-in permits
 * the internal resolveViewModel and scopeRegistry calls, and Koin must already be started.
 */
@file:OptIn(KoinInternalApi::class)

package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.pay.ui.BindCardViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BindCardViewModelLazy(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : (() -> BindCardViewModel) {
    override fun invoke(): BindCardViewModel {
        return resolveViewModel(
            BindCardViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, qualifier,
            GlobalContext.get().scopeRegistry.rootScope, parameters
        )
    }
}
