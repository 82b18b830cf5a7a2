/*
 * Wraps one required, non-null id string for a remove-card request.
 */
package com.cyvidex.oasis.api.flash.model

data class RemoveCardRequest(
    val id: String
)
