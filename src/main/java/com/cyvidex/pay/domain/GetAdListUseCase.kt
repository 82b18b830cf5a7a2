package com.cyvidex.pay.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.AdResponse

/**
 * 获取广告列表 UseCase
 */
class GetAdListUseCase(
    private val flashRepository: FlashRepository
) {
    /**
     * Both filters default to null; a null filter goes to the repository as an empty string.
     */
    suspend fun getAdList(adPosition: String? = null, adType: String? = null): Result<List<AdResponse>> {
        return flashRepository.getAdList(adPosition.orEmpty(), adType.orEmpty())
    }
}
