/*
 * Passes settled, page and pageSize to FlashRepository.getRecordList in that order; the page
 * values are not range-checked here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class GetRecordListUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun getRecordList(
        settled: Boolean,
        page: Int,
        pageSize: Int
    ) = flashRepository.getRecordList(settled, page, pageSize)
}
