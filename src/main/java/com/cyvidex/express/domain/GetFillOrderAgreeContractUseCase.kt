/*
 * Wraps two order-repository queries: whether the fill-order contract is agreed, and a
 * heavy-bubble value for an origin and destination pair.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository

class GetFillOrderAgreeContractUseCase(private val orderRepository: OrderRepository) {
    suspend fun getFillOrderAgreeContract(): Result<Boolean?> {
        return orderRepository.getFillOrderAgreeContract()
    }

    /**
     * The Int inside the Result may be null even when the call succeeds.
     */
    suspend fun getHeavyBubble(origin: String, destination: String): Result<Int?> {
        return orderRepository.getHeavyBubble(origin, destination)
    }
}
