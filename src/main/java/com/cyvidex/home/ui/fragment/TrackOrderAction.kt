/*
 * Starts order tracking by passing the order's waybill number to goToOrderTrack.
 */
package com.cyvidex.home.ui.fragment

import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.oasis.api.flash.model.Order

internal object TrackOrderAction : Function1<Order, Unit> {
    override fun invoke(order: Order) {
        goToOrderTrack(order.waybillNo)
    }
}
