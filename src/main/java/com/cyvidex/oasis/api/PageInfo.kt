/*
 * Pagination counters that ResultObject carries beside a page of results.
 */
package com.cyvidex.oasis.api

data class PageInfo(

    val currentPage: Int,

    val showCount: Int,

    val totalResult: Int
)
