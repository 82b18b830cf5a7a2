/*
 * Defers resolving the bind card view model until the function is invoked, using the owner's
 * view-model store and the global Koin root scope. The opt-in covers resolveViewModel, which Koin
 * marks as internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.cyvidex.pay.ui.BindCardViewModel

/**
 * Resolves the [BindCardViewModel] for [vmOwner] through Koin.
 */
class BindCardViewModelProvider(
    private val vmOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * With a null key and empty creation extras, one instance per owner is kept. Qualifier and
     * parameters only matter the first time the store creates it.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        BindCardViewModel::class, vmOwner.viewModelStore, null, CreationExtras.Empty, qualifier,
        GlobalContext.get().scopeRegistry.rootScope, parameters
    )
}
