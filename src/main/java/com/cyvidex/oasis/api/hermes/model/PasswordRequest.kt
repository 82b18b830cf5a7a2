package com.cyvidex.oasis.api.hermes.model

/**
 *@Description:登录完成修改登录密码/忘记密码
 */
data class PasswordRequest(
    val orgId: Int?,
    val capture: String,
    val msgToken: String,
    val mobile: String,
    val password: String,
    val country: String
)
