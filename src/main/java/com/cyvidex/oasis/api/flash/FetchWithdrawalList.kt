/*
 * Fetches one page of Withdrawal entries through FlashRemoteSource together with PageInfo for that
 * page.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.Withdrawal

suspend fun FlashRemoteSource.fetchWithdrawalList(showCount: Int, currentPage: Int): Result<Pair<List<Withdrawal>, PageInfo>> {
    // Builds the same PaginationRequest as the failed list, but passes it to makeWithdrawalList.
    return PaginationRequest(showCount, currentPage).run { makeWithdrawalList(this) }
}
