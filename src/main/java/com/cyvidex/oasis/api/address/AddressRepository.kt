/*
 * Address operations delegated to AddressRemoteDataSource: each suspend function passes its
 * arguments straight to the data source and returns its result unchanged, so every call must run
 * inside a coroutine.
 */
package com.cyvidex.oasis.api.address

import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ScheduleAddress

class AddressRepository(private val remoteDataSource: AddressRemoteDataSource) {

    suspend fun deleteAddress(id: String) = remoteDataSource.deleteAddress(id)

    /**
     * parentId and keyword default to null, so callers may leave them out, but level must always
     * be given.
     */
    suspend fun fetchCityByCountry(country: String, parentId: Long? = null, keyword: String? = null, level: Int) =
        remoteDataSource.fetchCityByCountry(country, parentId, keyword, level)


    suspend fun fetchAreaByCity(country: String, city: String, parentId: Long? = null, keyword: String? = null) =
        remoteDataSource.fetchAreaByCity(country, city, parentId, keyword)

    /**
     * Parameters arrive as page, pageSize, type, but are passed on with type first, so keep this
     * order in step with the data source signature.
     */
    suspend fun fetchAddressList(page: Int, pageSize: Int, type: Int, keyword: String? = null) =
        remoteDataSource.fetchAddressList(type, page, pageSize, keyword)

    suspend fun checkLocation(address: ScheduleAddress) = remoteDataSource.checkLocation(address)

    suspend fun updateAddress(address: Address) = remoteDataSource.updateAddress(address)
    suspend fun addAddress(address: Address) = remoteDataSource.addAddress(address)
    suspend fun scheduleAddress(address: ScheduleAddress) = remoteDataSource.scheduleAddress(address)

    suspend fun getZipcodeList(country: String) = remoteDataSource.getZipcodeList(country)

    suspend fun getZipcodeInfo(country: String, zipcode: String) =
        remoteDataSource.getZipcodeInfo(country, zipcode)
}
