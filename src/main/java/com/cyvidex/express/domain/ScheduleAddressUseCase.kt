/*
 * Submits a ScheduleAddress through the address repository's scheduleAddress call and returns a
 * Result of Unit that signals only success or failure.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.ScheduleAddress

class ScheduleAddressUseCase(private val addressRepository: AddressRepository) {
    suspend fun scheduleAddress(address: ScheduleAddress): Result<Unit> {
        return addressRepository.scheduleAddress(address)
    }
}
