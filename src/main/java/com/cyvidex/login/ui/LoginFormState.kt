package com.cyvidex.login.ui

/**
 * 登录表单状态
 *
 */
data class LoginFormState(
    val usernameError: String? = null,
    val passwordError: String? = null,
    val isDataValid: Boolean = false
)
