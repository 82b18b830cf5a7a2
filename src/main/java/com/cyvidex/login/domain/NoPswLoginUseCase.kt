package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 验证码登录，无密码登录
 */
class NoPswLoginUseCase(private val loginRepository: LoginRepository) {
    /**
     * Only the mobile is required. The SMS code and its msgToken prove it; language, time zone and
     * country are passed as is.
     */
    suspend fun noPswLogin(
        mobile: String,
        captcha: String?,
        msgToken: String?,
        lang: String?,
        timeZone: String?,
        country: String?,
    ): Result<LoggedInUser> = loginRepository.noPswLogin(
        mobile,
        captcha,
        msgToken,
        lang,
        timeZone,
        country
    )
}
