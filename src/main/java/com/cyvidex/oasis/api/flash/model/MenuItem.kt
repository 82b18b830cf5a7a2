/*
 * Groups inner menu entries under one section; unlike content and code, list has no default and
 * must be passed.
 */
package com.cyvidex.oasis.api.flash.model

import java.util.ArrayList

data class MenuItem(
    var content: String? = "",
    var code: String? = "",
    var list: ArrayList<MenuInsideItem>
)
