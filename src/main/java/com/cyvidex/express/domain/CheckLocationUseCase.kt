/*
 * Asks the address repository to check a ScheduleAddress; the Result holds no data, so success or
 * failure is its only outcome.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.ScheduleAddress

class CheckLocationUseCase(private val addressRepository: AddressRepository) {
    suspend fun checkLocation(address: ScheduleAddress): Result<Unit> {
        return addressRepository.checkLocation(address)
    }
}
