/*
 * Extension on FlashRemoteSource that fetches one page of Finance entries and pairs the list with
 * PageInfo.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.PaginationRequest

suspend fun FlashRemoteSource.fetchFinanceList(showCount: Int, currentPage: Int): Result<Pair<List<Finance>, PageInfo>> {
    // showCount and currentPage go unchanged into the request passed to makeFinanceList.
    return PaginationRequest(showCount, currentPage).run { makeFinanceList(this) }
}
