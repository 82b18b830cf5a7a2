/*
 * Holds two compile-time string constants, one per user type.
 */
package com.cyvidex.oasis.api.flash.model

object UserType {
    const val INDIVIDUAL = "Individual"
    const val BUSINESS = "Business"
}
