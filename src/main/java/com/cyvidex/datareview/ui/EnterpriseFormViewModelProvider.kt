package com.cyvidex.datareview.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [EnterpriseFormViewModel] for the given store owner.
 */
internal class EnterpriseFormViewModelProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EnterpriseFormViewModel {
    /**
     * Each call resolves through resolveViewModel against the stored owner, qualifier and
     * parameters, so the model is only looked up when first invoked.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EnterpriseFormViewModel {
        return resolveViewModel(
            EnterpriseFormViewModel::class,
            storeOwner.viewModelStore,
            extras = CreationExtras.Empty,
            qualifier = qualifier,
            scope = GlobalContext.get().scopeRegistry.rootScope,
            parameters = parameters
        )
    }
}
