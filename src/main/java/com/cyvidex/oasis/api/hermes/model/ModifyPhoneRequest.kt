package com.cyvidex.oasis.api.hermes.model

/**
 * 手机号
 */
data class ModifyPhoneRequest(val mobile: String)
