/*
 * Cancels an order by handing its number and reason to the flash repository, returning that Result
 * as is.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

class CancelOrderUseCase(private val flashRepository: FlashRepository) {
    suspend fun cancelOrder(orderNo: String, reason: String): Result<Unit> {
        return flashRepository.cancelOrder(orderNo, reason)
    }
}
