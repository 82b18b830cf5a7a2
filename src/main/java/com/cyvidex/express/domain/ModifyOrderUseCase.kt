/*
 * Sends a ModifyOrderRequest to the order repository; the Result carries no value, only whether
 * the change succeeded or failed.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.ModifyOrderRequest

class ModifyOrderUseCase(private val orderRepository: OrderRepository) {
    suspend fun modifyOrder(request: ModifyOrderRequest): Result<Unit> {
        return orderRepository.modifyOrder(request)
    }
}
