/*
 * Carries an order's freight charges and payment options as strings that default to empty, so a
 * missing value reads as "" rather than null.
 */
package com.cyvidex.oasis.api.flash.model

data class PayPreInfo(
    val freightAmount: String = "",
    val freightCurrency: String = "",
    val chargeType: String = "",
    val totalWeight: String = "",
    val firstWeightPrice: String = "",
    val freightPayMethod: String = "",
    val freightPayMethodDesc: String = "",
    val freightPrepaidPayMethod: String = "",
    val freightPrepaidPayMethods: List<FreightPrepaidPayMethod>? = null,
    val paymentMethodInfo: PaymentMethodInfo? = null
)
