/*
 * Fetches the freight payment method dictionary options for a given type from the flash
 * repository. The list inside the Result is nullable.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.hermes.model.DictOptions

class GetFreightPayMethodUseCase(private val flashRepository: FlashRepository) {
    suspend fun getFreightPayMethod(type: String): Result<List<DictOptions>?> {
        return flashRepository.getFreightPayMethod(type)
    }
}
