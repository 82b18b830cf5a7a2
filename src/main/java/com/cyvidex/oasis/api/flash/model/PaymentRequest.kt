/*
 * Pairs an order number with the chosen prepaid pay method string.
 */
package com.cyvidex.oasis.api.flash.model

data class PaymentRequest(
    val orderNo: String,
    val freightPrepaidPayMethod: String
) {
    companion object {
        /**
         * Holds the same string as CODE_BALANCE.
         */
        const val TYPE_BALANCE = "BALANCE"
        const val TYPE_BANK_CARD = "BANK_CARD"
    }
}
