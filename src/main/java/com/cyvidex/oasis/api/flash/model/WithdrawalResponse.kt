package com.cyvidex.oasis.api.flash.model

/**
 * 提现返回体
 * @property billCode 提现的billCode
 *
 */
data class WithdrawalResponse(
    var billCode: String?,
    var orgId: String?
)
