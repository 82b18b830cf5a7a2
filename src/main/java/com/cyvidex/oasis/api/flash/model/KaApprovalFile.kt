/*
 * Describes one file; only imageUrl is required, and the other two default to null.
 */
package com.cyvidex.oasis.api.flash.model

data class KaApprovalFile (
    var originalFileName: String? = null,
    var imageUrl: String,
    var fileType: String? = null
)
