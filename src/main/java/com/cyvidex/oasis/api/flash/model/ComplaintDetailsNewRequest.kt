/*
 * Request for a complaint's details, keyed by complaint number, not complaint id.
 */
package com.cyvidex.oasis.api.flash.model

data class ComplaintDetailsNewRequest(
    val complaintNo: String, // 投诉id
)
