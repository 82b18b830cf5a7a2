/*
 * Same shape as RemoveCardRequest but a separate type, carrying one required id.
 */
package com.cyvidex.oasis.api.flash.model

data class SetCardRequest(
    val id: String
)
