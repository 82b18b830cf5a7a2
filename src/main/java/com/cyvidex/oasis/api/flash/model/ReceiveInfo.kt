/*
 * Pairs a nullable MyOrderCate list with a nullable total, both defaulting to null.
 */
package com.cyvidex.oasis.api.flash.model

data class ReceiveInfo(
    val list: List<MyOrderCate>? = null,
    val total: Int? = null
)
