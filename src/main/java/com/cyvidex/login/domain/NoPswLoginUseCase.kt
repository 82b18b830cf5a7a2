package com.cyvidex.login.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * 验证码登录，无密码登录
 */
class NoPswLoginUseCase(private val loginRepository: LoginRepository) {
    /**
     * Only account is required. Whether email or verifyCode is used is left to loginType at the
     * repository.
     */
    suspend fun noPswLogin(
        account: String,
        areaCode: String?,
        loginType: String?,
        email: String?,
        verifyCode: String?,
        remember: String?,
    ): Result<LoggedInUser> = loginRepository.noPswLogin(
        account,
        areaCode,
        loginType,
        email,
        verifyCode,
        remember
    )
}
