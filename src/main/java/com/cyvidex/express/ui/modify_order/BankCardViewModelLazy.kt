/*
 * Creates the pay module's BankCardViewModel on demand through Koin, kept in the owner's
 * ViewModelStore and resolved from the global root scope with the given qualifier and parameters.
 * The opt-in permits the internal resolveViewModel and scopeRegistry calls, and Koin must already
 * be started.
 */
@file:OptIn(KoinInternalApi::class)

package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.pay.ui.BankCardViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BankCardViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> BankCardViewModel) {
    override fun invoke(): BankCardViewModel {
        return resolveViewModel(
            BankCardViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, qualifier,
            GlobalContext.get().scopeRegistry.rootScope, parameters
        )
    }
}
