/*
 * Logs out through the login repository, passing clearUser on and returning its Boolean Result.
 */
package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository

class LogoutUseCase(private val loginRepository: LoginRepository) {
    suspend fun logout(clearUser: Boolean): Result<Boolean> {
        return loginRepository.logout(clearUser)
    }
}
