/*
 * Same shape as ReceiveInfo, but list defaults to empty and total to 0.
 */
package com.cyvidex.oasis.api.flash.model

data class SendInfo(
    val list: List<MyOrderCate>? = emptyList(),
    val total: Int? = 0
)
