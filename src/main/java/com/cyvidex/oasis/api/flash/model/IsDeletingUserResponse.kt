/*
 * Holds a reply whose two fields both default to null when absent.
 */
package com.cyvidex.oasis.api.flash.model

data class IsDeletingUserResponse(
    val applyCancelTime: String? = null,
    val isDeletingUser: Boolean? = null
)
