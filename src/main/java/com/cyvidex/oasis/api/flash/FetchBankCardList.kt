/*
 * Extension on FlashRemoteSource that fetches one page of bank cards and returns them with
 * PageInfo inside a Result.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.PaginationRequest

suspend fun FlashRemoteSource.fetchBankCardList(
    showCount: Int,
    currentPage: Int
): Result<Pair<List<BankCardResponse>, PageInfo>> {
    // Packs the two paging arguments, in this order, into a request and hands it to
    // makeGetBankCardList.
    return PaginationRequest(
        showCount,
        currentPage
    ).run { makeGetBankCardList(this) }
}
