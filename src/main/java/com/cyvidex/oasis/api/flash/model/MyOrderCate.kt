/*
 * Order group with count, name and description; weight defaults to 0, the rest to null.
 */
package com.cyvidex.oasis.api.flash.model

data class MyOrderCate(
    val groupCount: Int? = null,
    val groupDesc: String? = null,
    val groupName: String? = null,
    val list: Any? = null,
    val weight: Int? = 0,
)
