/*
 * Holds one inner menu entry as four nullable strings, each defaulting to empty.
 */
package com.cyvidex.oasis.api.flash.model

data class MenuInsideItem (
    var code: String? = "",
    var content: String? = "",
    var icon : String? = "",
    var list : String? = ""
)
