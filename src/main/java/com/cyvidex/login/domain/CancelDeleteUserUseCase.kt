/*
 * Passes the flash repository's cancelDeleteUser call through as a suspend use case, Result
 * unchanged.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository

class CancelDeleteUserUseCase(private val flashRepository: FlashRepository) {
    suspend fun cancelDeleteUser(): Result<Unit> =
        flashRepository.cancelDeleteUser()
}
