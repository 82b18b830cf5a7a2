package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 帐号密码登录
 */
class LoginUseCase(private val loginRepository: LoginRepository) {
    /**
     * The three nullable arguments (language, time zone, country) are forwarded as is; the
     * repository decides what null means for each.
     */
    suspend fun login(
        account: String,
        password: String,
        isKa: Boolean,
        lang: String?,
        timeZone: String?,
        country: String?,
    ): Result<LoggedInUser> =
        loginRepository.login(account, password, isKa, lang, timeZone, country)
}
