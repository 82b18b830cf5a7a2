/*
 * Holds a nullable success flag and message, both null unless set.
 */
package com.cyvidex.oasis.api.flash.model

data class FastPayResponse(
        val success: Boolean? = null,
        val msg: String? = null
)
