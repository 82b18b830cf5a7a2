/*
 * Sent tab groups with a total, defaulting to an empty list and zero.
 */
package com.cyvidex.oasis.api.home.model

data class SendInfo(
    val list: List<TabData>? = emptyList(),
    val total: Int? = 0
)
