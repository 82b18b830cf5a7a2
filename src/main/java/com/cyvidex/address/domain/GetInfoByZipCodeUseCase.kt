/*
 * Resolves zip code details through HermesRepository, not AddressRepository; the returned Result
 * can wrap null, so callers must handle that case.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo

class GetInfoByZipCodeUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getInfoByZipCode(country : String, cityName: String, zipCode: String): Result<ZipCodeInfo?> {
        return hermesRepository.getInfoByZipCode(country, cityName, zipCode)
    }
}
