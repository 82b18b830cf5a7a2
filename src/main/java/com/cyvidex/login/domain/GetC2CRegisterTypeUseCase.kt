/*
 * Forwards a request for the C2C register type to the hermes repository and returns its Result as
 * is.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.C2CRegisterType

/**
 * 获取 C2C 注册类型
 */
class GetC2CRegisterTypeUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getC2CRegisterType(): Result<C2CRegisterType> =
        hermesRepository.getC2CRegisterType()
}
