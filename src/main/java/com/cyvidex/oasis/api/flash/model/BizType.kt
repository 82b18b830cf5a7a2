package com.cyvidex.oasis.api.flash.model

/**
 * Code is the numeric value sent to the server, not the ordinal.
 */
enum class BizType(val code: Int) {
    PAYMENT(1),       // 支付单
    RECEIPT(2),       // 收款单
    ACCOUNT_TRANSFER(3), // 转账单
    COD_BILL(4),      // COD账单
    EXPENSE_BILL(5),  // 费用账单
    RECONCILIATION_BILL(6) // 对账单
}
