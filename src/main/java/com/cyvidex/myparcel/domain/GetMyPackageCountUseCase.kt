/*
 * Forwards package-count requests to FlashRepository and adds no logic: one method returns order
 * statuses for a parcel group, the V2 method a count response.
 */
package com.cyvidex.myparcel.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse
import com.cyvidex.oasis.api.flash.model.OrderStatus

class GetMyPackageCountUseCase(private val flashRepository: FlashRepository) {
    suspend fun getMyPackageCount(parcelGroup: String): Result<List<OrderStatus>> =
        flashRepository.getMyPackageCount(parcelGroup)

    suspend fun getMyPackageCountV2(): Result<MyOrderCountResponse> = flashRepository.getMyPackageCountV2()
}
