/*
 * Paging parameters showCount and currentPage, both mutable and required, with no defaults.
 */
package com.cyvidex.oasis.api.flash.model

data class PaginationRequest(
    var showCount: Int,
    var currentPage: Int,
)
