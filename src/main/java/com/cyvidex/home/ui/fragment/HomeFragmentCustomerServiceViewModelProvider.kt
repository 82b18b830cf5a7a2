/*
 * Supplies a CustomerServiceViewModel on demand by asking Koin to resolve it for the given owner,
 * using Koin's root scope and passing the caller's qualifier and parameters. GlobalContext.get()
 * throws if Koin has not been started, so invoke must run only after startup.
 */
package com.cyvidex.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.express.ui.cs.CustomerServiceViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class HomeFragmentCustomerServiceViewModelProvider(
    private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<CustomerServiceViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CustomerServiceViewModel {
        // Resolution goes through the owner's viewModelStore with no key and empty creation
        // extras, so repeated calls for one owner can get back the stored instance.
        return resolveViewModel(
            CustomerServiceViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, qualifier,
            GlobalContext.get().scopeRegistry.rootScope, parameters
        )
    }
}
