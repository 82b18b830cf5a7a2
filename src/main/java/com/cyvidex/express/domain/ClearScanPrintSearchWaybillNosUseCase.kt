/*
 * Tells the order repository to clear the scan-print search waybill numbers, synchronously, with
 * no result or error returned.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.order.OrderRepository

class ClearScanPrintSearchWaybillNosUseCase(private val orderRepository: OrderRepository) {
    fun clearScanPrintSearchWaybillNos() {
        orderRepository.clearScanPrintSearchWaybillNos()
    }
}
