/*
 * The type field is a free string, and the three constants name the selection states.
 */
package com.cyvidex.core.event

class DeleteSelectEvent(var type: String) {
    companion object {
        const val SELECTALL = "selectAll"
        const val HAVESELECT = "haveSelect"
        const val NOTSELECT = "notSelect"
    }
}
