package com.cyvidex.oasis.api.flash.model

/**
 * 提现
 *
 */
data class Withdrawal(
    val id: String?,
    val bizDate: String?,
    val billCode: String?,
    val billCurrency: String?,
    val businessCountry: String?,
    val applyAmount: Double?,
    val withdrawStatus: String?,
    val withdrawStatusDesc: String?,
    val withdrawFeeType: String?,
    val lastUpdDate: String?,
    val bankName: String?,
    val bankAccount: String?,
    val payChannel: Int?,
    val waybillNo: String?
)
