/*
 * Forwards a new address to AddressRepository.addAddress and returns its Result<String> unchanged,
 * with no checks of its own.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.Address

class AddAddressUseCase(private val addressRepository: AddressRepository){
    suspend fun addAddress(address: Address): Result<String> {
        return addressRepository.addAddress(address)
    }
}
