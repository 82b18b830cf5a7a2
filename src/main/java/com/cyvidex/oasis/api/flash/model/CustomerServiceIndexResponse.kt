/*
 * Holds a title and two menu lists; with every default applied, a no-argument construction gives
 * an empty title and empty lists.
 */
package com.cyvidex.oasis.api.flash.model

import java.util.ArrayList

data class CustomerServiceIndexResponse(
        var title: String? = "",
        var menus: ArrayList<MenuItem> = arrayListOf(),
        var fastMenus: ArrayList<MenuInsideItem> = arrayListOf()
)
