/*
 * Pairs a complaint status value with the number of complaints counted under it.
 */
package com.cyvidex.oasis.api.flash.model

data class ComplaintCount(
    val status: Int,
    val count: Int
)
