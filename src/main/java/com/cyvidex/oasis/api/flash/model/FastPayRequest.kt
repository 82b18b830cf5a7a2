/*
 * Carries an order number and payment method id, both required and non-null.
 */
package com.cyvidex.oasis.api.flash.model

data class FastPayRequest (
    val orderNo: String,
    val paymentMethodId: String
        )
