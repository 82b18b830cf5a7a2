/*
 * Nested in DataXX, it holds an icon, a show flag and a list of DataXXX text entries.
 */
package com.cyvidex.oasis.api.home.model

data class MO1SM002001(
    val data: List<DataXXX>? = emptyList(),
    val icon: String? = "",
    val is_show: Boolean? = false
)
