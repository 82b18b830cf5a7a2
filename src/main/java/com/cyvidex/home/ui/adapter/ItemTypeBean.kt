/*
 * Base for list items that report one of the view-type codes in its companion object through
 * getItemViewType.
 */
package com.cyvidex.home.ui.adapter

abstract class ItemTypeBean {
    companion object {
        val ITEM_VIEW_TYPE_PLEASESELECT = 1
        val ITEM_VIEW_TYPE_CUSTOM_SEND = 2//send
        val ITEM_VIEW_TYPE_BACK_TEXT = 3//back
        val ITEM_VIEW_TYPE_BACK_TEXT_PARAM = 4//back dialog submit
        val ITEM_VIEW_TYPE_SCHEDULE = 5// schedule pickup


    }

    abstract fun getItemViewType(): Int
}
