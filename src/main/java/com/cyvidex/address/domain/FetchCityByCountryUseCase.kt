/*
 * Lists the cities for a country code through AddressRepository.fetchCityByCountry; id and keyword
 * default to null, while type has no default and must be given.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.City

class FetchCityByCountryUseCase(private val addressRepository: AddressRepository){
    suspend fun fetchCityByCountry(countryCode : String, id : Long? = null, keyword: String? = null, type : Int): Result<List<City>> {
        return addressRepository.fetchCityByCountry(countryCode,id,keyword, type)
    }
}
