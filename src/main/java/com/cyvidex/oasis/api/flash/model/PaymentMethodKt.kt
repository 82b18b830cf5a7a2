@file:JvmName("PaymentMethodKt")

package com.cyvidex.oasis.api.flash.model

/**
 * Payment method codes, compared as exact uppercase strings.
 */
const val CODE_CASH = "CASH" // cash
const val CODE_BALANCE = "BALANCE" // balance
const val CODE_ON_LINE = "ON_LINE" // online payment
