/*
 * Holds a country and an array of codes; the generated equals compares the array by reference, not
 * by content.
 */
package com.cyvidex.oasis.api.order.model

data class GetCheckInfoByCodeReq(
    val country: String? = null,
    val codes: Array<String>? = null
)
