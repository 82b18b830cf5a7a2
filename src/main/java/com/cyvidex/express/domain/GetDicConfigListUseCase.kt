/*
 * Fetches one page of dictionary configuration entries from the Hermes repository for a request
 * and a key.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.DicConfig
import com.cyvidex.oasis.api.hermes.model.DicConfigRequest

class GetDicConfigListUseCase(private val hermesRepository: HermesRepository) {
    /**
     * Either half of the returned Pair may be null, so callers must handle a missing list and a
     * missing PageInfo separately.
     */
    suspend fun getDicConfigList(
        request: DicConfigRequest,
        key: String
    ): Result<Pair<List<DicConfig>?, PageInfo?>> {
        return hermesRepository.getDicConfigList(request, key)
    }
}
