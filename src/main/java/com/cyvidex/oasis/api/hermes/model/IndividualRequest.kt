package com.cyvidex.oasis.api.hermes.model

/**
 * 个人注册请求模型
 */
data class IndividualRequest(
    var orgId: Int? = null,
    val capture: String? = null,  // 验证码
    val msgToken: String? = null,  // 验证码token
    var clientName: String? = null,  // 个人为姓名
    val mobile: String,  // 手机号码
    val password: String,  // 密码
    val country: String,  // 国家
    val registerType: String?,  // 注册号类型
    val shipmentCount: String?  // 发货量
)
