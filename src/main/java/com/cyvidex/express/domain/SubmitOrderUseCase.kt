/*
 * Submits an order through the order repository's submitOrderV2 and returns a list of
 * SubmitOrderResponse items, so one request can yield several responses.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.SubmitOrderRequest
import com.cyvidex.oasis.api.order.model.SubmitOrderResponse

class SubmitOrderUseCase(private val orderRepository: OrderRepository) {
    suspend fun submitOrder(request: SubmitOrderRequest): Result<List<SubmitOrderResponse>>   {
        return orderRepository.submitOrderV2(request)
    }
}
