/*
 * Loads one page of print labels, filtered by a status code, from the order repository.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.PrintLabel

class GetPrintLabelListUseCase(private val orderRepository: OrderRepository) {
    /**
     * Page number, page size and status are forwarded unchecked; the returned Pair's list and
     * PageInfo may each be null.
     */
    suspend fun getPrintLabelList(
        pageNum: Int,
        pageSize: Int,
        status: Int
    ): Result<Pair<List<PrintLabel>?, PageInfo?>> {
        return orderRepository.getPrintLabelList(pageNum, pageSize, status)
    }
}
