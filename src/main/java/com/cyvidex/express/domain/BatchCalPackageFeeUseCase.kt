/*
 * Passes a whole list of package-fee parameters to the order repository in one call and returns
 * its batch fee Result unchanged.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.BatchCalPackageFee
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam

class BatchCalPackageFeeUseCase(private val orderRepository: OrderRepository) {
    suspend fun batchCalPackageFee(list: List<BatchCalPackageFeeParam>): Result<BatchCalPackageFee> {
        return orderRepository.batchCalPackageFee(list)
    }
}
