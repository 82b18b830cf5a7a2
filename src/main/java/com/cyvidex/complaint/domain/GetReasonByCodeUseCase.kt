/*
 * Looks up the complaint reasons for a given code through the hermes repository, passing the code
 * and Result through unchanged.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.ComplaintReason

class GetReasonByCodeUseCase(private val hermesRepository: HermesRepository) {

    suspend fun getReasonByCode(code:String): Result<List<ComplaintReason>>
    =hermesRepository.getReasonByCode(code)
}
