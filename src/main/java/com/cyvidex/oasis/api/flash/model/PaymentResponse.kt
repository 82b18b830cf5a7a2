/*
 * Keys, secret and payType are required, while customerId and ephemeralKey default to null.
 */
package com.cyvidex.oasis.api.flash.model

data class PaymentResponse(
    val publishableKey: String,
    val clientSecret: String,
    val customerId: String? = null,
    val ephemeralKey: String? = null,
    val payType: String
)
