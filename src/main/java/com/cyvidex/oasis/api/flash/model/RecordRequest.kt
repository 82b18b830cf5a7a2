/*
 * Paging request: status defaults to false, while showCount and currentPage must always be
 * supplied.
 */
package com.cyvidex.oasis.api.flash.model

data class RecordRequest (
    var status: Boolean = false,
    var showCount: Int,
    var currentPage: Int
)
