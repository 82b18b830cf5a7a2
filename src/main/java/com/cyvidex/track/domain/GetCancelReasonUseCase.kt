/*
 * Fetches the list of cancellation reasons by passing the request straight to the Hermes
 * repository and returning its Result unchanged.
 */
package com.cyvidex.track.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.ReasonforCancellation

class GetCancelReasonUseCase(private val hermesRepository: HermesRepository) {

    suspend fun getCancelReasons(): Result<ReasonforCancellation> {
        return hermesRepository.getCancelReasons()
    }
}
