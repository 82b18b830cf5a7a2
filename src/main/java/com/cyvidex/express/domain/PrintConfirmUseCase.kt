/*
 * Sends a PrintConfirmRequest to the order repository and reports only success or failure through
 * a Result of Unit.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest

class PrintConfirmUseCase(private val orderRepository: OrderRepository) {
    suspend fun printConfirm(request: PrintConfirmRequest): Result<Unit> {
        return orderRepository.printConfirm(request)
    }
}
