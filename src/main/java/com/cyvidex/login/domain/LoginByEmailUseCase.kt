package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 邮箱登录
 */
class LoginByEmailUseCase(private val loginRepository: LoginRepository) {
    /**
     * The email and the encrypted password are passed through unchecked, so callers must validate
     * them first.
     */
    suspend fun loginByEmail(
        email: String,
        password: String,
    ): Result<LoggedInUser> = loginRepository.loginByEmail(email, password)
}
