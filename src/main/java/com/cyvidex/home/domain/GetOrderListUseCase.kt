/*
 * Gathers several flash-repository calls behind one use case: order pages, ads, customer-service
 * data and sends. Each suspend method forwards its arguments and returns the repository's result
 * unchanged.
 */
package com.cyvidex.home.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import com.cyvidex.oasis.api.flash.model.Order

class GetOrderListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getOrderList(pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return flashRepository.getOrderList(pageNum, pageSize)
    }

    /**
     * The return type is inferred from the repository, so it follows any change to that repository
     * method's signature.
     */
    suspend fun getOrderListV2() = flashRepository.getOrderListV2()

    suspend fun getAD() = flashRepository.getAD()

    suspend fun getCustomerService() = flashRepository.getCustomerService()

    suspend fun customerServiceSend(customerServiceSendRequest: CustomerServiceSendRequest):
            Result<ArrayList<CustomerServiceSendResponse>> {
        return flashRepository.customerServiceSend(customerServiceSendRequest)
    }
}
