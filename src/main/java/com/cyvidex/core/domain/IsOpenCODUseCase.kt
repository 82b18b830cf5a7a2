/*
 * Asks the hermes repository whether COD is open and returns its Boolean Result unchanged.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository

class IsOpenCODUseCase(private val hermesRepository: HermesRepository) {
    suspend fun isOpenCOD(): Result<Boolean> {
        return hermesRepository.isOpenCOD()
    }
}
