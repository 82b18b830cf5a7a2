/*
 * The payload of HomeDataItem, holding an icon, a show flag and a list of DataX blocks.
 */
package com.cyvidex.oasis.api.home.model

data class HomeDataItemFirst(
    val data: List<DataX>? = emptyList(),
    val icon: String? = "",
    val is_show: Boolean? = false //是否显示
)
