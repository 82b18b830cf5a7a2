/*
 * Starts modify-order navigation by passing the order's waybill number to goToModifyOrder.
 */
package com.cyvidex.home.ui.fragment

import com.cyvidex.core.extension.goToModifyOrder
import com.cyvidex.oasis.api.flash.model.Order

internal object ModifyOrderAction : Function1<Order, Unit> {
    override fun invoke(order: Order) {
        goToModifyOrder(order.waybillNo)
    }
}
