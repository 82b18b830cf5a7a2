/*
 * One named group of orders with a count and description, all defaulting to empty.
 */
package com.cyvidex.oasis.api.home.model

import com.cyvidex.oasis.api.flash.model.Order

data class TabData(
    val groupCount: Int? = 0,
    val groupDesc: String? = "",
    val groupName: String? = "",
    val list: ArrayList<Order>? = ArrayList()
)
