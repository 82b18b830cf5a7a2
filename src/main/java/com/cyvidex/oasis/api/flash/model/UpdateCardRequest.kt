/*
 * Pairs an id string with an integer isDefault value.
 */
package com.cyvidex.oasis.api.flash.model

data class UpdateCardRequest(
    val id: String,
    val isDefault: Int
)
