package com.cyvidex.oasis.api.hermes.model

/**
 * 手机号 capture captcha token
 */
data class ModifyPhoneBySmsRequest(val mobile: String, val capture: String, val msgToken: String)
