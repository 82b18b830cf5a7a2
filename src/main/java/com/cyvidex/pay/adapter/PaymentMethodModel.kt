/*
 * Plain data for one payment-method row, compared by value in diffing.
 */
package com.cyvidex.pay.adapter

data class PaymentMethodModel(
    val code: String,
    val title: String,
    val value: String? = null,
    val note: String? = null,
    val usable: Boolean = false
)
