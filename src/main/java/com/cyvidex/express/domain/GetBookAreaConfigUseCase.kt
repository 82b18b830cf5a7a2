/*
 * Fetches the booking-area configuration from the Hermes repository as a raw String and leaves any
 * parsing to the caller.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class GetBookAreaConfigUseCase(private val hermesRepository: HermesRepository) {
    suspend fun getBookAreaConfig(): Result<String> {
        return hermesRepository.getBookAreaConfig()
    }
}
