/*
 * Forwards the flash repository's isDeletingUser query, returning its Result and
 * IsDeletingUserResponse untouched, with no checks added.
 */
package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.IsDeletingUserResponse

class IsDeletingUserUseCase(private val flashRepository: FlashRepository) {
    suspend fun isDeletingUser(): Result<IsDeletingUserResponse> =
        flashRepository.isDeletingUser()
}
