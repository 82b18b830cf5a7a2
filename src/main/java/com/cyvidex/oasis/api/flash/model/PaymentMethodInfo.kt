/*
 * Card details where every field defaults to null, so any may be absent.
 */
package com.cyvidex.oasis.api.flash.model

data class PaymentMethodInfo(
    val id: String? = null,
    val cardNo: String? = null,
    val cardId: String? = null,
    val brand: String? = null,
    val funding: String? = null
)
