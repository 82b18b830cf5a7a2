/*
 * Sends one waybill number to the order repository's print-scan check and reports only success or
 * failure as a Result of Unit.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository

class CheckPrintScanUseCase(private val orderRepository: OrderRepository) {
    suspend fun checkPrintScan(waybillNo: String): Result<Unit> {
        return orderRepository.checkPrintScan(waybillNo)
    }
}
