/*
 * Request body for binding a card, holding only an optional channel.
 */
package com.cyvidex.oasis.api.flash.model

data class BindCardRequest(
    val channel: String? = null,
)
