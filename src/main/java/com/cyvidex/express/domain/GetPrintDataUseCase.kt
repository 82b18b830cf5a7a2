/*
 * Requests print data for a GetPrintDataRequest from the order repository; on success the value is
 * a non-null list of PrintData.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.PrintData

class GetPrintDataUseCase(private val orderRepository: OrderRepository) {
    suspend fun getPrintData(request: GetPrintDataRequest): Result<List<PrintData>> {
        return orderRepository.getPrintData(request)
    }
}
