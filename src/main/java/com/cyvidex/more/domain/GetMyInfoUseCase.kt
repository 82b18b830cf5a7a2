/*
 * Returns the result of FlashRepository.getMyInfo unchanged; it holds no state besides the
 * repository.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetMyInfoUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getMyInfo() = flashRepository.getMyInfo()
}
