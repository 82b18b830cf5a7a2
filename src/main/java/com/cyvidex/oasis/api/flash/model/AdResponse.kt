/*
 * Ad payload with three image URL variants and a link URL, each nullable.
 */
package com.cyvidex.oasis.api.flash.model

data class AdResponse(
    val imgUrl: String? = null,
    val img2xUrl: String? = null,
    val img3xUrl: String? = null,
    val linkUrl: String? = null
)
