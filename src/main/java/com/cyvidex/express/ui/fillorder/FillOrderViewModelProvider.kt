package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [FillOrderViewModel] for [vmOwner] through Koin.
 */
class FillOrderViewModelProvider(
    private val vmOwner: ViewModelStoreOwner,
    private val qualifier: hc.a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Resolved on each call against the owner's store, forwarding qualifier and parameters.
     */
    override fun invoke(): ViewModel = tb.b_2.a(vmOwner, qualifier, FillOrderViewModel::class, parameters)
}
