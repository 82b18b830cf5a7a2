/*
 * Fetches one page of global configuration through the Hermes repository's getConfigGlobalByPage,
 * returning a Pair whose list and PageInfo may each be null.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.GlobalConfig
import com.cyvidex.oasis.api.hermes.model.GlobalConfigRequest

class GetGlobalConfigUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getGlobalConfig(request: GlobalConfigRequest): Result<Pair<List<GlobalConfig>?, PageInfo?>> {
        return hermesRepository.getConfigGlobalByPage(request)
    }
}
