/*
 * Hands the WithdrawalRequest to FlashRepository.withdrawal unchanged and returns its result; the
 * request's fields are not checked here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest

class WithdrawalUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun withdrawal(request: WithdrawalRequest) = flashRepository.withdrawal(request)
}
