/*
 * Looks up the track details for one tracking number through the flash repository and returns its
 * Result unchanged. The details inside it may be null.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.TrackDetails

/**
 * get package record details
 */
class GetTrackDetailsUseCase(private val flashRepository: FlashRepository) {
    suspend fun getTrackDetails(trackingNo: String): Result<TrackDetails?> {
        return flashRepository.getTrackDetails(trackingNo)
    }
}
