/*
 * The top-level result, with a mutable list of HomeDataItem that is non-null and empty by default.
 */
package com.cyvidex.oasis.api.home.model

data class HomeDataResponse(
    val list: ArrayList<HomeDataItem> = ArrayList()
)
