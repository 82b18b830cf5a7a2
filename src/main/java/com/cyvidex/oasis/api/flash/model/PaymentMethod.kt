/*
 * Payment option where code and name are required, and balance and fee may be null.
 */
package com.cyvidex.oasis.api.flash.model

data class PaymentMethod(
    val code: String,
    val name: String,
    val balance: String?,
    val firstWeightFee: String?
)
