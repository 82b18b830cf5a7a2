/*
 * Looks up the areas of a city by calling AddressRepository.fetchAreaByCity; parentId and keyword
 * default to null and pass through as given.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.City

class FetchAreaByCityUseCase(private val addressRepository: AddressRepository){
    suspend fun fetchAreaByCity(country: String, city: String,  parentId: Long? = null, keyword : String? = null): Result<List<City>> {
        return addressRepository.fetchAreaByCity(country,city,parentId, keyword)
    }
}
