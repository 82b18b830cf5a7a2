package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.extension.goToCheckout

internal class UnpaidDialogAction(private val orderNo: String?) : () -> Unit {
    override fun invoke() {
        // A null order number is passed on as an empty one.
        goToCheckout(orderNo.orEmpty())
    }
}
