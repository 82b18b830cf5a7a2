/*
 * Paged query for complaints of one status, giving page number and page size.
 */
package com.cyvidex.oasis.api.flash.model

data class ComplaintRequest(
    val status: Int,
    val currentPage: Int,
    val showCount: Int,
)
