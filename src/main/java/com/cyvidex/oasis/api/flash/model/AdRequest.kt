/*
 * Request body for an ad query that falls back to fixed channel and module identifiers when none
 * are given.
 */
package com.cyvidex.oasis.api.flash.model

data class AdRequest(
    val channel: String? = "NaNoPay",
    val moduleId: String?  = "001"
)
