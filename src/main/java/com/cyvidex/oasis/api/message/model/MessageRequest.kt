/*
 * Paging request for one msgType, giving currentPage and showCount items per page.
 */
package com.cyvidex.oasis.api.message.model

data class MessageRequest(
    val msgType: Int,
    val currentPage: Int,
    val showCount: Int
)
