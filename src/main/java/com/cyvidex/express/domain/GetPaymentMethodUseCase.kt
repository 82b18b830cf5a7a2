package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.PaymentMethod

class GetPaymentMethodUseCase(private val flashRepository: FlashRepository) {
    /**
     * Fetches the list of payment methods available for the given code (none: an empty code).
     */
    suspend fun getPaymentMethods(code: String?): Result<List<PaymentMethod>?> {
        return flashRepository.getPaymentMethods(code.orEmpty())
    }
}
