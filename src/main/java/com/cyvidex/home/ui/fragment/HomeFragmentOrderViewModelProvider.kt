package com.cyvidex.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.home.ui.viewmodel.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy provider for OrderViewModel scoped to the given ViewModelStoreOwner through Koin.
 */
private class HomeFragmentOrderViewModelProvider(
    private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<OrderViewModel> {
    override fun invoke(): OrderViewModel = owner.getViewModel(qualifier, OrderViewModel::class, parameters)
}
