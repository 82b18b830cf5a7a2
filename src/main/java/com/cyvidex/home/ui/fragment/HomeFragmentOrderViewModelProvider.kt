/*
 * Supplies an OrderViewModel on demand by having Koin resolve it against the owner's
 * viewModelStore, from Koin's root scope and with the caller's qualifier and parameters.
 */
package com.cyvidex.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.home.ui.viewmodel.OrderViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class HomeFragmentOrderViewModelProvider(
    private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<OrderViewModel> {
    /**
     * No key and empty extras are used, so the store's default entry for OrderViewModel is shared
     * per owner; Koin must already be started, or GlobalContext.get() throws.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OrderViewModel = resolveViewModel(
        OrderViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, qualifier,
        GlobalContext.get().scopeRegistry.rootScope, parameters
    )
}
