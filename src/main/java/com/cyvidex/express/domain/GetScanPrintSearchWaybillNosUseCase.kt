/*
 * Passes one waybill number to the order repository's scan-print search and returns a non-null
 * list of ScanPrintSearchWaybillNo entries in its Result.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo

class GetScanPrintSearchWaybillNosUseCase(private val orderRepository: OrderRepository) {
    suspend fun getScanPrintSearchWaybillNos(waybillNo: String): Result<List<ScanPrintSearchWaybillNo>> {
        return orderRepository.getScanPrintSearchWaybillNos(waybillNo)
    }
}
