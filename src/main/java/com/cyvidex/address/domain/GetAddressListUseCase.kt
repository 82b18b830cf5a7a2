/*
 * Fetches one page of addresses through AddressRepository.fetchAddressList and returns the items
 * paired with PageInfo; keywords defaults to null, and the other arguments pass through unchanged.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.Address

class GetAddressListUseCase(private val addressRepository: AddressRepository){
    suspend fun fetchAddressList(page: Int, pageSize: Int, type : Int, keywords: String? = null): Result<Pair<List<Address>, PageInfo>> {
        return addressRepository.fetchAddressList(page, pageSize,type,keywords)
    }
}
