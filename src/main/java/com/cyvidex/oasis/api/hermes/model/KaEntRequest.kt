package com.cyvidex.oasis.api.hermes.model

/**
 * No field has a default, so every argument, even a null one, must be passed. Unlike
 * IndividualRequest, capture, msgToken and email are non-null here.
 */
data class KaEntRequest(
    val orgId: Int?,// 机构ID
    val capture: String,
    val msgToken: String,
    val clientName: String,
    val mobile: String?,// 手机号
    val password: String,// 密码
    val country: String,// 国家
    val identityNo: String?,// 证件号
    val email: String,// 电子邮箱
    val city: String,// 所属城市
    val area: String?,// 所属区县
    val address: String?,
    val bankName: String?,// 开户行
    val bankCardNo: String?,// 银行卡号
    val bankCardImg: String?,// 银行卡照片
    val businessLicenseImg: String? // 营业执照
)
