/*
 * Pairs a country with a phone number; both are required and non-null.
 */
package com.cyvidex.oasis.api.flash.model

data class IsDeletingUserRequest(
    val country: String,
    val phone: String,
)
