/*
 * Pairs text content with a code, both nullable and defaulting to empty strings.
 */
package com.cyvidex.oasis.api.flash.model

data class CustomerServiceSendRequest(
        var content: String? = "",
        var code: String? = ""
)
