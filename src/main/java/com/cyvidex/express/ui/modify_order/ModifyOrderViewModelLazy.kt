package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ModifyOrderViewModelLazy(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<ModifyOrderViewModel> {
    /**
     * Lazily resolves the view model from owner's store through Koin on each call, using the
     * supplied qualifier and parameters.
     */
    override fun invoke(): ModifyOrderViewModel {
        return owner.getViewModel(qualifier, ModifyOrderViewModel::class, parameters)
    }

}
