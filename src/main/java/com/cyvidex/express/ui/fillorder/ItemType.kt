/*
 * Item type code and display name, both nullable and null by default.
 */
package com.cyvidex.express.ui.fillorder

import androidx.annotation.Keep

@Keep
data class ItemType (
    val itemType: String? = null,
    val itemTypeName: String? = null
)
