/*
 * Fetches a page of Record entries, filtered by a status flag, through FlashRemoteSource.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Record
import com.cyvidex.oasis.api.flash.model.RecordRequest

suspend fun FlashRemoteSource.fetchRecordList(status: Boolean, showCount: Int, currentPage: Int): Result<Pair<List<Record>, PageInfo>> {
    // The status flag travels in the request ahead of the two paging values.
    return RecordRequest(status, showCount, currentPage).run { makeGetRecordList(this) }
}
