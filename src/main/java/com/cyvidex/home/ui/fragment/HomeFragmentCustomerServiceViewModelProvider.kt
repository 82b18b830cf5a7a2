package com.cyvidex.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.express.ui.cs.CustomerServiceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy provider for CustomerServiceViewModel scoped to the owner, so callers sharing the owner get
 * one instance.
 */
private class HomeFragmentCustomerServiceViewModelProvider(
    private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<CustomerServiceViewModel> {
    override fun invoke(): CustomerServiceViewModel {
        return owner.getViewModel(qualifier, CustomerServiceViewModel::class, parameters)
    }
}
