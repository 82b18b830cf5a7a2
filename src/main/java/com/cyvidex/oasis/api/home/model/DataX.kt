/*
 * Groups a code, a show flag and a list of DataXX entries, with each field defaulting to an empty
 * value.
 */
package com.cyvidex.oasis.api.home.model

data class DataX(
    val code: String? = "",
    val data: List<DataXX>? = emptyList(),
    val is_show: Boolean? = false
)
