/*
 * Forwards paged package-list queries to FlashRepository unchanged. Each result pairs the page's
 * orders with its PageInfo.
 */
package com.cyvidex.myparcel.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.Order

class GetMyPackageListUseCase(private val flashRepository: FlashRepository) {

    suspend fun getMyPackageList(
        parcelType: String,
        parcelGroup: String,
        keyword: String,
        pageNum: Int,
        pageSize: Int,
    ): Result<Pair<List<Order>, PageInfo>> =
        flashRepository.getMyPackageList(parcelType, parcelGroup, keyword, pageNum, pageSize)

    /**
     * Takes the same arguments as getMyPackageList and differs only in the repository method it
     * calls.
     */
    suspend fun getMyPackageListV2(
        parcelType: String,
        parcelGroup: String,
        keyword: String,
        pageNum: Int,
        pageSize: Int,
    ): Result<Pair<List<Order>, PageInfo>> =
        flashRepository.getMyPackageListV2(parcelType, parcelGroup, keyword, pageNum, pageSize)
}
