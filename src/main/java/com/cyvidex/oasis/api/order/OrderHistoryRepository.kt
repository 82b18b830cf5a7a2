/*
 * Passes order history reads and writes straight through to OrderHistoryDataSource, adding no
 * logic.
 */
package com.cyvidex.oasis.api.order

class OrderHistoryRepository(
    private val orderHistoryDataSource: OrderHistoryDataSource
) {

    fun getHistories() = orderHistoryDataSource.getHistories()

    fun setHistories(value: ArrayList<String>) = orderHistoryDataSource.setHistories(value)
}
