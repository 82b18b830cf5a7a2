package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 帐号密码登录
 */
class LoginUseCase(private val loginRepository: LoginRepository) {
    /**
     * The three nullable arguments are forwarded as is; the repository decides what null means for
     * each.
     */
    suspend fun login(
        account: String,
        password: String,
        isSSO: Boolean,
        areaCode: String?,
        payload: String?,
        token: String?,
    ): Result<LoggedInUser> =
        loginRepository.login(account, password, isSSO, areaCode, payload, token)
}
