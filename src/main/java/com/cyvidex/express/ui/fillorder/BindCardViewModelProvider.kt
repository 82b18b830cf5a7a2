package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.cyvidex.pay.ui.BindCardViewModel

/**
 * Resolves the [BindCardViewModel] for [vmOwner] through Koin.
 */
class BindCardViewModelProvider(
    private val vmOwner: ViewModelStoreOwner,
    private val qualifier: hc.a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Resolved on each call against the owner's store, forwarding qualifier and parameters
     * unchanged.
     */
    override fun invoke(): ViewModel = tb.b_2.a(vmOwner, qualifier, BindCardViewModel::class, parameters)
}
