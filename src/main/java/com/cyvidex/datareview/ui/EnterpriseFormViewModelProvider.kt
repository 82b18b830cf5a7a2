package com.cyvidex.datareview.ui

import androidx.lifecycle.ViewModelStoreOwner
import qualifier.Qualifier
import viewmodel.ViewModelResolver

/**
 * Lazily resolves the [EnterpriseFormViewModel] for the given store owner.
 */
internal class EnterpriseFormViewModelProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> EnterpriseFormViewModel {
    /**
     * Each call resolves through ViewModelResolver against the stored owner, qualifier and
     * parameters, so the model is only looked up when first invoked.
     */
    override fun invoke(): EnterpriseFormViewModel {
        return ViewModelResolver.resolveViewModel(
            storeOwner,
            qualifier,
            EnterpriseFormViewModel::class,
            parameters
        )
    }
}
