/*
 * Pairs one count with the msgType it belongs to.
 */
package com.cyvidex.oasis.api.message.model

data class MessageCountItem(
    val count: Int,
    val msgType: Int
)
