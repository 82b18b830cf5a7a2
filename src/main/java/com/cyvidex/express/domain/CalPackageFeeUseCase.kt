/*
 * Computes the fee for one package by passing the route, weight, dimensions, count, scene and
 * battery type straight to the order repository, and returns its Result unchanged.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.CalPackageFee

class CalPackageFeeUseCase(private val orderRepository: OrderRepository) {
    /**
     * Weight and the three dimensions are Ints while num is a String; nothing here checks range or
     * unit, so zero or negative sizes reach the repository as given.
     */
    suspend fun calPackageFee(
        senderCity: String,
        receiveCity: String,
        weight: Int,
        length: Int,
        width: Int,
        height: Int,
        senderCountry: String,
        receiveCountry: String,
        num: String,
        scene: String,
        batteryType: String,
    ): Result<CalPackageFee> {
        // Arguments are forwarded positionally, in the order of the flash/finance/calPackageFee
        // query; swapping width and height would still compile.
        return orderRepository.calPackageFee(
            senderCity,
            receiveCity,
            weight,
            length,
            width,
            height,
            senderCountry,
            receiveCountry,
            num,
            scene,
            batteryType
        )
    }
}
