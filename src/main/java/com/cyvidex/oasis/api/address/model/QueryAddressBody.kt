/*
 * Query parameters for paging; only searchKey is optional, defaulting to null.
 */
package com.cyvidex.oasis.api.address.model

data class QueryAddressBody(
    val contactsType: Int,
    val currentPage: Int,
    val showCount: Int,
    val searchKey: String? = null,
)
