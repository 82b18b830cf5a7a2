package com.cyvidex.express.ui.fillorder

import com.cyvidex.core.extension.goToCheckout

internal class UnpaidDialogAction(private val orderNo: String?) : () -> Unit {
    override fun invoke() {
        // The order number is passed on as is, including null.
        goToCheckout(orderNo)
    }
}
