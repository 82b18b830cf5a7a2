/*
 * Codes for list load actions, plus a page size of 10.
 */
package com.cyvidex.core.constants

object ListLoadAction {
    /**
     * 首次加载、下拉刷新、上拉加载
     */
    const val LOAD = 1
    const val LOAD_PULL = 2
    const val LOAD_MORE = 3

    const val PAGE_SIZE = 10
}
