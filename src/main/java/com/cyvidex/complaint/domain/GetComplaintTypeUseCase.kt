/*
 * Loads the complaint type options through the hermes repository's dictionary-data lookup and
 * returns its Result unchanged.
 */
package com.cyvidex.complaint.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.hermes.model.ComplaintType

class GetComplaintTypeUseCase(private val hermesRepository: HermesRepository) {


    suspend fun getComplaintType(): Result<ComplaintType> = hermesRepository.getDictDataOptions()
}
