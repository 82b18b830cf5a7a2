/*
 * Loads the CountryConfig for one country code by calling the Hermes repository's
 * queryCountryConfig and returning its Result unchanged.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.CountryConfig

class GetCountryConfigUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getCountryConfig(countryCode: String): Result<CountryConfig> {
        return hermesRepository.queryCountryConfig(countryCode)
    }
}
