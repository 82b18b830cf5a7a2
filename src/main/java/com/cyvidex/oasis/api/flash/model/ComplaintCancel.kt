/*
 * Request to cancel a complaint by its number, with required remarks.
 */
package com.cyvidex.oasis.api.flash.model

data class ComplaintCancel(
    /**
     * 工单id
     */
    val complaintNo: String,
    /**
     * 备注
     */
    val remarks: String,
)
