/*
 * Two withdraw kinds, each carrying a lowercase desc string.
 */
package com.cyvidex.oasis.api.flash.model

enum class WithdrawType(val desc: String) {
    BANK("bank"),
    CASH("cash")
}
