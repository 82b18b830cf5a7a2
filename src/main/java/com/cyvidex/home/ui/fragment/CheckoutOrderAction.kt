/*
 * Opens checkout for an order, doing nothing when the order has no order number.
 */
package com.cyvidex.home.ui.fragment

import com.cyvidex.core.extension.goToCheckout
import com.cyvidex.oasis.api.flash.model.Order

internal object CheckoutOrderAction : Function1<Order, Unit> {
    override fun invoke(order: Order) {
        if (order.orderNo == null) return
        goToCheckout(order.orderNo!!)
    }
}
