/*
 * Hands push logout to the push repository and returns its Result with no further handling.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.push.PushRepository

class PushLogoutUseCase(
    private val pushRepository: PushRepository
) {
   suspend fun pushLogout():Result<Unit> = pushRepository.pushLogout()
}
