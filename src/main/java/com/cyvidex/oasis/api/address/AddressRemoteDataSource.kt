/*
 * Exposes the address, location, area and zipcode endpoints of ApiService as suspend functions.
 * Each public method runs its request inside safeApiCall with an error message for that operation.
 * Inside, a private make helper or an inline call invokes the service and unwraps the reply with
 * envelopeResponse, or with envelopeResponseWithPageInfo for the paged address list. The injected
 * service is the only state, and nothing here makes one call depend on another.
 */
package com.cyvidex.oasis.api.address

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.api.address.model.QueryAddressBody
import com.cyvidex.oasis.api.address.model.ScheduleAddress
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

class AddressRemoteDataSource(private val service: ApiService) {

    /**
     * Arguments are passed straight to the service; nothing here checks them.
     */
    private suspend fun makeAddAddressRequest(address: Address) = service
        .addAddress(address)
        .envelopeResponse()


    /**
     *获取联系人列表
     * @param body QueryAddress 请求体
     */
    private suspend fun makeAddressListRequest(body: QueryAddressBody) = service
        .fetchAddressList(body)
        .envelopeResponseWithPageInfo()

    private suspend fun makeCheckLocation(address: ScheduleAddress) = service
        .checkLocation(address)
        .envelopeResponse()

    private suspend fun makeDeleteAddressRequest(id: String) = service
        .deleteAddress(id)
        .envelopeResponse()

    /**
     * orgId and searchKey default to null and are forwarded unchanged, so leaving them out sends
     * nulls to fetchAreaByCity.
     */
    private suspend fun makeFetchAreaByCity(
        country: String,
        city: String,
        orgId: Long? = null,
        searchKey: String? = null
    ) = service
        .fetchAreaByCity(country, city, orgId, searchKey)
        .envelopeResponse()

    /**
     * Only this helper states its return type, Result<List<City>>, while the others leave it
     * inferred from envelopeResponse. Because type is required after two defaulted parameters, a
     * caller must either name it or pass all four arguments in order.
     */
    private suspend fun makeFetchCityByCountry(
        country: String,
        orgId: Long? = null,
        searchKey: String? = null,
        type: Int,
    ): Result<List<City>> =
        service
            .fetchCityByCountry(country, orgId, searchKey, type)
            .envelopeResponse()

    private suspend fun makeScheduleAddress(address: ScheduleAddress) = service
        .scheduleAddress(address)
        .envelopeResponse()

    private suspend fun makeUpdateAddressRequest(address: Address) = service
        .updateAddress(address)
        .envelopeResponse()

    suspend fun addAddress(address: Address) = safeApiCall(errorMessage = "add address failed") {
        makeAddAddressRequest(address)
    }

    /**
     *集货地址/收货地址
     */
    suspend fun checkLocation(address: ScheduleAddress) = safeApiCall(errorMessage = "check location failed") {
        makeCheckLocation(address)
    }

    suspend fun deleteAddress(id: String) = safeApiCall(errorMessage = "delete address failed") {
        makeDeleteAddressRequest(id)
    }

    /**
     *获取联系人 列表
     */
    suspend fun fetchAddressList(
        contactsType: Int,
        currentPage: Int,
        showCount: Int,
        searchKey: String? = null,
    ) = safeApiCall(errorMessage = "get address list failed") {
        // QueryAddressBody is built positionally, so this order must match its constructor. For
        // example, page 2 with 20 rows and no search gives QueryAddressBody(contactsType, 2, 20,
        // null).
        makeAddressListRequest(
            QueryAddressBody(
                contactsType,
                currentPage,
                showCount,
                searchKey
            )
        )
    }

    suspend fun fetchAreaByCity(
        country: String,
        city: String,
        orgId: Long? = null,
        searchKey: String? = null
    ) =
        safeApiCall(errorMessage = "fetch area by city failed") {
            makeFetchAreaByCity(country, city, orgId, searchKey)
        }

    /**
     * Same parameter layout as the helper, so callers skipping orgId and searchKey must write type
     * = ... by name.
     */
    suspend fun fetchCityByCountry(
        country: String,
        orgId: Long? = null,
        searchKey: String? = null,
        type: Int,
    ) =
        safeApiCall(errorMessage = "fetch city by country failed") {
            makeFetchCityByCountry(country, orgId, searchKey, type)
        }

    /**
     * Both zipcode methods call the service directly with no private helper, but they still unwrap
     * with envelopeResponse inside safeApiCall.
     */
    suspend fun getZipcodeInfo(country: String, zipcode: String) =
        safeApiCall(errorMessage = "get Zipcode info failed") {
            service.getZipcodeInfo(country, zipcode).envelopeResponse()
        }

    /**
     *根据国名获取邮政列表
     * @param countryName String
     * @return Result<List<String>>
     */
    suspend fun getZipcodeList(countryName: String) = safeApiCall(
        errorMessage = "get zipcode list failed"
    ) {
        service.getZipcodeList(countryName).envelopeResponse()
    }

    /**
     * Takes the same ScheduleAddress as checkLocation but posts it to the scheduleAddress
     * endpoint. Nothing here calls checkLocation first, so any such ordering is up to the caller.
     */
    suspend fun scheduleAddress(address: ScheduleAddress) =
        safeApiCall(errorMessage = "schedule address submit failed") {
            makeScheduleAddress(address)
        }

    /**
     * 更新 收件地址 与 集货地址
     * @param address Address 地址实体类
     * @return Result<Unit>
     */
    suspend fun updateAddress(address: Address) = safeApiCall(
        errorMessage = "update address failed"
    ) {
        makeUpdateAddressRequest(address)
    }

}
