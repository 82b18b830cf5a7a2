/*
 * Result of binding a card: secret, keys, customer id and pay type, all nullable.
 */
package com.cyvidex.oasis.api.flash.model

data class BindCardResponse(
    val clientSecret: String? = null,
    val ephemeralKey: String? = null,
    val customerId: String? = null,
    val publishableKey: String? = null,  //public key
    val payType: String? =null,
)
