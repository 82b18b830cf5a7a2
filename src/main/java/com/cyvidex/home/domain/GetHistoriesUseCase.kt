/*
 * Wraps histories in one property whose every read and write goes straight to the repository,
 * unstored here.
 */
package com.cyvidex.home.domain

import com.cyvidex.oasis.api.order.OrderHistoryRepository

class GetHistoriesUseCase(
    private val orderHistoryRepository: OrderHistoryRepository,
) {
    var histories: ArrayList<String>
        set(value) = orderHistoryRepository.setHistories(value)
        get() = orderHistoryRepository.getHistories()
}
