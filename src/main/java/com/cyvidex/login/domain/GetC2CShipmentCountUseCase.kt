/*
 * Asks the hermes repository for the C2C shipment count and hands back its Result without any
 * checks or mapping.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.C2CShipmentCount

/**
 * 获取 C2C 发货量
 */
class GetC2CShipmentCountUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getC2CShipmentCount(
    ): Result<C2CShipmentCount> =
        hermesRepository.getC2CShipmentCount()
}
