/*
 * Request for a complaint's details, keyed by a required, non-null complaint id.
 */
package com.cyvidex.oasis.api.flash.model

data class ComplaintDetailsRequest(
    val complaintId: String, // 投诉id
)
