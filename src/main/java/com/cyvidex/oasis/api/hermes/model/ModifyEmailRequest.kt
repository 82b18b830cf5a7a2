package com.cyvidex.oasis.api.hermes.model

/**
 *@Description:修改邮箱
 * 邮箱 capture captcha token
 */
data class ModifyEmailRequest(val email: String, val capture: String, val msgToken: String)
