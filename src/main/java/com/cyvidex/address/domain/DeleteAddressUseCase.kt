/*
 * Passes an address id to AddressRepository.deleteAddress and returns its Result unchanged, adding
 * no checks.
 */
package com.cyvidex.address.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository

class DeleteAddressUseCase(private val addressRepository: AddressRepository) {
    suspend fun deleteAddress(id: String): Result<Unit> {
        return addressRepository.deleteAddress(id)
    }
}
