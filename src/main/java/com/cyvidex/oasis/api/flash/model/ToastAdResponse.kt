/*
 * Every field is a nullable var, so any of them may be absent or reassigned.
 */
package com.cyvidex.oasis.api.flash.model

data class ToastAdResponse(
    var moduleId: Int?,
    var imgUrl: String?,
    var img2xUrl: String?,
    var img3xUrl: String?,
    var linkUrl: String?,
    var width: Int?,
    var high: Int?,
    var adType: String?
)
