package com.cyvidex.oasis.api.flash.model

/**
 * 提现请求体
 * @property applyAmount 申请提现的值
 */
data class WithdrawalRequest(
    var bankCode: String? = null,
    var applyAmount: Double? = null,
    var billCurrency: String? = null,
    var withdrawalType: String? = null,
    var addressId: String? = null
)
