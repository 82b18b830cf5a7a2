/*
 * Fetches one page of failed withdrawals together with PageInfo for that page.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.Withdrawal

suspend fun FlashRemoteSource.fetchWithdrawalFailList(showCount: Int, currentPage: Int): Result<Pair<List<Withdrawal>, PageInfo>> {
    // Builds the same paging request as the full withdrawal list and differs only in calling
    // makeWithdrawalFailList.
    return PaginationRequest(showCount, currentPage).run { makeWithdrawalFailList(this) }
}
