/*
 * Holds a count alongside a list of count items, one per msgType.
 */
package com.cyvidex.oasis.api.message.model

data class MessageCountResponse(
    val count: Int,
    val items: List<MessageCountItem>
)
