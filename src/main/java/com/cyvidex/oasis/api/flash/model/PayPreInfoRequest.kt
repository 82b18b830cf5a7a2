/*
 * Wraps one required order number, which has no default.
 */
package com.cyvidex.oasis.api.flash.model

data class PayPreInfoRequest(
    val orderNo: String
)
