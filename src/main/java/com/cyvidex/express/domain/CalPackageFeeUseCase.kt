package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.order.model.CalPackageFee

class CalPackageFeeUseCase(private val orderRepository: OrderRepository) {
    suspend fun calPackageFee(
        originCountry: String,
        destinationCountry: String,
        weight: Int,
        length: Int,
        width: Int,
        height: Int,
        serviceType: String,
        currency: String,
        productCode: String,
        customerCode: String,
        channelCode: String,
    ): Result<CalPackageFee> {
        // Arguments are forwarded positionally, so their order must stay in line with the
        // repository signature; swapping width and height would still compile.
        return orderRepository.calPackageFee(
            originCountry,
            destinationCountry,
            weight,
            length,
            width,
            height,
            serviceType,
            currency,
            productCode,
            customerCode,
            channelCode
        )
    }
}
