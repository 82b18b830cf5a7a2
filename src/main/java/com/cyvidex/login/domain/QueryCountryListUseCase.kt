/*
 * Loads a list of countries through the hermes repository.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.Country

/**
 * 获取国家列表
 */
class QueryCountryListUseCase(private val hermesRepository: HermesRepository) {
    /**
     * A bare call forwards parentId null and level 1; the repository decides what these select.
     */
    suspend fun queryCountryList(parentId: Long? = null, level: Int=1): Result<List<Country>> =
        hermesRepository.queryCountryList(parentId, level)
}
