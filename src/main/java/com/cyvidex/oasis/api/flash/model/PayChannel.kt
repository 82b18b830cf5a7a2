package com.cyvidex.oasis.api.flash.model

// 支付渠道
enum class PayChannel(val code: Int) {
    // 银行卡
    BANK(2),

    // 现金
    CASH(3),

    // 缴费点
    CASH_FEE(4),

    // 配送费
    DELIVERY_FEE(100),
}
