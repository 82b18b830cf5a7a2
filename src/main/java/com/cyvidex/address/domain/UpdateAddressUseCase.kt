/*
 * Sends an edited address to AddressRepository.updateAddress and returns its Result<Unit?> as is,
 * with no mapping or checks.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.Address

class UpdateAddressUseCase(private val addressRepository: AddressRepository){

    suspend fun updateAddress(address: Address): Result<Unit?> {
        return addressRepository.updateAddress(address)
    }

}
